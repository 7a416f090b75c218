/*
 * Single-label editor built on a NewDragLayout. initViews sizes the canvas to the label's aspect
 * ratio and wires the toolbar, undo and redo arrows, and element callbacks. runOperation adds one
 * element per tool, except the picture tool, which goes through the system picker and crop screen
 * and adds the element in onActivityResult. Double taps route to editContent, which edits the
 * element's text in a GridInputDialog. goPrint snapshots the canvas to a file and passes that file
 * and the layout's configuration to print settings.
 */
package com.lordefen.device.ui.diy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityEditingBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.device.widget.diy.NewDragLayout;
import com.lordefen.device.widget.diy.NewDragRectView;
import com.lordefen.device.widget.postit.ebase.GridEBase;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 标签编辑 of the older label maker (LabelCreateActivity opens it by route with "labelName",
 * "labelWidth" and "labelHeight"): text, barcode, QR code, picture, shape, material and table on
 * a drag layout; move, rotate and zoom by touch; undo and redo; save as favourite; print.
 */
@Route(path = "/device/EditingActivity")
public class EditingActivity extends BaseMvvmActivity<ActivityEditingBinding, EditingViewModel> {

    /**
     * The two request codes tell onActivityResult which step finished: the pick result starts the
     * crop, and the crop result adds the image.
     */
    static final int REQUEST_PICK_IMAGE = 1001;
    static final int REQUEST_CROP_IMAGE = 1002;

