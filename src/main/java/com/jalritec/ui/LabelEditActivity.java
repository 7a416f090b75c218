/*
 * Runs the label designer screen. It sizes a DragLayout canvas to the label's aspect ratio and
 * fills it from a saved history record, a template background, or one default text item. Three
 * horizontal menus drive it: the old tool list, a main list that creates items by kind, and a
 * common list of edit actions (rotate, undo, delete, save). Each menu picks its branch by
 * comparing the clicked bean's normal icon with the icon arrays. Tapping a canvas item calls
 * onItemSingleClick, which copies its ViewConfig into the panel controls. Control changes are
 * written back into that config and pushed to the selected DragRectView.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.jalritec.R;
import com.jalritec.adapter.DiyLabelToolAdapter;
import com.jalritec.adapter.NewDiyLabelCommonAdapter;
import com.jalritec.adapter.NewDiyLabelFontAdapter;
import com.jalritec.adapter.NewDiyLabelToolAdapter;
import com.jalritec.adapter.bean.DiyLabelBean;
import com.jalritec.databinding.ActivityLabelEditBinding;
import com.jalritec.utils.DialogUtils;
import com.jalritec.utils.FileUtils;
import com.jalritec.utils.IntentUtils;
import com.jalritec.utils.ScreenUtils;
import com.jalritec.utils.ToastUtils;
import com.jalritec.widget.DragLayout;
import com.jalritec.widget.DragRectView;
import com.lordefen.device.ui.diy.RxAdapterPaperSize;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.widget.postit.ebase.EBase;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description:标签设计页
 */
@Route(path = "/app/LabelEditActivity")
public class LabelEditActivity extends BaseActivity implements DragLayout.OnItemClickListener, DragLayout.OnSingleTapListener {

    private static final String TAG = LabelEditActivity.class.getSimpleName();
    /**
     * Created in onCreate. Every widget, and the lambdas in clickListener and touchListener, reach
     * their views through it, so those handlers only work once onCreate has assigned it.
     */
    ActivityLabelEditBinding binding;

    /**
     * Read only by onActivityResult. When it is non-null, an imported picture replaces that view's
     * content; otherwise a new IMAGE item is built on the canvas.
     */
    private DragRectView doubleTapView;// 双击的view

    /**
     * Labels for the old tool list. defaultData pairs them by index with normalIcons and
     * selectedIcons, so all three arrays must keep the same length and order (nine entries each).
     */
    private String[] names;//菜单文本资源 原来

    /**
     * Labels for the main creation menu. defaultMainData pairs them by index with normalIcons_main
     * and selectedIcons_main (seven entries).
     */
    private String[] names_main;//菜单文本资源 新版本

    /**
     * Labels for the common action menu (rotate, undo, delete, save). defaultCommonData pairs them
     * with the two four-entry icon arrays.
     */
    private String[] names_common;//菜单文本资源

    /**
     * Each name is used three ways: as the asset file fonts/<name>.ttf loaded in setNewDIY, as the
     * display order of the font list, and as the value stored in ViewConfig.typeFace when a font
     * is picked.
     */
    private String[] fontNames;
    /**
     * Filled index-for-index from fontNames by setNewDIY. The eleven slots hold exactly the eleven
     * names built in onCreate, so adding a font name needs a larger array.
     */
    private Typeface[] typefaces = new Typeface[11];
    /**
     * Index of the highlighted row in the font list, or -1 when none. setNewDIY resets it to -1
     * every time it rebuilds the list.
     */
    private int fontPosition = 0;

    /**
     * Request code for the system image picker started by the main menu's picture entry.
     * onActivityResult matches it.
     */
    private static final int IMPORT_REQUEST_CODE = 10080;//导入

    /**
     * Adapter for the old tool strip (binding.llData). The delete action also calls setNoData on
     * it once the canvas is empty.
     */
    private DiyLabelToolAdapter labelAdapter;
    /**
     * Adapter for the main creation strip. Its click listener in setNewDIY builds new canvas
     * items.
     */
    private NewDiyLabelToolAdapter labelAdapter_main;
    /**
     * Adapter for the common action strip. Its click listener in setNewDIY rotates, undoes,
     * deletes or saves.
     */
    private NewDiyLabelCommonAdapter labelAdapter_common;

    private Dialog qrDialog;

    /**
     * Main-thread handler shared by the barcode size seek bar and the rl_barcode_style tab. Both
     * call removeCallbacksAndMessages(null) before posting, so a new post from either cancels any
     * task the other still has pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    //菜单图片资源
    private final int[] normalIcons = {
            R.mipmap.icon_diylabel_text_normal,
            R.mipmap.icon_diylabel_picture_normal,
            R.mipmap.icon_diylabel_qrcode_normal,
            R.mipmap.icon_diylabel_zoomin_normal,
            R.mipmap.icon_diylabel_zoomout_normal,
            R.mipmap.icon_diylabel_reset_normal,
            R.mipmap.icon_diylabel_unknow_normal,
            R.mipmap.icon_diylabel_del_normal,
            R.mipmap.icon_diylabel_copy_normal};

    /**
     * Pressed-state twins of normalIcons, paired by the same index.
     */
    private final int[] selectedIcons = {
            R.mipmap.icon_diylabel_text_select,
            R.mipmap.icon_diylabel_picture_select,
            R.mipmap.icon_diylabel_qrcode_select,
            R.mipmap.icon_diylabel_zoomin_select,
            R.mipmap.icon_diylabel_zoomout_select,
            R.mipmap.icon_diylabel_reset_select,
            R.mipmap.icon_diylabel_unknow_select,
            R.mipmap.icon_diylabel_del_select,
            R.mipmap.icon_diylabel_copy_select};

    //菜单图片资源 新版本
    private final int[] normalIcons_main = {
            R.drawable.ic_text_normal,
            R.drawable.ic_pic_normal,
            R.drawable.ic_onecode_normal,
            R.drawable.ic_qr_normal,
            R.drawable.ic_shape_normal,
            R.drawable.ic_logo_normal,
            R.drawable.ic_table_normal};

    /**
     * Pressed-state icons for the main menu, paired with normalIcons_main by index.
     */
    private final int[] selectedIcons_main = {
            R.drawable.ic_text_press,
            R.drawable.ic_pic_press,
            R.drawable.ic_onecode_press,
            R.drawable.ic_qr_press,
            R.drawable.ic_shape_press,
            R.drawable.ic_logo_press,
            R.drawable.ic_table_press};

    //菜单图片资源
    private final int[] normalIcons_common = {
            R.drawable.ic_rotate_normal,
            R.drawable.ic_revoke_normal,
            R.drawable.ic_delete_normal,
            R.drawable.ic_save_normal};

    /**
     * Selected icons for the common menu, paired by index with normalIcons_common in
     * defaultCommonData.
     */
    private final int[] selectedIcons_common = {
            R.mipmap.icon_diylabel_reset_select,
            R.mipmap.icon_diylabel_unknow_select,
            R.mipmap.icon_diylabel_del_select,
            R.mipmap.icon_diylabel_copy_select};

    /**
     * Template passed under the "item" extra. When present and no history record applies, its
     * server URL becomes the canvas background and the saved path.
     */
    private TemplateItemBean templateItemBean;

