/*
 * Hosts the label editor screen. It builds a NoteEditor over the bound canvas and menu, and wires
 * the toolbar's back, favourite and print buttons plus undo and redo. Once the canvas has been
 * laid out, it sizes the label from the caller's extras and fills it. Material tabs come from the
 * view model's module list, and chosen materials arrive over LiveDataBus. The picture tool runs a
 * pick, copy-to-cache and crop round trip through activity results before the image reaches
 * NoteEditor.addImage. Back closes an open menu panel before it leaves the screen.
 */
package com.lordefen.device.ui.note;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityLongNoteBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签编辑: the label editor most screens open (paper setting, templates, favourites, history,
 * graphics). The label is sized from "labelWidth"/"labelHeight" (mm), or restored from a saved
 * "historybean"; a "path" picture is placed on it. Tools: text, barcode, QR code, picture, shape,
 * material, table, time; undo and redo; save as favourite; print.
 */
public class LongNoteActivity extends BaseMvvmActivity<ActivityLongNoteBinding, LongNoteViewModel> {

    /**
     * These request codes tell onActivityResult whether a result is the raw pick or the cropped
     * picture.
     */
    static final int REQUEST_PICK_IMAGE = 1001;
    static final int REQUEST_CROP_IMAGE = 1002;

    /**
     * Created in initViews. Every later handler and initData call into it, so it must exist before
     * any of them run.
     */
    NoteEditor mEditor;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_long_note;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The editor must be built before setOnPickPicture and initOperations, since taps on the
        // tool row call into it. initOperations also wires the menu panels.
        mEditor = new NoteEditor(this, binding.nlNote, binding.inCenterContent, viewModel.getFontName(this),
                binding.llDiyGrid, binding.llBlackDiyList, binding.diyRecycler);
        mEditor.setOnPickPicture(this::pickPicture);
        mEditor.initOperations(viewModel.getDiyOperation(this));
        binding.nlNote.setParent(binding.slEditor);
        binding.toolbar.ivLeft.setOnClickListener(v -> finish());
        binding.toolbar.ivfavor.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            mEditor.saveFavorite();
            ToastUtils.showLong(getString(R.string.string_save_success));
        });
        binding.toolbar.tvRight.setText(R.string.string_print_label);
        binding.toolbar.tvRight.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            mEditor.goPrint();
        });
        binding.ivRevoke.setOnClickListener(v -> binding.nlNote.revoke());
        binding.ivRestore.setOnClickListener(v -> binding.nlNote.goBack());
        initMaterial();
        // Posted so initData runs after the canvas has been attached and laid out rather than on a
        // view that has no size yet.
        binding.nlNote.post(this::initData);
    }

    /**
     * Label size and content from the caller's extras.
     */
    private void initData() {
        // getExtras returns null when the intent carries none. An empty bundle lets every lookup
        // below fall back to its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        HistoryBean historyBean = extras.getParcelable("historybean");
        String labelName = extras.getString("labelName", "");
        // Sizes are in millimetres and default to the configured label size when the caller passes
        // none.
        int labelWidth = extras.getInt("labelWidth", Config.get().getLabelWidth());
        int labelHeight = extras.getInt("labelHeight", Config.get().getLabelHeight());
        binding.nlNote.setLabelName(labelName);
        binding.nlNote.setLabelWidth(labelWidth);
        binding.nlNote.setLabelHeight(labelHeight);
        // The "isAuth" extra switches the canvas's automatic height. It is off unless the caller
        // sets it.
        binding.nlNote.setHeightAuto(extras.getBoolean("isAuth", false));
        // Restore runs after the size setters because NoteEditor.restore sets width and height
        // again from the saved bean, so a restored label keeps its own size over the extras.
        if (historyBean != null && !TextUtils.isEmpty(historyBean.getLabelConfig())) {
            mEditor.restore(historyBean);
        }
        // The picture is added after any restore, so it is placed on the label last, over restored
        // content.
        String path = extras.getString("path");
        if (!TextUtils.isEmpty(path)) {
            mEditor.addImage(path, ViewConfig.ViewTag.IMAGE);
        }
        // Read back from the canvas rather than the extras, so the text shows the restored size
        // when a history bean was given, e.g. "60x40mm".
        binding.tvSize.setText(binding.nlNote.getLabelWidth() + "x" + binding.nlNote.getLabelHeight() + "mm");
    }

    /**
     * Material tabs come from the server's module list; a tapped material (LongNoteMaterialFragment
     * posts its URL on "select_material") goes onto the label.
     */
    private void initMaterial() {
        // Each emission rebuilds the pager adapter from scratch, with one tab title and one
        // material fragment per module, in list order.
        viewModel.typeListLiveData.observe(this, modules -> {
            List<String> titles = new ArrayList<>();
            BaseFragmentPagerAdapter.Buider buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
            for (JD11TemplateModuleRes module : modules) {
                titles.add(module.getLabel());
                buider.add(LongNoteMaterialFragment.newInstance(null, module.getId()));
            }
            binding.inCenterContent.diyMaterial.viewPager.setAdapter(buider.build(titles));
        });
        // Empty URLs are ignored, so a blank post adds no element.
        LiveDataBus.get().with("select_material", String.class).observe(this, url -> {
            if (!TextUtils.isEmpty(url)) {
                mEditor.addImage(url, ViewConfig.ViewTag.MATERIAL);
            }
        });
        // Fetches the module list that the observer above turns into material tabs.
        viewModel.getTemplateModel(3, "pd-q2");
    }

    /**
     * The picture tool: a picture from the system picker, then the crop screen.
     */
    void pickPicture() {
        // ACTION_GET_CONTENT with an image MIME type lets any picker app return a content URI.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop, or one with no data intent, is dropped without touching the
        // canvas.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGE && data.getData() != null) {
            // The picked URI is copied to a file first because the crop screen is handed a path. A
            // failed copy stops the flow here.
            String copy = copyToCache(data.getData());
            if (copy != null) {
                IntentUtils.goCropImage(this, REQUEST_CROP_IMAGE, copy);
            }
        } else if (requestCode == REQUEST_CROP_IMAGE) {
            // The crop screen returns its output path in "imagePath". An empty path adds nothing.
            String path = data.getStringExtra("imagePath");
            if (!TextUtils.isEmpty(path)) {
                mEditor.addImage(path, ViewConfig.ViewTag.IMAGE);
            }
        }
    }

    /**
     * Returns the absolute path of the copy, or null when the stream cannot be opened or any read
     * or write fails.
     */
    private String copyToCache(Uri uri) {
        // A millisecond timestamp in the name keeps successive picks from overwriting each other's
        // copies.
        File file = new File(getCacheDir(), System.currentTimeMillis() + "_pick.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop. Each chunk of up to 8192
            // bytes is written as it is read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // When a menu panel is open, back only hides it, and a second back leaves the screen.
        if (binding.inCenterContent.menuMainFL.getVisibility() == View.VISIBLE) {
            binding.inCenterContent.menuMainFL.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