    /**
     * At most one input dialog is in use. It is reused while showing and recreated once it is null
     * or closed, and a single tap on another element dismisses it.
     */
    private GridInputDialog mGridInputDialog;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_editing;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // With no extras at all, an empty Bundle makes every default below apply instead of
        // failing on null.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String labelName = extras.getString("labelName", "");
        binding.dragLayout.setLabelName(labelName);
        // Without extras the canvas falls back to Config's current label size.
        binding.dragLayout.setLabelWidth(extras.getInt("labelWidth", Config.get().getLabelWidth()));
        binding.dragLayout.setLabelHeight(extras.getInt("labelHeight", Config.get().getLabelHeight()));
        // the canvas takes the label's proportions, as large as fl_views' room allows, so the
        // printed page (the label's size) shows it unstretched
        binding.flViews.post(() -> {
            // post runs after fl_views has been laid out, so its width and height are real here,
            // and padding is taken off to get the usable room.
            int roomWidth = binding.flViews.getWidth() - binding.flViews.getPaddingLeft() - binding.flViews.getPaddingRight();
            int roomHeight = binding.flViews.getHeight() - binding.flViews.getPaddingTop() - binding.flViews.getPaddingBottom();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.dragLayout.getLayoutParams();
            // Takes the widest canvas that still fits the height, then derives the height from the
            // width. For example, with room 900x600 and a 40x30 label: 600*40/30 = 800, min(900,
            // 800) = 800, and the height is 800*30/40 = 600. Integer division truncates, and both
            // label dimensions must be non-zero.
            lp.width = Math.min(roomWidth, roomHeight * binding.dragLayout.getLabelWidth() / binding.dragLayout.getLabelHeight());
            lp.height = lp.width * binding.dragLayout.getLabelHeight() / binding.dragLayout.getLabelWidth();
            lp.gravity = Gravity.CENTER;
            binding.dragLayout.setLayoutParams(lp);
        });
        // The toolbar keeps the view model's default title when no name was passed.
        if (!TextUtils.isEmpty(labelName)) {
            viewModel.setTitle(labelName);
        }
        // The list order must match runOperation's switch, because a click sends the list position
        // straight to it.
        List<EditingOperationBean> operations = viewModel.getDiyOperation(this);
        RxAdapterEditingOperation adapter = new RxAdapterEditingOperation(R.layout.rx_item_editing_operation);
        binding.diyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.diyRecycler.setAdapter(adapter);
        adapter.setNewInstance(operations);
        adapter.setOnItemClickListener((a, view, position) -> runOperation(position));
        binding.toolbar.ivLeft.setOnClickListener(v -> finish());
        binding.toolbar.ivfavor.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            // Stores the current element configurations under the name "FavoriteBeanUtils". The
            // toast follows without checking any result.
            binding.dragLayout.saveViewsConfigsAsList("FavoriteBeanUtils");
            ToastUtils.showLong(getString(R.string.string_save_success));
        });
        binding.toolbar.tvRight.setText(R.string.string_print_label);
        binding.toolbar.tvRight.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            goPrint();
        });
        // The left arrow calls revoke and the right arrow calls goBack. Both work on the layout's
        // view acts, which is why onItemRotate pushes one.
        binding.ivDirectionLeft.setOnClickListener(v -> binding.dragLayout.revoke());
        binding.ivDirectionRight.setOnClickListener(v -> binding.dragLayout.goBack());
        binding.dragLayout.setOnItemClickListener(new NewDragLayout.OnItemClickListener() {
            @Override
            public void onItemDoubleClick(View rectView, ViewConfig.ViewTag viewTag) {
                editContent(rectView, viewTag);
            }

            @Override
            public void onItemSingleClick(View rectView, ViewConfig.ViewTag viewTag) {
                // another element chosen: an open input closes without writing
                if (null != mGridInputDialog && mGridInputDialog.isShowing()) {
                    mGridInputDialog.dismiss();
                }
            }

            @Override
            public void onItemDelView() {
                // The element removed is whichever one the layout currently has selected.
                binding.dragLayout.removeSelectedView();
            }

            @Override
            public void onItemRotate() {
                // a quarter turn, kept in the element's config and undone by the layout's revoke
                View selected = binding.dragLayout.getSelectedView();
                ViewConfig config = binding.dragLayout.getViewConfig(selected);
                // Steps through 0, 90, 180 and 270 degrees. For example, a config at 270 becomes
                // (270+90)%360 = 0.
                config.rotation = (config.rotation + 90) % 360;
                selected.setRotation(config.rotation);
                // The tag is rewritten with the updated config as JSON, so the stored
                // configuration reflects the new angle.
                selected.setTag(new Gson().toJson(config));
                // Records the element's id, its current left and top, and the new angle, so the
                // layout can later take this step back.
                NewDragLayout.ViewAct act = new NewDragLayout.ViewAct(selected.getId(), NewDragLayout.ViewAct.ActType.ROTATION,
                        new NewDragLayout.ViewAct.Point(selected.getLeft(), selected.getTop()));
                act.rotation = (int) config.rotation;
                binding.dragLayout.getViewActs().push(act);
            }
        });
    }

    /**
     * Double tap on a text, barcode, QR code or a table's cell opens the inline input with its
     * content, as the tracing editor's does; OK writes it back.
     */
    private void editContent(View rectView, ViewConfig.ViewTag viewTag) {
        // The config is read before the tag check because the OK handler below writes into this
        // same object.
        ViewConfig config = binding.dragLayout.getViewConfig(rectView);
        // Images, shapes and materials ignore double taps.
        if (viewTag != ViewConfig.ViewTag.TEXT && viewTag != ViewConfig.ViewTag.BR_CODE
                && viewTag != ViewConfig.ViewTag.QR_CODE && viewTag != ViewConfig.ViewTag.TABLE) {
            return;
        }
        binding.llDiyGrid.setVisibility(View.VISIBLE);
        // An already open dialog is kept and only gets new content and a new listener, so a double
        // tap on another element reuses it.
        if (null == mGridInputDialog || !mGridInputDialog.isShowing()) {
            mGridInputDialog = new GridInputDialog(binding.llDiyGrid, binding.llBlackDiyList, binding.diyRecycler);
        }
        // Table cells (GridEBase) supply their own text. Every other element shows its config's
        // defaultValue.
        mGridInputDialog.setContent(rectView instanceof GridEBase ? ((GridEBase) rectView).getText() : config.defaultValue);
        mGridInputDialog.setOnInputListener(new GridInputDialog.OnInputListener() {
            @Override
            public void onInputComplete(String content) {
            }

            @Override
            public void onclickOK(String str) {
                // A table cell only gets its text replaced, and the config's defaultValue stays
                // untouched.
                if (rectView instanceof GridEBase) {
                    ((GridEBase) rectView).setText(str);
                    return;
                }
                NewDragRectView rect = (NewDragRectView) rectView;
                // defaultValue is updated first, so the refresh below and any later save see the
                // new content.
                config.defaultValue = str;
                // Text, barcode and QR code each use a different setChildViewContent overload. QR
                // codes get just the string.
                if (viewTag == ViewConfig.ViewTag.TEXT) {
                    rect.setChildViewContent(config, "text");
                } else if (viewTag == ViewConfig.ViewTag.BR_CODE) {
                    rect.setChildViewContent(config, true);
                } else {
                    rect.setChildViewContent(str);
                }
            }
        });
        mGridInputDialog.show();
    }

    /**
     * The tools in EditingViewModel's order: text, barcode, QR code, picture, shape, material,
     * table.
     */
    void runOperation(int position) {
        // Every new element is draggable. The fields set below are the defaults each new element
        // starts with.
        ViewConfig viewConfig = new ViewConfig();
        viewConfig.canDrag = true;
        switch (position) {
            case 0:
                viewConfig.viewTag = ViewConfig.ViewTag.TEXT;
                viewConfig.defaultValue = getString(R.string.string_text);
                // the typeface the other editors give new text (their font list's sixth)
                viewConfig.typeFace = getString(R.string.string_arial_rounded_mt_bold);
                // New text starts at size 9, wrapping on, aligned LIFT.
                viewConfig.textSize = 9f;
                viewConfig.isWrap = true;
                viewConfig.alignTag = ViewConfig.TextAlignTag.LIFT;
                break;
            case 1:
                viewConfig.viewTag = ViewConfig.ViewTag.BR_CODE;
                viewConfig.defaultValue = "123456789";
                viewConfig.format = BarcodeFormat.CODE_128;
                break;
            case 2:
                viewConfig.viewTag = ViewConfig.ViewTag.QR_CODE;
                viewConfig.defaultValue = "https://";
                viewConfig.format = BarcodeFormat.QR_CODE;
                break;
            case 3:
                // No element is built yet; the picked image is copied, cropped and added in
                // onActivityResult, so this case returns before buildChildView.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                return;
            case 4:
                viewConfig.viewTag = ViewConfig.ViewTag.SHAPE;
                viewConfig.shapeTag = ViewConfig.ShapeTag.RECTANGLE;
                break;
            case 5:
                viewConfig.viewTag = ViewConfig.ViewTag.MATERIAL;
                // The material element starts with a drawable resource id, stored as its decimal
                // string.
                viewConfig.defaultValue = String.valueOf(R.drawable.materal_furniture_1);
                break;
            // Position 6 and any higher position builds a 2x2 table.
            default:
                viewConfig.viewTag = ViewConfig.ViewTag.TABLE;
                viewConfig.table = viewConfig.setTable(2, 2, Color.BLACK, 0, Color.BLACK, 1);
                break;
        }
        binding.dragLayout.buildChildView(viewConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result from either step is ignored and nothing is added.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGE && data.getData() != null) {
            // The chosen content Uri is copied to a cache file first, so the crop screen receives
            // a file path. If the copy fails, the flow stops silently.
            String copy = copyToCache(data.getData());
            if (copy != null) {
                IntentUtils.goCropImage(this, REQUEST_CROP_IMAGE, copy);
            }
        } else if (requestCode == REQUEST_CROP_IMAGE && !TextUtils.isEmpty(data.getStringExtra("imagePath"))) {
            ViewConfig viewConfig = new ViewConfig();
            viewConfig.canDrag = true;
            viewConfig.viewTag = ViewConfig.ViewTag.IMAGE;
            viewConfig.defaultValue = data.getStringExtra("imagePath");
            binding.dragLayout.buildChildView(viewConfig);
        }
    }

    private String copyToCache(Uri uri) {
        // The name comes from the current milliseconds, so a second pick gets its own file rather
        // than overwriting the first.
        File file = new File(getCacheDir(), System.currentTimeMillis() + "_pick.jpg");
        // try-with-resources closes both streams on every path, including the early null return
        // and exceptions.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // ContentResolver.openInputStream can return null, which is treated the same as a
            // failed copy.
            if (in == null) {
                return null;
            }
            // Copies in 8 KiB chunks until read reports the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hands the label bitmap and its configuration to print settings.
     */
    private void goPrint() {
        // An empty canvas has nothing to print, so the tap does nothing and shows no message.
        if (binding.dragLayout.getChildCount() == 0) {
            return;
        }
        Bitmap bitmap = binding.dragLayout.getBitmap();
        // Each print gets its own file under JD_Cache_Img, named by the current milliseconds.
        String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_labela.jpg";
        BitmapUtils.saveBitmap(bitmap, path);
        Bundle b = new Bundle();
        // The global Config is switched to label printing, mode 1, before the print settings
        // screen opens.
        Config.get().setCurType("label");
        Config.get().setPrintMode(1);
        // The keys ("lable_name" and the rest) are used as spelled here; renaming one breaks
        // whatever reads this Bundle.
        b.putString("from", "label");
        b.putString("lable_name", binding.dragLayout.getLabelName());
        b.putInt("lable_width", binding.dragLayout.getLabelWidth());
        b.putInt("lable_height", binding.dragLayout.getLabelHeight());
        b.putString("lable_viewConfigs", binding.dragLayout.getViewConfigs());
        b.putString("lable_path", binding.dragLayout.getPath());
        b.putString("path", path);
        IntentUtils.goPrintSetting(this, b);
    }
}