    /**
     * Label size is settled in priority order: Config's stored size, then the intent's
     * name/width/height extras, then a "Label" history record, then a template fallback. After
     * that come the menus, the canvas layout size, and finally the initial content.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before any listener is wired. setContentView is called later but
        // uses the same root, so views configured earlier stay in effect.
        binding = ActivityLabelEditBinding.inflate(getLayoutInflater());
        /** 初始化 **/
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_diy_label));
        binding.mainToolbar.setLeftTitleClickListener(view -> finish());
        binding.mainToolbar.setRightImage(R.mipmap.icon_print_white);

        // Built here rather than in a field initializer because getResources() needs the activity
        // to be created.
        names = new String[]{
                getResources().getString(R.string.string_text),
                getResources().getString(R.string.string_picture),
                getResources().getString(R.string.string_code),
                getResources().getString(R.string.string_enlarge),
                getResources().getString(R.string.string_reduce),
                getResources().getString(R.string.string_rotate),
                getResources().getString(R.string.string_revoke),
                getResources().getString(R.string.string_delete),
                getResources().getString(R.string.string_save)};

        //菜单文本资源 新版本
        names_main = new String[]{
                getResources().getString(R.string.string_text),
                getResources().getString(R.string.string_picture),
                getResources().getString(R.string.string_barcode),
                getResources().getString(R.string.string_qr_code),
                getResources().getString(R.string.string_figure),
                getResources().getString(R.string.string_material),
                getResources().getString(R.string.string_table)};

        names_common = new String[]{
                getResources().getString(R.string.string_rotate),
                getResources().getString(R.string.string_revoke),
                getResources().getString(R.string.string_delete),
                getResources().getString(R.string.string_save)};

        // The order here fixes the font list order and the index-to-name lookup in the font click
        // handler.
        fontNames = new String[]{getResources().getString(R.string.string_roboto_r),
                getResources().getString(R.string.string_alkatra_r),
                getResources().getString(R.string.string_architectsdaughter_r),
                getResources().getString(R.string.string_bebasNeue_r),
                getResources().getString(R.string.string_courgette_r),
                getResources().getString(R.string.string_fugazone_r),
                getResources().getString(R.string.string_handlee_r),
                getResources().getString(R.string.string_josefinslab_r),
                getResources().getString(R.string.string_lilitaone_r),
                getResources().getString(R.string.string_montserrat_r),
                getResources().getString(R.string.string_titanone_r)
        };

        // Label sizes are kept internally at eight times the stored value. For example, a stored
        // 50 × 30 becomes 400 × 240; later steps only use the ratio and the eight-times values.
        int labelWidth = Config.get().getLabelWidth() * 8;
        int labelHeight = Config.get().getLabelHeight() * 8;
        // 传参 String labelName, int labelWidth, int labelHeight
        String labelName = getIntent().getStringExtra("labelName");
        // Missing extras read as 0, which keeps the override below from firing.
        int width = getIntent().getIntExtra("labelWidth", 0);
        int height = getIntent().getIntExtra("labelHeight", 0);
        // getExtras() is dereferenced directly, so this line expects the launching intent to carry
        // an extras bundle.
        templateItemBean = getIntent().getExtras().getParcelable("item");
        // All three extras must be usable: a non-empty name and positive width and height. The
        // canvas receives the unscaled width and height, while the local sizes keep the
        // eight-times form.
        if (!TextUtils.isEmpty(labelName) && width > 0 && height > 0) {
            labelWidth = width * 8;
            labelHeight = height * 8;
            binding.dragLayout.setLabelWidth(width);
            binding.dragLayout.setLabelHeight(height);
            binding.dragLayout.setLabelName(labelName);
        }

        // A history record only counts when its type is exactly "Label". It then overrides any
        // size taken from the extras.
        HistoryBean historyBean = getIntent().getParcelableExtra("historybean");
        if (historyBean != null && "Label".equals(historyBean.getType())) {
            labelWidth = historyBean.getLabelW() * 8;
            labelHeight = historyBean.getLabelH() * 8;
            binding.dragLayout.setLabelWidth(historyBean.getLabelW());
            binding.dragLayout.setLabelHeight(historyBean.getLabelH());
            // The saved name carries a suffix after an underscore. Only the part before the first
            // "_" is shown, so "Tea_3" becomes "Tea".
            binding.dragLayout.setLabelName(historyBean.getName().split("_")[0]);
        }
        // Template launch. If no size came from Config, extras or history, a height is derived
        // from the extra width.
        if(templateItemBean != null){
            if(labelHeight == 0 || labelWidth == 0){
                // Worked example: width 40 gives labelWidth 320, and (int)(40 ×
                // 1.3043478375000002) = (int)52.17… = 52, so labelHeight is 52 × 8 = 416. The int
                // cast happens before the multiply by eight.
                labelWidth = width*8;
                labelHeight = (int) (width*1.3043478375000002)*8;
            }
            // The canvas stores unscaled sizes, so the eight-times values are divided back. 320 /
            // 8 gives 40.
            binding.dragLayout.setLabelWidth(labelWidth/8);
            binding.dragLayout.setLabelHeight(labelHeight/8);
            binding.dragLayout.setLabelName(labelName);
        }
        // Print button. It snapshots the canvas, shrinks it, PNG-encodes it, and hands the bytes
        // plus the label's name, size, item configs and background path to the print settings
        // screen in one Bundle.
        binding.mainToolbar.setRightTitleClickListener(view -> {
            Bundle bundle = new Bundle();
            // Marks the shared Config as printing a label in mode 1 before the print screen opens.
            Config.get().setCurType("label");
            Config.get().setPrintMode(1);
            Bitmap bitmap = binding.dragLayout.getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Matrix matrix = new Matrix();
            // Both axes are scaled to 40%. A 930 × 697 canvas bitmap becomes roughly 372 × 279,
            // which keeps the byte array in the Bundle smaller.
            matrix.setScale(0.4f, 0.4f);
            // 根据原始位图和矩阵创建新的位图
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bundle.putByteArray("image_bytes", baos.toByteArray());//将字节数组放入 Bundle。
            bundle.putString("from", "label");
            bundle.putString("lable_name", binding.dragLayout.getLabelName());
            bundle.putInt("lable_width", binding.dragLayout.getLabelWidth());
            bundle.putInt("lable_height", binding.dragLayout.getLabelHeight());
            // getViewConfigs supplies the serialized item list that the print screen uses
            // alongside the rendered image.
            bundle.putString("lable_viewConfigs", binding.dragLayout.getViewConfigs());
            bundle.putString("lable_path", binding.dragLayout.getPath());
            IntentUtils.goNewPrintSetting(bundle);
        });
        setContentView(binding.getRoot());

        // Old tool strip. Only its first three entries are enabled (see defaultData); it also
        // provides the target for the "next" arrow below.
        labelAdapter = new DiyLabelToolAdapter(defaultData());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.llData.setLayoutManager(mLayoutManager);
        binding.llData.setAdapter(labelAdapter);


        // This must come after fontNames is built, because it loads one typeface per name. It also
        // registers every panel listener the later steps rely on.
        setNewDIY();

        Log.d("Template Height3====", "" + labelHeight);
        // A zero or negative size from every source leaves nothing to scale. The screen shows an
        // error and closes before the division by labelWidth below.
        if (labelWidth <= 0 || labelHeight <= 0) {
            ToastUtils.showToast(getResources().getString(R.string.string_unknown_error));
            finish();
            return;
        }
        // 横向屏幕边距
        int MARGIN_HORIZONTAL = getResources().getDimensionPixelSize(R.dimen.dp_50);
        // 纵向屏幕边距
        int SCREEN_MARGIN_Vertical = getResources().getDimensionPixelSize(R.dimen.dp_285);
        int SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels - MARGIN_HORIZONTAL;
        int SCREEN_HEIGHT = getResources().getDisplayMetrics().heightPixels - SCREEN_MARGIN_Vertical;

        // The canvas first takes the full usable width, and its height follows the label's aspect
        // ratio.
        int new_width = SCREEN_WIDTH;// 画布宽度
        // Integer math, multiplied before dividing. A 320 × 240 label on a usable width of 930
        // gives 240 × 930 / 320 = 697.
        int new_height = labelHeight * SCREEN_WIDTH / labelWidth;// 画布长度

        // If the height still overflows, both sides shrink by 1.1 each pass, keeping the ratio.
        // With a 600-pixel usable height: 930×697 → 845×633 → 768×575, then it stops. Compound
        // division on ints truncates each step.
        if (new_height > SCREEN_HEIGHT) {
            while (new_height > SCREEN_HEIGHT) {
                new_width /= 1.1f;
                new_height /= 1.1f;
            }
        }
        // The cast assumes dragLayout sits inside a FrameLayout; the computed size is written into
        // its existing params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.dragLayout.getLayoutParams();
        Log.e(TAG, "width:" + lp.width + " height:" + lp.height);
        lp.width = new_width;
        lp.height = new_height;

        Log.e(TAG, "new_width:" + lp.width + "new_height:" + lp.height);
        binding.dragLayout.setLayoutParams(lp);


        // The activity receives empty-area taps (onSingleTapUp) and item single and double clicks
        // (onItemSingleClick, onItemDoubleClick) from the canvas.
        binding.dragLayout.setOnSingleTapListener(this);
        binding.dragLayout.setOnItemClickListener(this);

        // Content source order: a "Label" history record restores its background and items, else a
        // template sets its background, else one default text item is created.
        if (historyBean != null && "Label".equals(historyBean.getType())) {
            // The background goes through TemplateBg, which also collapses every panel before the
            // items are restored.
            if (historyBean.getPath() != null) {
                TemplateBg(historyBean.getPath());
            }
            if (!TextUtils.isEmpty(historyBean.getLabelConfig())) {
                try {
                    // The stored label config is a JSON array of strings, one per item, which is
                    // handed to revertViews as a list.
                    List<String> viewConfigs = new Gson().fromJson(historyBean.getLabelConfig(), new TypeToken<List<String>>() {
                    }.getType());
                    // 11.42 dp converted to pixels for this display. It supplies the y and z
                    // values passed to revertViews, and twice its value is added into x.
                    float padding = ScreenUtils.dpToPx(this, 11.42f) ;
                    Log.d("tester----3", lp.height+","+lp.topMargin+","+lp.bottomMargin+","+padding);
                    // x sums the canvas height already set in lp, its vertical margins and two
                    // paddings, and is truncated to int when passed on.
                    float x = lp.height + lp.topMargin + lp.bottomMargin + 2 * padding;
                    float y = padding;
                    float z =  padding;
                    binding.dragLayout.revertViews(viewConfigs,(int)x,y,z);
                    // Restored views must not stay selected, so the tool panels are hidden and the
                    // main menu closed; an empty label has no view to deselect.
                    DragRectView dragRectView = getSelectDragRectView();
                    if (dragRectView != null) {
                        dragRectView.setSelected(false);
                    }
                    incenterControlGone();//隐藏所有
                    incenterItemGone();//隐藏所有
                    incenterItemunSelected();//取消所有选中
                    binding.inCenterContent.menuMainFL.setVisibility(View.GONE);
                } catch (Exception e) {
                    // 历史配置无法还原时忽略
                }
            }
        } else if (templateItemBean != null){
            // The template URL is both loaded as the background and stored as the canvas path,
            // which the print button later forwards as "lable_path".
            TemplateBg(templateItemBean.getServerUrl());
            binding.dragLayout.setPath(templateItemBean.getServerUrl());
        }else {
            // No saved content: the screen opens with one editable text item already selected in
            // the style panel.
            buildWord();
        }


        // The arrow scrolls the old tool strip straight to its last entry.
        binding.ivLabelNext.setOnClickListener(view -> binding.llData.smoothScrollToPosition(labelAdapter.getItemCount() - 1));
        // Same for the main strip. labelAdapter_main exists by now because setNewDIY ran earlier
        // in onCreate.
        binding.ivMainNext.setOnClickListener(view -> binding.mainData.smoothScrollToPosition(labelAdapter_main.getItemCount() - 1));

        EBase.load(this);

        // Table row and column counters are wired last, after the canvas and menus exist.
        initGridEvent();
    }

    /**
     * Forwards each new value of the table row and column adjusters to the canvas grid. The
     * counter widgets decide the allowed range.
     */
    private void initGridEvent() {
        binding.inCenterContent.diyTable.numadjRow.setValueChangeListener(i -> {
            binding.dragLayout.setGrid_RowNum(i);
        });
        binding.inCenterContent.diyTable.numadjCol.setValueChangeListener(i -> {
            binding.dragLayout.setGrid_ColNum(i);
        });
    }


    /**
     * Loads a drawable resource id asynchronously as the canvas background. The panel reset after
     * it runs immediately, before the image arrives.
     */
    private void TemplateBg(int c) {
        Glide.with(this).load(c).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Called on the main thread once Glide has the drawable. It replaces whatever
                // background the canvas had.
                binding.dragLayout.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        incenterControlGone();//隐藏所有
        incenterItemGone();//隐藏所有
        incenterItemunSelected();//取消所有选中
        binding.inCenterContent.menuMainFL.setVisibility(View.GONE);

    }

    /**
     * Same as the resource overload but for a path or URL string, as used for history paths and
     * template server URLs.
     */
    private void TemplateBg(String c) {
        Glide.with(this).load(c).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.dragLayout.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        incenterControlGone();//隐藏所有
        incenterItemGone();//隐藏所有
        incenterItemunSelected();//取消所有选中
        binding.inCenterContent.menuMainFL.setVisibility(View.GONE);

    }

    /**
     * Adds a default text item and shows the text tabs (align, style, font), with the style panel
     * open. The controls are then synced to the new item's defaults so they match what was just
     * drawn.
     */
    private void buildWord() {
        incenterControlGone();
        binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
        binding.inCenterContent.rlStyle.setVisibility(View.VISIBLE);
        binding.inCenterContent.rlFont.setVisibility(View.VISIBLE);
        incenterItemGone();
        binding.inCenterContent.diyFontStyle.headDirection.setVisibility(View.VISIBLE);
        incenterItemunSelected();
        binding.inCenterContent.rlStyle.setSelected(true);
        ViewConfig configW = new ViewConfig();
        configW.canDrag = true;
        configW.defaultValue = getResources().getString(R.string.double_click_to_edit);
        configW.viewTag = ViewConfig.ViewTag.TEXT;

        // Defaults: 9-point text, no bold, italic or underline, wrapping on, left aligned. These
        // are the values mirrored into the style controls below.
        configW.textSize = 9f;
        configW.isBold = false;
        configW.isUnderline = false;
        configW.isItalic = false;
        configW.isWrap = true;
        configW.alignTag = ViewConfig.TextAlignTag.LIFT;
        // The canvas builds and, judging by the controls synced right after, selects the new view
        // from this config. Later style clicks act on it through getSelectDragRectView.
        binding.dragLayout.buildChildView(configW);
        binding.inCenterContent.diyFontStyle.fontStyleBold.setSelected(configW.isBold);
        binding.inCenterContent.diyFontStyle.fontStyleItalic.setSelected(configW.isItalic);
        binding.inCenterContent.diyFontStyle.fontStyleUnderline.setSelected(configW.isUnderline);
        fontStyleUnSelected();
        binding.inCenterContent.diyFontStyle.fontStyleLeftAlign.setSelected(true);
        binding.inCenterContent.diyFontStyle.swWrap.setChecked(configW.isWrap);
        // Seek bar progress is (size − 5) × 10, so 9-point text gives progress 40. The seek bar
        // listener reverses it as 5 + 40 / 10 = 9.0.
        binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.setProgress((int) ((configW.textSize - 5) * 10));
    }

    /**
     * Loads the fonts, builds the font list and the main and common menus, and registers listeners
     * for every panel control. It runs from onCreate and again whenever the font tab is clicked,
     * replacing adapters and listeners each time.
     */
    private void setNewDIY() {
        // Every font name gets its typeface, so each row fontData lists is loaded.
        for (int i = 0; i < fontNames.length; i++) {
            // Each font is read from assets as fonts/<name>.ttf. A missing file makes
            // createFromAsset throw here.
            typefaces[i] = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames[i] + ".ttf");
        }
        // One bean per typeface, with id equal to its index. The click handler uses that id to
        // index both this list and fontNames.
        List<FontTypeFaceBean> typefaceList = new ArrayList<>();
        if (fontData() != null && fontData().size() > 0) {
            for (int i = 0; i < fontData().size(); i++) {
                FontTypeFaceBean fontTypeFaceBean = new FontTypeFaceBean();
                fontTypeFaceBean.setId(i);
                fontTypeFaceBean.setSelect(false);
                fontTypeFaceBean.setTypeface(fontData().get(i));
                typefaceList.add(fontTypeFaceBean);
            }
        }
        fontPosition = -1;
        NewDiyLabelFontAdapter accountAdapter_new = new NewDiyLabelFontAdapter(typefaceList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.inCenterContent.diyFont.fontRecyclerView.setLayoutManager(mLayoutManager);
        binding.inCenterContent.diyFont.fontRecyclerView.setAdapter(accountAdapter_new);
        // Picking a font highlights its row, clears the previous one, refreshes the list, and
        // applies the font to the selected item when one exists.
        accountAdapter_new.setOnItemClickListener(new NewDiyLabelFontAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, FontTypeFaceBean fontData) {
                typefaceList.get(fontData.getId()).setSelect(true);
                if (fontPosition != -1) {
                    typefaceList.get(fontPosition).setSelect(false);
                }
                fontPosition = fontData.getId();
                accountAdapter_new.notifyDataSetChanged();
                // With nothing selected on the canvas, the click only changes the list highlight.
                DragRectView dragRectView = (DragRectView) binding.dragLayout.getSelectedView();
                if (dragRectView != null) {
                    ViewConfig vConfig = binding.dragLayout.getViewConfig(dragRectView);
                    if (vConfig == null) {
                        return;
                    }
                    // The font's name is stored in the item's config and applied with the "Font"
                    // key.
                    vConfig.typeFace = fontNames[fontData.getId()];
                    dragRectView.setChildViewContent(vConfig, "Font");
                }
            }
        });
        // The main creation menu. Each click shows the menu panel, sets the tabs for that kind,
        // and usually adds a new item with default content.
        labelAdapter_main = new NewDiyLabelToolAdapter(defaultMainData());
        LinearLayoutManager mLayoutManager_main = new LinearLayoutManager(this);
        mLayoutManager_main.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mainData.setLayoutManager(mLayoutManager_main);
        binding.mainData.setAdapter(labelAdapter_main);


        binding.inCenterContent.rlAlign.setOnClickListener(clickListener);
        binding.inCenterContent.rlStyle.setOnClickListener(clickListener);
        binding.inCenterContent.rlBarcodeStyle.setOnClickListener(clickListener);
        binding.inCenterContent.rlFont.setOnClickListener(clickListener);
        binding.inCenterContent.rlBarcontent.setOnClickListener(clickListener);
        binding.inCenterContent.rlQrcontent.setOnClickListener(clickListener);
        binding.inCenterContent.rlShape.setOnClickListener(clickListener);
        binding.inCenterContent.rlMaterial.setOnClickListener(clickListener);

        // The branch is chosen by the bean's normal icon, so each entry's icon must match its slot
        // in normalIcons_main.
        labelAdapter_main.setOnItemClickListener((view, labelBean) -> {
            binding.inCenterContent.menuMainFL.setVisibility(View.VISIBLE);
            if (normalIcons_main[0] == labelBean.getNormalIcon()) {
                buildWord();

            } else if (normalIcons_main[1] == labelBean.getNormalIcon()) {
                // Picture: only the align tab is shown. The item itself is created in
                // onActivityResult once the user picks an image.
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyAlign.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlAlign.setSelected(true);


                // System picker for any image type; the result comes back under
                // IMPORT_REQUEST_CODE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                this.startActivityForResult(intent, IMPORT_REQUEST_CODE);

            } else if (normalIcons_main[2] == labelBean.getNormalIcon()) {
                // Barcode: shows the align, content and style tabs, opens content, selects the
                // bottom-text style, and creates a Code 128 item holding "12345" with 9-point text
                // below the bars.
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlBarcontent.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlBarcodeStyle.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyBarcodeContent.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlBarcontent.setSelected(true);
                barcodeStyleUnselected();
                binding.inCenterContent.diyBarcodeStyle.textBottomStyle.setSelected(true);
                binding.inCenterContent.diyBarcodeContent.codeType.setText("Code 128");
                // A fixed non-empty default, so the isEmpty guard below always passes.
                String defaultValue = "12345";
                if (!TextUtils.isEmpty(defaultValue)) {
                    ViewConfig configB = new ViewConfig();
                    configB.canDrag = true;
                    configB.defaultValue = defaultValue;
                    configB.textSize = 9f;
                    configB.format = BarcodeFormat.CODE_128;
                    configB.barCodeTextTag = ViewConfig.BarCodeTextTag.BOTTOM;
                    configB.viewTag = ViewConfig.ViewTag.BR_CODE;
                    binding.dragLayout.buildChildView(configB);
                    binding.inCenterContent.diyBarcodeContent.codeContent.setText(defaultValue);
                }

            } else if (normalIcons_main[3] == labelBean.getNormalIcon()) {
                // QR code: shows the align and content tabs and creates a QR item holding "12345".
                // The content field then shows that value.
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlQrcontent.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyQrcodeConten.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlQrcontent.setSelected(true);
                String defaultValue = "12345";
                if (!TextUtils.isEmpty(defaultValue)) {
                    ViewConfig configQ = new ViewConfig();
                    configQ.canDrag = true;
                    configQ.defaultValue = defaultValue;
                    configQ.format = BarcodeFormat.QR_CODE;
                    configQ.viewTag = ViewConfig.ViewTag.QR_CODE;
                    binding.dragLayout.buildChildView(configQ);
                    binding.inCenterContent.diyQrcodeConten.qrCodeContent.setText(configQ.defaultValue);
                }
            } else if (normalIcons_main[4] == labelBean.getNormalIcon()) {
                // Shape: shows the align and shape tabs, marks rectangle as chosen, and creates a
                // SHAPE item with no shape tag set here.
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlShape.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyShape.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlShape.setSelected(true);
                incenterShapeunSelected();
                binding.inCenterContent.diyShape.shapeRectangle.setSelected(true);
                ViewConfig configS = new ViewConfig();
                configS.canDrag = true;
                configS.viewTag = ViewConfig.ViewTag.SHAPE;
                binding.dragLayout.buildChildView(configS);
            } else if (normalIcons_main[5] == labelBean.getNormalIcon()) {
                // Material: creates a MATERIAL item whose default value is the resource id of one
                // built-in picture, stored as a decimal string.
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlMaterial.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyMaterial.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlMaterial.setSelected(true);
                ViewConfig configM = new ViewConfig();
                configM.canDrag = true;
                configM.defaultValue = String.valueOf(R.drawable.materal_furniture_4);
                configM.viewTag = ViewConfig.ViewTag.MATERIAL;
                binding.dragLayout.buildChildView(configM);
            } else if (normalIcons_main[6] == labelBean.getNormalIcon()) {
                // Table: only the table tab is shown; no align tab. The row and column adjusters
                // from initGridEvent then drive the new grid.
                incenterControlGone();
                binding.inCenterContent.rlTable.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyTable.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlTable.setSelected(true);
                ViewConfig gview = new ViewConfig();
                gview.canDrag = true;
                gview.viewTag = ViewConfig.ViewTag.TABLE;
                binding.dragLayout.buildChildView(gview);
            }
        });
        /* init common data */
        labelAdapter_common = new NewDiyLabelCommonAdapter(defaultCommonData());
        LinearLayoutManager mLayoutManager_common = new LinearLayoutManager(this);
        mLayoutManager_common.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.controlData.setLayoutManager(mLayoutManager_common);
        binding.controlData.setAdapter(labelAdapter_common);

        // One-element array so the lambda can change the angle. A single counter serves every
        // rotation in this menu instance, adding 90 per press.
        final float[] rotation = {0};

        labelAdapter_common.setOnItemClickListener((view, labelBean) -> {
            if (normalIcons_common[0] == labelBean.getNormalIcon()) {
                // Rotation needs a selected view; without one the press does nothing.
                final View selectView = binding.dragLayout.getSelectedView();
                if (selectView != null) {
                    Log.e(TAG, "====================left:" + selectView.getLeft() + "   top:" + selectView.getTop() + " right:" + selectView.getRight() + "  bottom:" + selectView.getBottom());
                    final int[] location = new int[2];
                    selectView.getLocationOnScreen(location);
                    Log.e(TAG, "====================1left:" + location[0] + "   top:" + location[1]);

                    // Runs after pending layout passes, so the positions read inside reflect the
                    // current layout.
                    selectView.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "====================2left:" + selectView.getLeft() + "   top:" + selectView.getTop() + " right:" + selectView.getRight() + "  bottom:" + selectView.getBottom());
                            final int[] location2 = new int[2];
                            selectView.getLocationOnScreen(location2);
                            Log.e(TAG, "====================3left:" + location2[0] + "   top:" + location2[1]);
                            if (location[0] == 360) {
                                location[0] = 0;
                            }
//                         旋转
                            ObjectAnimator.ofFloat(selectView, "rotation", rotation[0], rotation[0] += 90).start();
                            ViewConfig textV = binding.dragLayout.getViewConfig(selectView);
                            if (textV != null) {
                                // The new angle goes into the item's config, and the config JSON
                                // is stored as the view's tag.
                                textV.rotation = rotation[0];
                                selectView.setTag(new Gson().toJson(textV));
                            }
                            // The rotation is pushed onto the canvas's action stack with the view
                            // id and new angle, so a later undo can reverse it. The recorded point
                            // holds left and right.
                            DragLayout.ViewAct viewAct = new DragLayout.ViewAct(selectView.getId(), DragLayout.ViewAct.ActType.ROTATION, new DragLayout.ViewAct.Point(selectView.getLeft(), selectView.getRight()));
                            viewAct.rotation = (int) rotation[0];
                            binding.dragLayout.getViewActs().push(viewAct);
                            float[] oPoint = { selectView.getLeft(), selectView.getTop()};
                            // The view's top-left corner is rotated about the canvas origin by the
                            // total angle, and the result becomes its new left and top.
                            float[] nPoint = coordinateTransformation(oPoint, (int) rotation[0]);
                            Matrix mMatrix = selectView.getMatrix();
                            mMatrix.mapPoints(oPoint);
                            selectView.setLeft((int) nPoint[0]);
                            selectView.setTop((int) nPoint[1]);
                            Log.e(TAG, "====================4left:" + nPoint[0] + "   top:" + nPoint[1]);
                        }
                    });


                }
            } else if (normalIcons_common[1] == labelBean.getNormalIcon()) {
                // Undoes the last recorded canvas action. If that leaves no children, the menu
                // panel is hidden and the selection cleared.
                binding.dragLayout.revoke();

                if (binding.dragLayout.getChildCount() <= 0) {
                    binding.inCenterContent.menuMainFL.setVisibility(View.GONE);
                    binding.dragLayout.removeSelectedView();
                }
            } else if (normalIcons_common[2] == labelBean.getNormalIcon()) {
                // Delete: hides the panel and removes the selected item. Once the canvas has no
                // children, the old tool strip is switched to its empty state.
                binding.inCenterContent.menuMainFL.setVisibility(View.GONE);
                binding.dragLayout.removeSelectedView();
                if (binding.dragLayout.getChildCount() == 0 && labelAdapter != null) {
                    labelAdapter.setNoData();
                }
            } else if (normalIcons_common[3] == labelBean.getNormalIcon()) {
                // Saves every item config as a list under the key "FavoriteBeanUtils", then
                // confirms with a toast.
                binding.dragLayout.saveViewsConfigsAsList("FavoriteBeanUtils");
                ToastUtils.showToast(getResources().getString(R.string.string_save_success));
            }
        });
        // Align and move buttons use touchListener, which acts on finger-up instead of click.
        binding.inCenterContent.diyAlign.alignLeft.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.alignTop.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.alignRight.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.alignBottom.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.centerVertical.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.moveTop.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.moveBottom.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.centerHorizontal.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.moveLeft.setOnTouchListener(touchListener);
        binding.inCenterContent.diyAlign.moveRight.setOnTouchListener(touchListener);

        // Bold, underline, italic and the three alignments share clickListener, which applies them
        // to the selected text item.
        binding.inCenterContent.diyFontStyle.fontStyleBold.setOnClickListener(clickListener);
        binding.inCenterContent.diyFontStyle.fontStyleUnderline.setOnClickListener(clickListener);
        binding.inCenterContent.diyFontStyle.fontStyleItalic.setOnClickListener(clickListener);
        binding.inCenterContent.diyFontStyle.fontStyleLeftAlign.setOnClickListener(clickListener);
        binding.inCenterContent.diyFontStyle.fontStyleCenter.setOnClickListener(clickListener);
        binding.inCenterContent.diyFontStyle.fontStyleRightAlign.setOnClickListener(clickListener);

        // Wrap starts on, matching the default text item; the listener of an earlier call is
        // detached first so that reopening the font tab leaves the selected item's wrap alone.
        binding.inCenterContent.diyFontStyle.swWrap.setOnCheckedChangeListener(null);
        binding.inCenterContent.diyFontStyle.swWrap.setChecked(true);
        binding.inCenterContent.diyFontStyle.swWrap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DragRectView dragRectView = getSelectDragRectView();
                if (dragRectView == null) {
                    return;
                }
                ViewConfig config = binding.dragLayout.getViewConfig(dragRectView);
                if (config == null) {
                    return;
                }
                config.isWrap = isChecked;
                dragRectView.setChildViewContent(config, "wrap");
            }
        });
        // Floating label that shows the current text size above the seek bar thumb.
        final TextView scaleValue = findViewById(R.id.scaleValue);
        binding.inCenterContent.diyFontStyle.textFontSizeReduce.setOnClickListener(clickListener);
        binding.inCenterContent.diyFontStyle.textFontSizeAdd.setOnClickListener(clickListener);
        // Progress runs 5 to 310, so text size runs from 5.5 to 36.0 points in tenths (5 +
        // progress / 10).
        binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.setMax(31 * 10);
        binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.setMin(5);
        binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
                Log.e(TAG, "" + progress);
                DragRectView dragRectView = (DragRectView) binding.dragLayout.getSelectedView();
                if (dragRectView == null) {
                    return;
                }
                View view = dragRectView.getChildAt(0);
                if (view instanceof TextView) {
                    float textSize = 5 + (float) progress / 10;
                    int leftpos = seekBar.getThumb().getBounds().left;
                    // Centers the label over the thumb. With the thumb's left at 200, thumb width
                    // 40 and label width 60, x = 200 + (40 − 60) / 2 = 190.
                    int offset = (seekBar.getThumb().getBounds().width() - scaleValue.getWidth()) / 2;
                    scaleValue.setX(leftpos + offset);
                    scaleValue.setText("" + textSize);
                    Log.d(TAG, "=======" + leftpos + "=======" + offset);
                    ViewConfig config = binding.dragLayout.getViewConfig(dragRectView);
                    if (config == null) {
                        return;
                    }
                    config.textSize = textSize;
                    dragRectView.setChildViewContent(config, "Size");

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.inCenterContent.diyBarcodeStyle.textBottomStyle.setOnClickListener(clickListener);//文本在底部
        binding.inCenterContent.diyBarcodeStyle.textHideStyle.setOnClickListener(clickListener);
        binding.inCenterContent.diyBarcodeStyle.textTopStyle.setOnClickListener(clickListener);
        binding.inCenterContent.diyBarcodeContent.codeContent.setOnClickListener(clickListener);
        binding.inCenterContent.diyQrcodeConten.qrCodeContent.setOnClickListener(clickListener);
        binding.inCenterContent.diyBarcodeContent.barcodeingType.setOnClickListener(clickListener);
        binding.inCenterContent.diyQrcodeConten.codingType.setOnClickListener(clickListener);

        final TextView brScaleValue = findViewById(R.id.brScaleValue);
        binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeReduce.setOnClickListener(clickListener);
        binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeAdd.setOnClickListener(clickListener);
        // Barcode text progress runs 5 to 110, i.e. 5.5 to 16.0 points.
        binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.setMax(11 * 10);
        binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.setMin(5);
        binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
                Log.e(TAG, "" + progress);
                DragRectView dragRectView = (DragRectView) binding.dragLayout.getSelectedView();
                if (dragRectView == null) {
                    return;
                }
                float textSize = 5 + (float) progress / 10;
                int leftpos = seekBar.getThumb().getBounds().left;
                int offset = (seekBar.getThumb().getBounds().width() - brScaleValue.getWidth()) / 2;
                brScaleValue.setX(leftpos + offset);
                brScaleValue.setText("" + textSize);
                Log.d(TAG, "=======" + leftpos + "=======" + offset);
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> {
                    // Runs one millisecond later on the main thread and re-reads the config from
                    // the canvas at that moment.
                    ViewConfig config = binding.dragLayout.getViewConfig(dragRectView);
                    config.textSize = textSize;
                    dragRectView.setChildViewContent(config, false);
                }, 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //图形
        binding.inCenterContent.diyShape.shapeOval.setOnClickListener(clickListener);
        binding.inCenterContent.diyShape.shapeRectangle.setOnClickListener(clickListener);
        binding.inCenterContent.diyShape.shapeRound.setOnClickListener(clickListener);
        binding.inCenterContent.diyShape.shapeRoundRectangle.setOnClickListener(clickListener);
        // Built here but not handed to any view within this method.
        List<Integer> materialList = new ArrayList<>();
        materialList.add(R.drawable.materal_furniture_1);
        materialList.add(R.drawable.materal_furniture_2);
        materialList.add(R.drawable.materal_furniture_3);
        materialList.add(R.drawable.materal_furniture_4);
        materialList.add(R.drawable.materal_furniture_5);
        materialList.add(R.drawable.materal_furniture_6);
        materialList.add(R.drawable.materal_furniture_7);
        materialList.add(R.drawable.materal_furniture_8);
        materialList.add(R.drawable.material_dinnerware1);
        materialList.add(R.drawable.material_dinnerware2);
        materialList.add(R.drawable.material_dinnerware3);
        materialList.add(R.drawable.material_dinnerware4);
        materialList.add(R.drawable.material_dinnerware5);
        materialList.add(R.drawable.materal_trappings_1);
        materialList.add(R.drawable.materal_trappings_2);
        materialList.add(R.drawable.materal_trappings_3);
        materialList.add(R.drawable.materal_trappings_4);
        materialList.add(R.drawable.materal_trappings_5);
        materialList.add(R.drawable.materal_trappings_6);
        materialList.add(R.drawable.materal_trappings_7);
        materialList.add(R.drawable.materal_trappings_8);
        materialList.add(R.drawable.materal_trappings_9);

        binding.inCenterContent.diyTable.llTableline.setOnClickListener(clickListener);
        binding.inCenterContent.diyTable.llBorderline.setOnClickListener(clickListener);
        // Line and border color choices are registered with empty bodies, so picking a color has
        // no effect from this screen.
        binding.inCenterContent.diyTable.rgLineColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        binding.inCenterContent.diyTable.rgBorderColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });

    }


    /**
     * Handles tab switches, text styling, barcode text placement, size steps, code content and
     * type dialogs, and shape choice. Every case first needs a selected item with a config, so
     * without a selection even a tab switch does nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            final DragRectView dragRectView = getSelectDragRectView();
            if (dragRectView == null) {
                return;
            }
            ViewConfig config = binding.dragLayout.getViewConfig(dragRectView);
            if (config == null) {
                return;
            }
            switch (v.getId()) {
                // Tab cases (align, style, barcode style, QR content, bar content, material,
                // shape, table, font) hide all sub-panels, show one, and move the tab highlight to
                // the clicked view.
                case R.id.rl_align:
                    incenterItemGone();
                    binding.inCenterContent.diyAlign.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                    break;
                case R.id.rl_style:
                    incenterItemGone();
                    binding.inCenterContent.diyFontStyle.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                    break;
                case R.id.rl_barcode_style:
                    incenterItemGone();
                    binding.inCenterContent.diyBarcodeStyle.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                    // After 100 ms the barcode size seek bar is set from the item's text size,
                    // e.g. 9 → progress 40. Its own listener then fires and redraws the item with
                    // that size.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> {
                                binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.setProgress((int) ((config.textSize - 5) * 10));
                                binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.invalidate();
                            }
                            , 100);
                    break;
                case R.id.rl_qrcontent:
                    incenterItemGone();
                    binding.inCenterContent.diyQrcodeConten.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                    break;
                case R.id.rl_barcontent:
                    incenterItemGone();
                    binding.inCenterContent.diyBarcodeContent.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                    break;
                // Bold, underline and italic each flip the button's selected state and copy it
                // into the config, applied under the "CLICK" key.
                case R.id.fontStyleBold:
                    if (v.isSelected()) {
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                    }
                    config.isBold = v.isSelected();
                    dragRectView.setChildViewContent(config, "CLICK");
                    break;
                case R.id.fontStyleUnderline:
                    if (v.isSelected()) {
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                    }
                    config.isUnderline = v.isSelected();
                    dragRectView.setChildViewContent(config, "CLICK");
                    break;
                case R.id.fontStyleItalic:
                    if (v.isSelected()) {
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                    }
                    config.isItalic = v.isSelected();
                    dragRectView.setChildViewContent(config, "CLICK");
                    break;
                // Left, center and right are exclusive: all three are cleared first, then the
                // clicked one is marked and stored as the alignment.
                case R.id.fontStyleLeftAlign:
                    fontStyleUnSelected();
                    v.setSelected(true);
                    config.alignTag = ViewConfig.TextAlignTag.LIFT;
                    dragRectView.setChildViewContent(config, "align");
                    break;
                case R.id.fontStyleCenter:
                    fontStyleUnSelected();
                    v.setSelected(true);
                    config.alignTag = ViewConfig.TextAlignTag.CENTER;
                    dragRectView.setChildViewContent(config, "align");
                    break;
                case R.id.fontStyleRightAlign:
                    fontStyleUnSelected();
                    v.setSelected(true);
                    config.alignTag = ViewConfig.TextAlignTag.RIGHT;
                    try {
                        dragRectView.setChildViewContent(config, "align");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Barcode text position: top, bottom or hidden. The three buttons are exclusive,
                // and the change is applied with a false flag.
                case R.id.textTopStyle:
                    barcodeStyleUnselected();
                    v.setSelected(true);
                    config.barCodeTextTag = ViewConfig.BarCodeTextTag.TOP;
                    dragRectView.setChildViewContent(config, false);
                    break;
                case R.id.textBottomStyle:
                    barcodeStyleUnselected();
                    v.setSelected(true);
                    config.barCodeTextTag = ViewConfig.BarCodeTextTag.BOTTOM;
                    dragRectView.setChildViewContent(config, false);
                    break;
                case R.id.textHideStyle:
                    barcodeStyleUnselected();
                    v.setSelected(true);
                    config.barCodeTextTag = ViewConfig.BarCodeTextTag.HIDE;
                    dragRectView.setChildViewContent(config, false);
                    break;
                // Steps down to the previous multiple of 10 below the current tenth. Progress 57 →
                // (5 − 1) × 10 = 40, i.e. 9.0 points. The seek bar listener then applies the size.
                case R.id.textFontSizeReduce: {
                    int textSize = binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.getProgress();
                    if (textSize > 0) {
                        binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.setProgress((textSize / 10 - 1) * 10);
                    }
                }
                break;
                // Steps up to the next multiple of 10. Progress 57 → (5 + 1) × 10 = 60, i.e. 11.0
                // points. It is blocked at 310, the bar's maximum.
                case R.id.textFontSizeAdd: {
                    int textSize = binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.getProgress();
                    if (textSize < 310) {
                        binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.setProgress((textSize / 10 + 1) * 10);
                    }
                }
                break;
                // Barcode size buttons follow the same rule against the bar's 110 maximum, so
                // progress 105 steps up to 110.
                case R.id.barcodeTextFontSizeReduce: {
                    int textSize = binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.getProgress();
                    if (textSize > 0) {
                        binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.setProgress((textSize / 10 - 1) * 10);
                    }

                }
                break;
                case R.id.barcodeTextFontSizeAdd: {
                    int textSize = binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.getProgress();
                    if (textSize < 110) {
                        binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.setProgress((textSize / 10 + 1) * 10);
                    }
                }
                break;
                // Opens a text dialog prefilled with the current QR text, or the hint if empty. OK
                // stores the new value only when it is shorter than 24 characters; longer input
                // shows a toast and leaves the item as it was.
                case R.id.qrCodeContent: {
                    TextView textView = (TextView) v;
                    String qrcodeName = textView.getText().toString();
                    if (TextUtils.isEmpty(qrcodeName)) {
                        qrcodeName = textView.getHint().toString();
                    }
                    DialogUtils.showText(LabelEditActivity.this, qrcodeName, new DialogUtils.ICallback() {
                        @Override
                        public void onClickOk(String labelName) {
                            config.defaultValue = labelName.toString();
                            // The config value is set before the length check, so it holds the
                            // long text even when the item is not redrawn.
                            if (config.defaultValue.length() < 24) {
                                try {
                                    dragRectView.setChildViewContent(config);
                                    ((TextView) v).setText(labelName.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showToast(getResources().getString(R.string.string_qrcode_long));
                            }

                        }

                        @Override
                        public void onTextChanged(EditText textView, String s) {

                        }
                    });
                }
                break;
                // Opens the 2D code type dialog, highlighting the type currently shown in the
                // panel.
                case R.id.codingType:
                    String qrCoding = binding.inCenterContent.diyQrcodeConten.codeType.getText().toString().trim();
                    showQRDialog(qrCoding);
                    break;
                // Barcode content dialog. Empty input is ignored; otherwise the item's config is
                // re-read, its value replaced, the item redrawn with a true flag, and the field
                // updated.
                case R.id.codeContent:
                    TextView textView = (TextView) v;
                    String barCodeName = textView.getText().toString();
                    if (TextUtils.isEmpty(barCodeName)) {
                        barCodeName = textView.getHint().toString();
                    }
                    DialogUtils.showText(LabelEditActivity.this, barCodeName, new DialogUtils.ICallback() {
                        @Override
                        public void onClickOk(String labelName) {
                            if (labelName.isEmpty()) {
                                return;
                            }
                            ViewConfig barConfig = binding.dragLayout.getViewConfig(dragRectView);
                            barConfig.defaultValue = labelName.toString();
                            dragRectView.setChildViewContent(barConfig, true);
                            ((TextView) v).setText(labelName.toString());
                        }

                        @Override
                        public void onTextChanged(EditText textView, String s) {

                        }
                    });
                    break;
                // Opens the 1D barcode type dialog with the current type highlighted.
                case R.id.barcodeingType:
                    String barcodeing = binding.inCenterContent.diyBarcodeContent.codeType.getText().toString().trim();
                    showChooseDialog(barcodeing);
                    break;
                // Shape buttons are exclusive. Each passes its shape tag directly to the selected
                // item.
                case R.id.shapeRectangle: {
                    incenterShapeunSelected();
                    v.setSelected(true);
                    dragRectView.setChildViewContent(ViewConfig.ShapeTag.RECTANGLE);
                }
                break;
                case R.id.shapeRoundRectangle: {
                    incenterShapeunSelected();
                    v.setSelected(true);
                    dragRectView.setChildViewContent(ViewConfig.ShapeTag.ROUNDRECTANGLE);
                }
                break;
                case R.id.shapeRound: {
                    incenterShapeunSelected();
                    v.setSelected(true);
                    dragRectView.setChildViewContent(ViewConfig.ShapeTag.ROUND);
                }
                break;
                case R.id.shapeOval: {
                    incenterShapeunSelected();
                    v.setSelected(true);
                    dragRectView.setChildViewContent(ViewConfig.ShapeTag.OVAL);
                }

                break;
                case R.id.rl_material: {
                    incenterItemGone();
                    binding.inCenterContent.diyMaterial.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                }
                break;
                case R.id.rl_shape: {
                    incenterItemGone();
                    binding.inCenterContent.diyShape.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                }
                break;
                case R.id.rl_table: {
                    incenterItemGone();
                    binding.inCenterContent.diyTable.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                }
                break;
                // Opening the font tab calls setNewDIY again, rebuilding the font list with no
                // highlighted row and re-registering the panel listeners.
                case R.id.rl_font: {
                    incenterItemGone();
                    setNewDIY();
                    binding.inCenterContent.diyFont.headDirection.setVisibility(View.VISIBLE);
                    incenterItemunSelected();
                    v.setSelected(true);
                }
                break;
                // Border line and table line buttons only show a toast with their own id name.
                case R.id.ll_borderline:
                    ToastUtils.showToast("ll_borderline");
                    break;
                case R.id.ll_tableline:
                    ToastUtils.showToast("ll_tableline");
                    break;
            }
        }
    };

    /**
     * Align and move buttons show a pressed state while held and act once on finger-up. Returning
     * true consumes every event, so these buttons never receive a normal click.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    break;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    switch (v.getId()) {
                        case R.id.alignLeft:
                            binding.dragLayout.alignLeft();
                            break;
                        case R.id.alignTop:
                            binding.dragLayout.alignTop();
                            break;

                        case R.id.alignRight:
                            binding.dragLayout.alignRight();
                            break;
                        case R.id.alignBottom:
                            binding.dragLayout.alignBottom();
                            break;
                        case R.id.centerVertical:
                            binding.dragLayout.alignVerCenter();
                            break;
                        case R.id.centerHorizontal:
                            binding.dragLayout.alignOriCenter();
                            break;
                        case R.id.moveLeft:
                            binding.dragLayout.moveLeft();
                            break;
                        case R.id.moveRight:
                            binding.dragLayout.moveRight();
                            break;
                        case R.id.moveTop:
                            binding.dragLayout.moveTop();
                            break;
                        case R.id.moveBottom:
                            binding.dragLayout.moveBottom();
                            break;
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * The canvas's current selection, cast to DragRectView. It is null when nothing is selected,
     * and most handlers check for that before use.
     */
    private DragRectView getSelectDragRectView() {
        return (DragRectView) binding.dragLayout.getSelectedView();
    }

    /**
     * Resets four barcode type labels inside the given view to one grey color. Any lookup or cast
     * failure is only logged.
     */
    private void cleanTextColor(View v) {
        try {
            ((TextView) v.findViewById(R.id.tv_barcode_type_code39)).setTextColor(Color.parseColor("#9FA9B0"));
            ((TextView) v.findViewById(R.id.tv_barcode_type_code128)).setTextColor(Color.parseColor("#9FA9B0"));
            ((TextView) v.findViewById(R.id.tv_barcode_type_code93)).setTextColor(Color.parseColor("#9FA9B0"));
            ((TextView) v.findViewById(R.id.tv_barcode_type_qrcode)).setTextColor(Color.parseColor("#9FA9B0"));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Bottom sheet listing paper sizes. Picking any row only dismisses it.
     */
    private void showtableDialog(int p) {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = bottomDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        // The dialog is shown before its content is set, and shown again at the end once the
        // layout and content are in place.
        bottomDialog.show();
        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_recyclerview_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        RxAdapterPaperSize adapter = new RxAdapterPaperSize(R.layout.rx_item_paper_size_select_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                bottomDialog.dismiss();

            }
        });
        if (bottomDialog.getWindow() != null) {
            // Clearing these flags lets the dialog's window take focus and input.
            bottomDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        bottomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.getWindow().setContentView(contentView);
        bottomDialog.show();


    }

    /**
     * Bottom dialog for choosing Code 128, Code 93 or Code 39. The current type is highlighted,
     * and a choice updates both the panel label and the selected item's format.
     */
    private void showChooseDialog(final String barcodeType) {
        View view = LayoutInflater.from(LabelEditActivity.this).inflate(R.layout.dialog_diy_barcode_type, null);
        final Dialog chooseDialog = new Dialog(LabelEditActivity.this);
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.setContentView(view);
        view.findViewById(R.id.tv_diy_barcode_type_cancel).setOnClickListener(v -> chooseDialog.dismiss());
        final WindowManager wm = getWindowManager();
        final Display display = wm.getDefaultDisplay(); // Activity#getWindowManager()


        TextView code128 = (TextView) view.findViewById(R.id.tv_diy_barcode_type_code128);
        TextView code93 = (TextView) view.findViewById(R.id.tv_diy_barcode_type_code93);
        TextView code39 = (TextView) view.findViewById(R.id.tv_diy_barcode_type_code39);
        // Only an exact match of "Code 128", "Code 93" or "Code 39" is highlighted; any other text
        // leaves the default colors.
        if (!TextUtils.isEmpty(barcodeType)) {
            if (barcodeType.equals("Code 128")) {
                code128.setTextColor(getColor(R.color.color_5bcD92));
                code93.setTextColor(getColor(R.color.color_949494));
                code39.setTextColor(getColor(R.color.color_949494));
            } else if (barcodeType.equals("Code 93")) {
                code128.setTextColor(getColor(R.color.color_949494));
                code93.setTextColor(getColor(R.color.color_5bcD92));
                code39.setTextColor(getColor(R.color.color_949494));
            } else if (barcodeType.equals("Code 39")) {
                code128.setTextColor(getColor(R.color.color_949494));
                code93.setTextColor(getColor(R.color.color_949494));
                code39.setTextColor(getColor(R.color.color_5bcD92));
            }
        }
        // Each choice sets the panel label even without a selected item. Any exception while
        // updating the item becomes an error toast, and the dialog closes in every case.
        view.findViewById(R.id.tv_diy_barcode_type_code128).setOnClickListener(v -> {
            binding.inCenterContent.diyBarcodeContent.codeType.setText("Code 128");
            try {
                DragRectView dragRectView = getSelectDragRectView();
                if (dragRectView != null) {
                    ViewConfig config = binding.dragLayout.getViewConfig(dragRectView);
                    config.format = BarcodeFormat.CODE_128;
                    dragRectView.setChildViewContent(config, true);
                }
            } catch (Exception e) {
                ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
            }
            chooseDialog.dismiss();

        });
        view.findViewById(R.id.tv_diy_barcode_type_code93).setOnClickListener(v -> {
            binding.inCenterContent.diyBarcodeContent.codeType.setText("Code 93");
            try {
                DragRectView dragRectView = getSelectDragRectView();
                if (dragRectView != null) {
                    ViewConfig config = binding.dragLayout.getViewConfig(dragRectView);
                    config.format = BarcodeFormat.CODE_93;
                    dragRectView.setChildViewContent(config, true);
                }
            } catch (Exception e) {
                ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
            }
            chooseDialog.dismiss();
        });
        view.findViewById(R.id.tv_diy_barcode_type_code39).setOnClickListener(v -> {
            binding.inCenterContent.diyBarcodeContent.codeType.setText("Code 39");
            try {
                DragRectView dragRectView = getSelectDragRectView();
                if (dragRectView != null) {
                    ViewConfig config = binding.dragLayout.getViewConfig(dragRectView);
                    config.format = BarcodeFormat.CODE_39;
                    dragRectView.setChildViewContent(config, true);
                }
            } catch (Exception e) {
                ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
            }
            chooseDialog.dismiss();
        });


        /*
         * 对话框与屏幕同宽并置于底部
         */
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // Full screen width at the bottom with no side margin. Removing the window background
        // leaves only the inflated layout visible.
        final WindowManager.LayoutParams lp = chooseDialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = metrics.widthPixels;
        lp.horizontalMargin = 0.0f;
        chooseDialog.getWindow().setAttributes(lp);
        chooseDialog.getWindow().setBackgroundDrawable(null);
        chooseDialog.show();
    }

    /**
     * Bottom dialog for 2D codes: QR, PDF417, Data Matrix or Aztec. Unlike the barcode dialog, it
     * returns before showing anything when no item or config is selected.
     */
    private void showQRDialog(final String qrdodeType) {
        View view = LayoutInflater.from(LabelEditActivity.this).inflate(R.layout.dialog_diy_qrcode_type, null);
        final Dialog chooseDialog = new Dialog(LabelEditActivity.this);
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.setContentView(view);
        view.findViewById(R.id.tv_diy_barcode_qrtype_cancel).setOnClickListener(v -> chooseDialog.dismiss());
        final WindowManager wm = getWindowManager();
        TextView qr = (TextView) view.findViewById(R.id.tv_diy_barcode_type_qr);
        TextView datamatrix = (TextView) view.findViewById(R.id.tv_diy_barcode_type_datamatrix);
        // "QR" anywhere in the current type highlights QR. Any other non-empty type highlights
        // Data Matrix; PDF417 and Aztec get no highlight of their own.
        if (!TextUtils.isEmpty(qrdodeType)) {
            if (qrdodeType.contains("QR")) {
                qr.setTextColor(getColor(R.color.color_5bcD92));
                datamatrix.setTextColor(getColor(R.color.color_949494));
            } else {
                datamatrix.setTextColor(getColor(R.color.color_5bcD92));
                qr.setTextColor(getColor(R.color.color_949494));
            }
        }

        final Display display = wm.getDefaultDisplay(); // Activity#getWindowManager()
        final DragRectView dragRectView = getSelectDragRectView();
        if (dragRectView == null) {
            return;
        }
        // The config is read once and captured, so every button in this dialog changes the same
        // object and redraws with the one-argument setter.
        ViewConfig config = binding.dragLayout.getViewConfig(dragRectView);
        if (config == null) {
            return;
        }
        view.findViewById(R.id.tv_diy_barcode_type_qr).setOnClickListener(v -> {
            binding.inCenterContent.diyQrcodeConten.codeType.setText("QR_CODE");
            try {
                config.format = BarcodeFormat.QR_CODE;
                dragRectView.setChildViewContent(config);
            } catch (Exception e) {
                ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
            }
            chooseDialog.dismiss();
        });
        view.findViewById(R.id.tv_diy_barcode_type_pdf147).setOnClickListener(v -> {
            binding.inCenterContent.diyQrcodeConten.codeType.setText("PDF417");

            try {
                config.format = BarcodeFormat.PDF_417;
                dragRectView.setChildViewContent(config);
            } catch (Exception e) {
                ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
            }
            chooseDialog.dismiss();
        });
        view.findViewById(R.id.tv_diy_barcode_type_datamatrix).setOnClickListener(v -> {
            binding.inCenterContent.diyQrcodeConten.codeType.setText("DATA_MATRIX");

            try {
                config.format = BarcodeFormat.DATA_MATRIX;
                dragRectView.setChildViewContent(config);
            } catch (Exception e) {
                ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
            }
            chooseDialog.dismiss();
        });
        view.findViewById(R.id.tv_diy_barcode_type_aztec).setOnClickListener(v -> {
            binding.inCenterContent.diyQrcodeConten.codeType.setText("AZTEC");

            try {
                config.format = BarcodeFormat.AZTEC;
                dragRectView.setChildViewContent(config);
            } catch (Exception e) {
                ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
            }
            chooseDialog.dismiss();
        });

        /*
         * 对话框与屏幕同宽并置于底部
         */
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        final WindowManager.LayoutParams lp = chooseDialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = metrics.widthPixels;
        lp.horizontalMargin = 0.0f;
        chooseDialog.getWindow().setAttributes(lp);
        chooseDialog.getWindow().setBackgroundDrawable(null);

        chooseDialog.show();
    }


    /**
     * Clears all three barcode text-position buttons before one is marked.
     */
    private void barcodeStyleUnselected() {
        binding.inCenterContent.diyBarcodeStyle.textBottomStyle.setSelected(false);
        binding.inCenterContent.diyBarcodeStyle.textHideStyle.setSelected(false);
        binding.inCenterContent.diyBarcodeStyle.textTopStyle.setSelected(false);
    }

    /**
     * Clears the three alignment buttons. Bold, italic and underline are toggled separately and
     * left alone.
     */
    private void fontStyleUnSelected() {
        binding.inCenterContent.diyFontStyle.fontStyleLeftAlign.setSelected(false);
        binding.inCenterContent.diyFontStyle.fontStyleCenter.setSelected(false);
        binding.inCenterContent.diyFontStyle.fontStyleRightAlign.setSelected(false);
    }

    // 全部隐藏
    private void incenterControlGone() {
        binding.inCenterContent.rlAlign.setVisibility(View.GONE);
        binding.inCenterContent.rlStyle.setVisibility(View.GONE);
        binding.inCenterContent.rlBarcodeStyle.setVisibility(View.GONE);
        binding.inCenterContent.rlFont.setVisibility(View.GONE);
        binding.inCenterContent.rlBarcontent.setVisibility(View.GONE);
        binding.inCenterContent.rlQrcontent.setVisibility(View.GONE);
        binding.inCenterContent.rlShape.setVisibility(View.GONE);
        binding.inCenterContent.rlMaterial.setVisibility(View.GONE);
        binding.inCenterContent.rlTable.setVisibility(View.GONE);
    }

    /**
     * Removes the highlight from all tabs so exactly one can be marked afterwards.
     */
    private void incenterItemunSelected() {
        binding.inCenterContent.rlAlign.setSelected(false);
        binding.inCenterContent.rlStyle.setSelected(false);
        binding.inCenterContent.rlBarcodeStyle.setSelected(false);
        binding.inCenterContent.rlFont.setSelected(false);
        binding.inCenterContent.rlBarcontent.setSelected(false);
        binding.inCenterContent.rlQrcontent.setSelected(false);
        binding.inCenterContent.rlShape.setSelected(false);
        binding.inCenterContent.rlMaterial.setSelected(false);
        binding.inCenterContent.rlTable.setSelected(false);
    }

    /**
     * Clears the four shape buttons so only the chosen shape stays marked.
     */
    private void incenterShapeunSelected() {
        binding.inCenterContent.diyShape.shapeRectangle.setSelected(false);
        binding.inCenterContent.diyShape.shapeRound.setSelected(false);
        binding.inCenterContent.diyShape.shapeOval.setSelected(false);
        binding.inCenterContent.diyShape.shapeRoundRectangle.setSelected(false);
    }

    /**
     * Hides every sub-panel's content. Callers make one visible again to match the selected tab.
     */
    private void incenterItemGone() {
        binding.inCenterContent.diyAlign.headDirection.setVisibility(View.GONE);
        binding.inCenterContent.diyFontStyle.headDirection.setVisibility(View.GONE);
        binding.inCenterContent.diyFont.headDirection.setVisibility(View.GONE);
        binding.inCenterContent.diyBarcodeStyle.headDirection.setVisibility(View.GONE);
        binding.inCenterContent.diyBarcodeContent.headDirection.setVisibility(View.GONE);
        binding.inCenterContent.diyQrcodeConten.headDirection.setVisibility(View.GONE);
        binding.inCenterContent.diyShape.headDirection.setVisibility(View.GONE);
        binding.inCenterContent.diyMaterial.headDirection.setVisibility(View.GONE);
        binding.inCenterContent.diyTable.headDirection.setVisibility(View.GONE);
    }


    /**
     * Rotates a point about the origin by the given degrees. Results are truncated to whole
     * numbers. At 90° the point (10, 20) becomes (−20, 10), since cos 90° is near 0 and sin 90° is
     * 1.
     */
    private float[] coordinateTransformation(float[] oPoint, int degrees) {
        float[] nPoint = new float[2];
        float x = oPoint[0];
        float y = oPoint[1];
        // 计算新坐标
        // x' = x * cos(θ) - y * sin(θ)
        // y' = x * sin(θ) + y * cos(θ)
        nPoint[0] = (int) (x * Math.cos(Math.toRadians(degrees)) - y * Math.sin(Math.toRadians(degrees)));
        nPoint[1] = (int) (x * Math.sin(Math.toRadians(degrees)) + y * Math.cos(Math.toRadians(degrees)));
        return nPoint;
    }


    /**
     * Old tool strip entries. Only the first three (text, picture, code) are enabled.
     */
    public List<DiyLabelBean> defaultData() {
        List<DiyLabelBean> labelBeans = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            DiyLabelBean labelBean = new DiyLabelBean();
            labelBean.setName(names[i]);
            labelBean.setNormalIcon(normalIcons[i]);
            if (i < 3) {
                labelBean.setEnabled(true);
            } else {
                labelBean.setEnabled(false);
            }
            labelBean.setSelectedIcon(selectedIcons[i]);
            labelBeans.add(labelBean);
        }
        return labelBeans;
    }

    /**
     * Main menu entries, one per name, with icons taken from the matching index.
     */
    public List<DiyLabelBean> defaultMainData() {
        List<DiyLabelBean> labelBeans = new ArrayList<>();
        for (int i = 0; i < names_main.length; i++) {
            DiyLabelBean labelBean = new DiyLabelBean();
            labelBean.setName(names_main[i]);
            labelBean.setNormalIcon(normalIcons_main[i]);
            labelBean.setSelectedIcon(selectedIcons_main[i]);
            labelBeans.add(labelBean);
        }
        return labelBeans;
    }

    /**
     * Returns one entry per font name.
     */
    public List<Typeface> fontData() {
        List<Typeface> typefaceList = new ArrayList<>();
        for (int i = 0; i < fontNames.length; i++) {
            typefaceList.add(typefaces[i]);
        }
        return typefaceList;
    }

    /**
     * Common action entries. The normal icon of each is what the click listener compares.
     */
    public List<DiyLabelBean> defaultCommonData() {
        List<DiyLabelBean> labelBeans = new ArrayList<>();
        for (int i = 0; i < names_common.length; i++) {
            DiyLabelBean labelBean = new DiyLabelBean();
            labelBean.setName(names_common[i]);
            labelBean.setNormalIcon(normalIcons_common[i]);
            labelBean.setSelectedIcon(selectedIcons_common[i]);
            labelBeans.add(labelBean);
        }
        return labelBeans;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 选择图片返回事件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IMPORT_REQUEST_CODE: {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The URI is turned into an absolute file path, because the image item
                        // stores a path as its default value.
                        String mImagePath = FileUtils.getFileAbsolutePath(this, uri);
                        if (!TextUtils.isEmpty(mImagePath)) {
                            File file = new File(mImagePath);
                            if (file.exists()) {
                                //设置本地照片
                                if (doubleTapView != null) {
                                    doubleTapView.setChildViewContent(mImagePath);
                                } else {
                                    ViewConfig config = new ViewConfig();
                                    config.canDrag = true;
                                    config.defaultValue = mImagePath;
                                    config.viewTag = ViewConfig.ViewTag.IMAGE;
                                    binding.dragLayout.buildChildView(config);
                                }
                            }
                        } else {
                            Log.e("导入失败", "");
                        }
                    }
                }
                break;
            }
        }
    }


    /**
     * Measures how tall a text would be when laid out at most width pixels wide at the given sp
     * size, with unlimited height, using a throwaway TextView.
     */
    public static int getHeight(Context context, String str, int textSize, int width) {
        TextView textViewMsg = new TextView(context);
        textViewMsg.setText(str);
        textViewMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        int widthMeasure = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightMeasure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textViewMsg.measure(widthMeasure, heightMeasure);
        return textViewMsg.getMeasuredHeight();
    }

    @Override
    public void onItemDoubleClick(DragRectView dragRect, ViewConfig.ViewTag viewTag) {
        switch (viewTag) {
            case TEXT:
                TextView textView = (TextView) dragRect.getChildAt(0);
                String textName = textView.getText().toString();
                if (TextUtils.isEmpty(textName)) {
                    textName = textView.getHint().toString();
                }
                DialogUtils.showText(LabelEditActivity.this, textName, new DialogUtils.ICallback() {
                    @Override
                    public void onClickOk(String labelName) {

                    }

                    @Override
                    public void onTextChanged(EditText textView, String s) {
                        ViewConfig config = binding.dragLayout.getViewConfig(dragRect);
                        if (config == null) {
                            return;
                        }
                        config.defaultValue = textView.getText().toString();
                        dragRect.setChildViewContent(config, "text");
                    }
                });
                break;
        }

    }

    @Override
    public void onItemSingleClick(View dragRect, ViewConfig.ViewTag viewTag) {
        binding.inCenterContent.menuMainFL.setVisibility(View.VISIBLE);
        ViewConfig config = binding.dragLayout.getViewConfig(dragRect);
        if (config == null) {
            return;
        }
        switch (viewTag) {
            case TEXT:
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlStyle.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlFont.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyFontStyle.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlStyle.setSelected(true);
                // Setting the progress fires the size listener, which writes the same size back,
                // so syncing does not change the item.
                binding.inCenterContent.diyFontStyle.textFontSizeSeekBar.setProgress((int) ((config.textSize - 5) * 10));
                binding.inCenterContent.diyFontStyle.fontStyleBold.setSelected(config.isBold);
                binding.inCenterContent.diyFontStyle.fontStyleItalic.setSelected(config.isItalic);
                binding.inCenterContent.diyFontStyle.fontStyleUnderline.setSelected(config.isUnderline);
                // Setting the wrap switch fires its listener, which stores the item's own value
                // again.
                binding.inCenterContent.diyFontStyle.swWrap.setChecked(config.isWrap);
                fontStyleUnSelected();
                if (ViewConfig.TextAlignTag.LIFT == config.alignTag) {
                    binding.inCenterContent.diyFontStyle.fontStyleLeftAlign.setSelected(true);
                } else if (ViewConfig.TextAlignTag.RIGHT == config.alignTag) {
                    binding.inCenterContent.diyFontStyle.fontStyleRightAlign.setSelected(true);
                } else if (ViewConfig.TextAlignTag.CENTER == config.alignTag) {
                    binding.inCenterContent.diyFontStyle.fontStyleCenter.setSelected(true);
                }
                break;
            case BR_CODE:
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlBarcontent.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlBarcodeStyle.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyBarcodeContent.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlBarcontent.setSelected(true);
                barcodeStyleUnselected();
                if (ViewConfig.BarCodeTextTag.BOTTOM == config.barCodeTextTag) {
                    binding.inCenterContent.diyBarcodeStyle.textBottomStyle.setSelected(true);
                } else if (ViewConfig.BarCodeTextTag.TOP == config.barCodeTextTag) {
                    binding.inCenterContent.diyBarcodeStyle.textTopStyle.setSelected(true);
                } else if (ViewConfig.BarCodeTextTag.HIDE == config.barCodeTextTag) {
                    binding.inCenterContent.diyBarcodeStyle.textHideStyle.setSelected(true);
                }
                // Barcode text size uses the same mapping, (size − 5) × 10.
                binding.inCenterContent.diyBarcodeStyle.barcodeTextFontSizeSeekBar.setProgress((int) ((config.textSize - 5) * 10));
                binding.inCenterContent.diyBarcodeContent.codeContent.setText(config.defaultValue);
                // Only the three 1D formats set the type label. Other formats leave whatever text
                // was there.
                if (BarcodeFormat.CODE_128 == config.format) {
                    binding.inCenterContent.diyBarcodeContent.codeType.setText("Code 128");
                } else if (BarcodeFormat.CODE_93 == config.format) {
                    binding.inCenterContent.diyBarcodeContent.codeType.setText("Code 93");
                } else if (BarcodeFormat.CODE_39 == config.format) {
                    binding.inCenterContent.diyBarcodeContent.codeType.setText("Code 39");
                }
                break;
            case QR_CODE:
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlQrcontent.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyQrcodeConten.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlQrcontent.setSelected(true);
                binding.inCenterContent.diyQrcodeConten.qrCodeContent.setText(config.defaultValue);
                break;
            case IMAGE:
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyAlign.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlAlign.setSelected(true);
                break;
            case TABLE:
                Log.e("====gridElement", "TABLE");
                incenterControlGone();
                binding.inCenterContent.rlTable.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyTable.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlTable.setSelected(true);
                break;
            case SHAPE:
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlShape.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyShape.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlShape.setSelected(true);
                incenterShapeunSelected();
                if (ViewConfig.ShapeTag.RECTANGLE == config.shapeTag) {
                    binding.inCenterContent.diyShape.shapeRectangle.setSelected(true);
                } else if (ViewConfig.ShapeTag.ROUNDRECTANGLE == config.shapeTag) {
                    binding.inCenterContent.diyShape.shapeRoundRectangle.setSelected(true);
                } else if (ViewConfig.ShapeTag.ROUND == config.shapeTag) {
                    binding.inCenterContent.diyShape.shapeRound.setSelected(true);
                } else if (ViewConfig.ShapeTag.OVAL == config.shapeTag) {
                    binding.inCenterContent.diyShape.shapeOval.setSelected(true);
                }
                break;
            case MATERIAL:
                incenterControlGone();
                binding.inCenterContent.rlAlign.setVisibility(View.VISIBLE);
                binding.inCenterContent.rlMaterial.setVisibility(View.VISIBLE);
                incenterItemGone();
                binding.inCenterContent.diyMaterial.headDirection.setVisibility(View.VISIBLE);
                incenterItemunSelected();
                binding.inCenterContent.rlMaterial.setSelected(true);
                break;
            // Any other kind hides every tab and sub-panel, while the panel itself stays visible.
            default:
                incenterControlGone();
                incenterItemGone();
                incenterItemunSelected();
                break;
        }
    }

    @Override
    public void onSingleTapUp(View dragRect) {
        binding.inCenterContent.menuMainFL.setVisibility(View.GONE);
    }


}
