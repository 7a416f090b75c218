/*
 * Runs a label editor that holds a single text element on a NoteLayout, and turns the result into
 * a print job. initViews clears EBase's static add/remove flags, wires the controls and then lets
 * initData size the paper, add one hollow text element and sync the size slider to it. Each
 * control edits the selected element's ViewConfig and pushes it back with alterEBase.
 * Double-clicking the text opens a GridInputDialog whose OK writes new content the same way. The
 * confirm button renders the layout to a cropped JPEG and opens print settings with that path and
 * the layout's label data.
 */
package com.lordefen.device.ui.note.tracing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityTracingDiyBinding;
import com.lordefen.device.ui.diy.GridInputDialog;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ScreenUtil;
import com.lordefen.module_base.widget.edit.ebase.EBase;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;
import com.lordefen.module_base.widget.edit.ebase.TextEBase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class TracingDiyActivity extends BaseMvvmActivity<ActivityTracingDiyBinding, TracingDiyViewModel> {

    private String[] fontNames;
    /**
     * Paper size in pixels, set by initData and used by goPrint as the capture width and scale
     * target; both stay 0 until initData has run.
     */
    int paperWidth, paperHeight;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tracing_diy;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        EBase.load(this);
        EBase.mIsADD = false;
        EBase.mIsRemove = false;
        // Order matters: the controls and listeners exist before initData adds the text element,
        // so the slider listener is already in place when buildWord moves the slider.
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EBase.mIsADD = true;
        EBase.mIsRemove = true;
    }

    private void initData() {
        // Label size from Config is scaled by a per-device ratio looked up from the name stored
        // under "bltNAme", and the int casts truncate, e.g. width 50 at ratio 7.99 gives 399.
        float curScale = DeviceParameterUtils.deviceConversionRatio(SPUtils.get().getString("bltNAme"));
        paperWidth = (int) (Config.get().getLabelWidth() * curScale);
        paperHeight = (int) (Config.get().getLabelHeight() * curScale);
        fontNames = viewModel.getFontName(this);
        // buildWord reads fontNames[5], so fontNames must be loaded first; setHollow then casts
        // the selected element, so it has to follow buildWord.
        buildWord();
        setHollow();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // The kerning value goes into the selected element's config unchanged; with no selection
        // or no config nothing happens.
        binding.diyFontStyle.numadjKerning.setValueChangeListener(newKerning -> {
            EBase selectedEBase = binding.nlNote.getSelectedElement();
            if (null == selectedEBase) return;
            ViewConfig viewConfig = binding.nlNote.getViewConfig(selectedEBase);
            if (viewConfig == null) return;
            viewConfig.setKerning(newKerning);
            binding.nlNote.alterEBase(selectedEBase, viewConfig, "");
        });

        binding.diyFontStyle.numadjLeading.setValueChangeListener(newLeading -> {
            EBase selectedEBase = binding.nlNote.getSelectedElement();
            if (null == selectedEBase) return;
            ViewConfig viewConfig = binding.nlNote.getViewConfig(selectedEBase);
            if (viewConfig == null) return;
            // Leading is stored one above the adjuster value, e.g. an adjuster value of 0 stores
            // 1.
            viewConfig.setLeading(newLeading + 1);
            binding.nlNote.alterEBase(selectedEBase, viewConfig, "");
        });

        binding.diyFontStyle.rlDirectionHorizontal.setOnClickListener(clickListener);
        binding.diyFontStyle.rlDirectionVertical.setOnClickListener(clickListener);

        final TextView scaleValue = findViewById(R.id.scaleValue);
        binding.diyFontStyle.textFontSizeReduce.setOnClickListener(clickListener);
        binding.diyFontStyle.textFontSizeAdd.setOnClickListener(clickListener);
        // Progress runs from 20 to 500 in tenths of a point, and onProgressChanged maps it to
        // textSize = 20 + progress / 10, so 100 gives 30 and 500 gives 70.
        binding.diyFontStyle.textFontSizeSeekBar.setMax(50 * 10);
        binding.diyFontStyle.textFontSizeSeekBar.setMin(2 * 10);
        binding.diyFontStyle.textFontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EBase selectedEBase = binding.nlNote.getSelectedElement();
                if (null == selectedEBase) return;
                float textSize = (20 + progress / 10.0f);
                int thumbLeft = seekBar.getThumb().getBounds().left;
                // Centres the value label over the thumb, e.g. a thumb at left 200 and 40 wide
                // with a 60-wide label gives x = 200 + (40 − 60) / 2 = 190.
                int thumbOffset = (seekBar.getThumb().getBounds().width() - scaleValue.getWidth()) / 2;
                scaleValue.setX(thumbLeft + thumbOffset);
                scaleValue.setText((int) textSize + "");
                ViewConfig viewConfig = binding.nlNote.getViewConfig(selectedEBase);
                if (viewConfig == null) return;
                viewConfig.textSize = textSize;
                // isRevoke stays true for every change during a drag; onStopTrackingTouch clears
                // it and calls addRevoke with ALTER once per drag.
                binding.nlNote.isRevoke = true;
                binding.nlNote.alterEBase(selectedEBase, viewConfig, "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.nlNote.isRevoke = false;
                binding.nlNote.addRevoke(NoteLayout.ViewAct.ActType.ALTER);
            }
        });

        binding.nlNote.setEditListener(new NoteLayout.EditListener() {
            @Override
            public void onDoubleClick(EBase eBase) {
                WidgetUtil.antiFastClick(eBase);
                ViewConfig viewConfig = binding.nlNote.getViewConfig(eBase);
                Log.e("====gridElement", "onItemDoubleClick" + viewConfig.viewTag);
                // Only the TEXT case is handled: the grid panel is shown and the black list and
                // recycler are hidden before the input dialog opens.
                switch (viewConfig.viewTag) {
                    case TEXT:
                        TextEBase textEBase = (TextEBase) binding.nlNote.getSelectedElement();
                        binding.llDiyGrid.setVisibility(View.VISIBLE);
                        binding.llBlackDiyList.setVisibility(View.GONE);
                        binding.diyRecycler.setVisibility(View.GONE);
                        // A new dialog is built when none exists or the old one is not showing; a
                        // showing one is reused, and either way it gets the current text and a
                        // fresh listener.
                        if (null == mGridInputDialog || !mGridInputDialog.isShowing()) {
                            mGridInputDialog = new GridInputDialog(binding.llDiyGrid, binding.llBlackDiyList, binding.diyRecycler);
                        }
                        // Any exception while reading the element's text is only printed, and the
                        // dialog still opens.
                        try {
                            mGridInputDialog.setContent(textEBase.getEditText().getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mGridInputDialog.setOnInputListener(new GridInputDialog.OnInputListener() {
                            @Override
                            public void onInputComplete(String content) {

                            }

                            @Override
                            public void onclickOK(String str) {
                                EBase selectedEBase = binding.nlNote.getSelectedElement();
                                if (null == selectedEBase) return;
                                // Writes into the viewConfig captured at double-click time rather
                                // than one looked up again, then re-centres the layout with
                                // alignOriCenter.
                                viewConfig.defaultValue = str;
                                binding.nlNote.isRevoke = true;
                                binding.nlNote.alterEBase(selectedEBase, viewConfig, "");
                                binding.nlNote.alignOriCenter();
                            }
                        });
                        mGridInputDialog.show();
                        break;
                }
            }

            @Override
            public void onSingleClick(EBase eBase) {

            }

            @Override
            public void onSelected(EBase eBase) {

            }

            @Override
            public void onRemove(EBase eBase) {

            }

            @Override
            public void onTabEditor() {

            }

            @Override
            public void onChildSizeChange(int length) {

            }
        });
    }

    /**
     * Kept as a field so a showing dialog is reused on the next double-click and goPrint can
     * dismiss it; goPrint also sets it to null.
     */
    private GridInputDialog mGridInputDialog; // 输入面板


    /**
     * 初始化View
     */
    private void initView() {
        setRightImg(R.mipmap.iv_main_confirm);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WidgetUtil.antiFastClick(view);
                goPrint();
            }
        });
        viewModel.setTitle(getResources().getString(R.string.string_edit));
        binding.diyFontStyle.layoutStyle.setVisibility(View.GONE);
        binding.nlNote.setHeightAuto(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Grey hint colours are set on every resume, which brings them back after goPrint turned
        // them white for the capture.
        binding.nlNote.setHintColor(0xff878d99, 0xffc3c6cc);
    }

    /**
     * 去打印
     */
    private void goPrint() {
        // The callable touches views, so it is subscribed on the main thread; the saved path is
        // then delivered on an io thread, where the print bundle is built.
        Observable.fromCallable(() -> {
            binding.nlNote.clearSelected();
            if (null != mGridInputDialog) {
                if (mGridInputDialog.isShowing()) {
                    mGridInputDialog.dismiss();
                }
                mGridInputDialog = null;
            }
            binding.nlNote.setHintColor(Color.WHITE, Color.WHITE);
            // Scales the layout so that its measured width equals paperWidth, e.g. 384 / 1080 ≈
            // 0.356; the bitmap height is the content height at that scale plus 3 dp.
            float userScale = Float.valueOf(paperWidth) / binding.nlNote.getMeasuredWidth();
            binding.nlNote.setScaleX(userScale);
            binding.nlNote.setScaleY(userScale);

            int bitmapWidth = paperWidth;
            int bitmapHeight = (int) (binding.nlNote.getContentHeight() * userScale) + ScreenUtil.dp2px(3);
            // The capture is taken from the layout's parent view, not from the layout itself.
            Bitmap bitmap = WidgetUtil.getBitmap((View) binding.nlNote.getParent(), bitmapWidth, bitmapHeight);


            // Crops dp_4 off the left and keeps width minus dp_7_5 and height minus dp_2 from the
            // top; createBitmap throws unless x + width fits, which holds while dp_4 is no larger
            // than dp_7_5.
            Bitmap labelBitmap = Bitmap.createBitmap(bitmap
                    , getResources().getDimensionPixelSize(R.dimen.dp_4)
                    , 0
                    , bitmapWidth - getResources().getDimensionPixelSize(R.dimen.dp_7_5)
                    , bitmapHeight - getResources().getDimensionPixelSize(R.dimen.dp_2));


            // Scale goes back to 1 after the capture so the on-screen editor keeps its normal
            // size.
            binding.nlNote.setScaleX(1);
            binding.nlNote.setScaleY(1);

            // The millisecond timestamp in the file name keeps each print's image separate.
            String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_labela.jpg";
            BitmapUtils.saveBitmap(labelBitmap, path);
            return path;
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe((path) -> {
                    // Config's current type and print mode are set before launch; the bundle
                    // carries the layout's label name, size, view configs as a string and path,
                    // plus the new image path.
                    Bundle b = new Bundle();
                    Config.get().setCurType("label");
                    Config.get().setPrintMode(1);
                    b.putString("from", "label");
                    b.putString("lable_name", binding.nlNote.getLabelName());
                    b.putInt("lable_width", binding.nlNote.getLabelWidth());
                    b.putInt("lable_height", binding.nlNote.getLabelHeight());
                    b.putString("lable_viewConfigs", binding.nlNote.getViewConfigs());
                    b.putString("lable_path", binding.nlNote.getPath());
                    b.putString("path", path);
                    IntentUtils.goPrintSetting(this, b);
                });
    }

    /**
     * 生成文字
     */
    private void buildWord() {
        FrameLayout.LayoutParams namePar = (FrameLayout.LayoutParams) binding.flNoteBg.getLayoutParams();
        ViewConfig textViewConfig = new ViewConfig();
        // The creation time in milliseconds serves as the element id.
        textViewConfig.setViewId(new Date().getTime());
        textViewConfig.canDrag = true;
        textViewConfig.defaultValue = "";
        textViewConfig.viewTag = ViewConfig.ViewTag.TEXT;
        textViewConfig.textSize = 30f;
        textViewConfig.isBold = false;
        textViewConfig.isUnderline = false;
        textViewConfig.isItalic = false;
        textViewConfig.isWrap = false;
        // Index 5 of the view model's font array is the string_arial_rounded_mt_bold resource, so
        // reordering that array changes the default font.
        textViewConfig.typeFace = fontNames[5];
        textViewConfig.alignTag = ViewConfig.TextAlignTag.LIFT;
        textViewConfig.isReset = false;
        // Starts at -90, which neither direction button sets; the buttons only switch it to 0 or
        // 90.
        textViewConfig.rotation = -90;
        textViewConfig.layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Element width is the screen width and its top margin half of that, e.g. 1080 px wide
        // gives a 540 px margin.
        textViewConfig.layoutParams.topMargin = textViewConfig.layoutParams.width / 2;
        binding.nlNote.addEBase(textViewConfig);
        binding.nlNote.alignOriCenter();
        // Moves the slider to (30 − 20) × 10 = 100; that fires onProgressChanged, which writes
        // textSize 30 back and places the size label.
        binding.diyFontStyle.textFontSizeSeekBar.setProgress((int) ((textViewConfig.textSize - 20) * 10));
    }

    private void setHollow() {
        // The unchecked cast throws if nothing is selected or the selection is not a TextEBase.
        TextEBase textEBase = (TextEBase) binding.nlNote.getSelectedElement();
        textEBase.setHollow(true);
    }

    /**
     * Shared by both direction buttons and both size buttons; all of them do nothing without a
     * selected element that has a config.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WidgetUtil.antiFastClick(v);
            EBase selectedEBase = binding.nlNote.getSelectedElement();
            if (null == selectedEBase) return;
            ViewConfig viewConfig = binding.nlNote.getViewConfig(selectedEBase);
            if (viewConfig == null) return;
            int id = v.getId();
            if (id == R.id.rl_direction_horizontal) {
                // Tapping an already selected button only deselects it and leaves the rotation as
                // it is; selecting one button clears the other.
                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                    viewConfig.rotation = 0;
                    binding.diyFontStyle.rlDirectionVertical.setSelected(false);
                    binding.nlNote.alterEBase(selectedEBase, viewConfig, "");
                }
            } else if (id == R.id.rl_direction_vertical) {
                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                    viewConfig.rotation = 90;
                    binding.diyFontStyle.rlDirectionHorizontal.setSelected(false);
                    binding.nlNote.alterEBase(selectedEBase, viewConfig, "");
                }
            } else if (id == R.id.textFontSizeReduce) {
                int textFontSizeProgress = binding.diyFontStyle.textFontSizeSeekBar.getProgress();
                if (textFontSizeProgress > 0) {
                    // Steps down one point after rounding progress down to a multiple of 10, e.g.
                    // 105 becomes 90 (size 29); SeekBar clamps values below its minimum.
                    binding.diyFontStyle.textFontSizeSeekBar.setProgress((textFontSizeProgress / 10 - 1) * 10);
                }
            } else if (id == R.id.textFontSizeAdd) {
                int textFontSize = binding.diyFontStyle.textFontSizeSeekBar.getProgress();
                if (textFontSize < 29 * 10) {
                    // Steps up one point the same way, e.g. 105 becomes 110 (size 31); from 290
                    // (size 49) on, this button does nothing.
                    binding.diyFontStyle.textFontSizeSeekBar.setProgress((textFontSize / 10 + 1) * 10);
                }
            }
        }
    };
}
