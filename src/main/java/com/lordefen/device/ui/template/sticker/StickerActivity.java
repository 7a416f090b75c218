/*
 * Lets the user draw, erase and type text over a template image, then save the print area to the
 * gallery or pass it on to print settings. The template arrives as an intent extra, and its first
 * image frame and first content frame are scaled to the screen width. Those frames size the
 * background, the text box and the drawing overlay, and the text box and overlay share one
 * rectangle. Toolbar buttons switch between brush, eraser and keyboard modes. Showing the keyboard
 * turns drawing off and reveals a font-size bar, and hiding it restores the last tool. The
 * overlay's callbacks enable undo and redo.
 */
package com.lordefen.device.ui.template.sticker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.StaticLayout;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityStickerBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.KeyboardManager;
import com.lordefen.device.utils.ScreenUtil;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.Frame;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class StickerActivity extends BaseMvvmActivity<ActivityStickerBinding, StickerViewModel> implements View.OnClickListener {

    private TemplateImageEditRes imageEditRes;
    private KeyboardManager mKeyboardManager;
    private ArrayList<View> sizeBtnArray = new ArrayList<>();
    /**
     * Widths in dp for the small, middle and large buttons. Indexes 0 to 2 follow the order of
     * sizeBtnArray and of sizeSelectListener.
     */
    private ArrayList<Float> sizeList = new ArrayList<>(Arrays.asList(1.6f, 3.3f, 5f));
    /**
     * Brush and eraser sizes are kept apart, so switching tool restores that tool's last chosen
     * size.
     */
    private int brushSizeIndex = 0;
    private int eraserSizeIndex = 0;
    private InputMethodManager inputMethodManager = null;


    /**
     * Keeps the text within the edit box's max line count. currentText holds the last text that
     * fit, and any change that wraps past the limit is replaced by it with the cursor at the end.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Starts empty, so an overflow before any accepted edit empties the box.
        String currentText = "";

        @Override
        public void afterTextChanged(Editable s) {
            //达到最大行数不允许添加,直接展示光标在最后一个字符右边
            if (binding.editView.getLineCount() > binding.editView.getMaxLines()) {
                // setText fires this watcher again, this time with the earlier accepted text.
                binding.editView.setText(currentText);
                binding.editView.setSelection(currentText.length());
                ToastUtils.showLong("Input exceeds maximum length");
            } else if (binding.editView.getLineCount() <= binding.editView.getMaxLines()) {
                //未达到最大行数,赋值给临时变量
                currentText = s == null ? "" : s.toString();
            }
        }
    };

    @Override
    protected int initContentView(Bundle bundle) {
        return R.layout.activity_sticker;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Without the TEMPLATE_EDIT_RES extra the method returns early: no listeners, sizing or
        // background are set up.
        if (getIntent() != null && getIntent().getExtras() != null) {
            imageEditRes = (TemplateImageEditRes) getIntent().getExtras().getSerializable("TEMPLATE_EDIT_RES");
        }
        if (imageEditRes == null) {
            return;
        }
        initView();
        initEvent();
        initDrawData();
        // initDrawData hides the size row when sizing succeeds, so it is shown again here for the
        // default brush tool.
        binding.sizeContainer.setVisibility(View.VISIBLE);
    }


    private void initView() {
        initPosition();
        // Added in small, middle, large order so the indexes that changeSize uses line up with
        // sizeList.
        sizeBtnArray.add(binding.smallBtn);
        sizeBtnArray.add(binding.middlingBtn);
        sizeBtnArray.add(binding.largeBtn);
        // Nothing can be undone or redone yet; the overlay callbacks in initEvent enable these
        // later.
        WidgetUtil.setEnable(binding.revokeTv, false);
        WidgetUtil.setEnable(binding.revokeCancelTv, false);
        binding.revokeTv.setOnClickListener(this);
        binding.revokeCancelTv.setOnClickListener(this);
        binding.graffitiTv.setOnClickListener(this);
        binding.eraserTv.setOnClickListener(this);
        binding.keyboardTv.setOnClickListener(this);
        // The brush is selected before changeSize, because changeSize reads this flag to choose
        // between brush and eraser size.
        binding.graffitiTv.setSelected(true);
        changeSize(brushSizeIndex);
        binding.photoEditorView.setBrushDrawingMode(true);
        binding.sizeContainer.setVisibility(View.VISIBLE);
        // Text editing stays off until the keyboard button enables it.
        binding.editView.setEnabled(false);
        binding.bottom.textFontSizeAdd.setOnClickListener(this);
        binding.bottom.textFontSizeReduce.setOnClickListener(this);
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.ivload.setOnClickListener(this);
    }

    private void initPosition() {
        ConstraintLayout constraintLayout = findViewById(R.id.cl_layout_bottom);
        // 布局完成后，按当前位置改为与父布局顶部对齐
        constraintLayout.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
                // getTop gives a real value only once layout has run. Replacing the bottom
                // constraint with a parent-top constraint and that margin keeps the panel where it
                // was laid out.
                layoutParams.topMargin = constraintLayout.getTop();
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayout.setLayoutParams(layoutParams);
            }
        });
    }

    private void initEvent() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.bottom.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WidgetUtil.antiFastClick(view);
                // hideSoftInputFromWindow needs a window token. When nothing has focus, a new
                // detached View stands in, and its token is null.
                View v = getCurrentFocus();
                if (v == null) {
                    v = new View(StickerActivity.this);
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        binding.photoEditorView.setBrushViewChangeListener(new BrushViewChangeListener() {
            @Override
            public void onViewAdd(BrushDrawingView brushDrawingView) {
                // A new drawing view means there is something to undo.
                WidgetUtil.setEnable(binding.revokeTv, true);
            }

            @Override
            public void onViewRemoved(BrushDrawingView brushDrawingView) {
                // A removed drawing view means there is something to redo.
                WidgetUtil.setEnable(binding.revokeCancelTv, true);
            }

            @Override
            public void onStartDrawing() {

            }

            @Override
            public void onStopDrawing() {

            }
        });
        binding.smallBtn.setOnClickListener(sizeSelectListener);
        binding.middlingBtn.setOnClickListener(sizeSelectListener);
        binding.largeBtn.setOnClickListener(sizeSelectListener);
        mKeyboardManager = new KeyboardManager(this);
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {
            @Override
            public void onShow() {
                // The spacer becomes the print-area height plus the keyboard height. For example,
                // a 600 px print area with an 800 px keyboard gives 1400 px. Drawing is turned off
                // and the font panel shown while typing.
                int keyboardHeight = mKeyboardManager.getKeyboardHeight();
                if (keyboardHeight == 0) {        //未获取到键盘高度时取起始高度的一半
                    keyboardHeight = mKeyboardManager.getmStartHeight() / 2;
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.spaceFill.getLayoutParams();
                layoutParams.height = keyboardHeight + binding.printArea.getHeight();
                binding.spaceFill.setLayoutParams(layoutParams);
                binding.photoEditorView.setBrushDrawingMode(false);
                binding.bottom.layoutAll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHide() {
                // Reverses onShow: the spacer goes back to the print-area height, the last tool is
                // restored, drawing is turned back on, the font panel is hidden and focus is
                // cleared.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.spaceFill.getLayoutParams();
                layoutParams.height = binding.printArea.getHeight();
                binding.spaceFill.setLayoutParams(layoutParams);
                // Replaying the tool's click reapplies its selection and size.
                // setBrushDrawingMode(true) follows because the eraser click does not set drawing
                // mode itself.
                if (binding.eraserTv.isSelected()) {
                    onClick(binding.eraserTv);
                } else {
                    onClick(binding.graffitiTv);
                }
                binding.photoEditorView.setBrushDrawingMode(true);
                binding.bottom.layoutAll.setVisibility(View.INVISIBLE);
                binding.editView.clearFocus();
            }
        });

        binding.editView.addTextChangedListener(mTextWatcher);

        binding.bottom.customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is read as points, converted to pixels with the display metrics and
                // applied as px. The label shows the raw point value.
                binding.editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, progress, getResources().getDisplayMetrics()));
                binding.bottom.customTextView.setText(String.valueOf(progress));

                // 调整 TextView 的位置以跟随 SeekBar 的 thumb
                moveTextViewWithThumb(binding.bottom.customSeekBar, binding.bottom.llFontText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 延迟设置默认字号
        int fontSize = DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme")) ? 7 : 12;
        // The default is 7 pt when DeviceParameterUtils.isA4 accepts the value stored under
        // bltNAme, otherwise 12 pt. It is applied after 500 ms through setProgress, which fires
        // the listener above.
        new Handler().postDelayed(() -> {
            binding.bottom.customSeekBar.setProgress(fontSize);
        }, 500);
        // Sets 12 pt at once so the line measuring in initDrawData, which runs after this method,
        // uses a 12 pt paint.
        binding.editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 12, getResources().getDisplayMetrics()));

    }

    /**
     * Moves the label by setting its left margin to the thumb's estimated x. The label's parent
     * must use ConstraintLayout params, or the cast fails.
     */
    private void moveTextViewWithThumb(SeekBar seekBar, LinearLayout textView) {
        int thumbX = getThumbX(seekBar);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        params.leftMargin = thumbX;
        textView.setLayoutParams(params);
    }

    /**
     * Linear estimate that ignores padding and thumb size. For example, progress 12 of max 33 on a
     * 330 px bar whose left is 40 gives 40 + 120 = 160.
     */
    private int getThumbX(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        int max = seekBar.getMax();
        int width = seekBar.getWidth();
        int thumbX = (int) ((float) progress / (float) max * (float) width);
        return seekBar.getLeft() + thumbX;
    }

    /**
     * The background loads asynchronously while the views are sized from the template frames. Any
     * exception during sizing, such as an empty frame list, sets the placeholder as background and
     * leaves the views at their layout sizes and the size row visible.
     */
    private void initDrawData() {
        // 加载背景图
        Glide.with(this)
                .asDrawable()
                .load(imageEditRes.getEditImageUrl())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading_conn_01))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        binding.stickyNoteBg.setBackground(resource);
                    }
                });

        try {
            int designWidth = ScreenUtil.getScreenWidth();
            int important_x = imageEditRes.getImageEditFrameList().get(0).frameX;//设计x轴
            int important_y = imageEditRes.getImageEditFrameList().get(0).frameY;//设计y轴
            int important_width = imageEditRes.getImageEditFrameList().get(0).frameWidth; //：x方向上，视图可绘制大小
            int important_height = imageEditRes.getImageEditFrameList().get(0).frameHeight; //：y方向上，视图可绘制大小
            // The scale maps design units to pixels so that x + x + width (the frame plus an equal
            // margin on each side) fills the screen width less 10 dp. For example, a 1080 px
            // screen where 10 dp is 30 px, with x = 50 and width = 600, gives 1050 / 700 = 1.5, so
            // realX = 75 and the width becomes 900.
            float mScaleRate = (float) (designWidth - ScreenUtil.dp2px(10)) / (float) (important_x + important_x + important_width);//缩放比例
            int realX = (int) (important_x * mScaleRate);
            int realY = (int) (important_y * mScaleRate);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(binding.stickyNoteBg.getLayoutParams());
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = (int) (important_width * mScaleRate);
            // 20 px is added to the height. Margins repeat realX and realY on both sides, with the
            // view centred.
            layoutParams.height = (int) (important_height * mScaleRate) + 20;
            layoutParams.setMargins(realX, realY, realX, realY);
            binding.stickyNoteBg.setLayoutParams(layoutParams);


            //确定编辑区
            int content_important_x = imageEditRes.getContentEditFrameList().get(0).frameX;//设计x轴
            int content_important_y = imageEditRes.getContentEditFrameList().get(0).frameY;//设计y轴
            int content_important_width = imageEditRes.getContentEditFrameList().get(0).frameWidth; //：x方向上，视图可绘制大小
            int content_important_height = imageEditRes.getContentEditFrameList().get(0).frameHeight; //：y方向上，视图可绘制大小
            int editViewWidth = (int) (content_important_width * mScaleRate);
            int editViewHeight = (int) (content_important_height * mScaleRate);
            int realX_edit = (int) (content_important_x * mScaleRate);
            int realY_edit = (int) (content_important_y * mScaleRate);
            //画板
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(binding.editView.getLayoutParams());
            layoutParams1.width = editViewWidth;
            layoutParams1.height = editViewHeight;
            layoutParams1.leftMargin = realX_edit;
            layoutParams1.topMargin = realY_edit + 2; //顶部间距 +2px

            binding.editView.setLayoutParams(layoutParams1);
            binding.photoEditorView.setLayoutParams(layoutParams1);

            //最大行数
            StringBuilder stringBuilder = new StringBuilder();

            // Measures how many lines fit: sample lines are added until the layout is at least as
            // tall as the box, then the line that crossed the height is dropped. For example, a
            // 300 px box with 70 px lines stops at 5 lines (350 px), giving 4. If one line is
            // already taller than the box, max lines becomes 0.
            StringBuilder line = stringBuilder.append("测高");
            StaticLayout staticLayout = StaticLayoutUtil.getStaticLayout(line.toString(), binding.editView, editViewWidth);
            //动态增加行数
            while (staticLayout.getHeight() < editViewHeight) {
                stringBuilder.append("\n测高");
                staticLayout = StaticLayoutUtil.getStaticLayout(stringBuilder.toString(), binding.editView, editViewWidth);
            }
            binding.editView.setMaxLines(stringBuilder.toString().split("\n").length - 1);

            // Reached only when all sizing succeeded; initViews shows the row again right after.
            binding.sizeContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            binding.stickyNoteBg.setBackground(getResources().getDrawable(R.mipmap.loading_conn_01));
        }
    }


    private void resetToolsView() {
        binding.graffitiTv.setSelected(false);
        binding.eraserTv.setSelected(false);
    }

    private void resetSizeView() {
        binding.smallBtn.setSelected(false);
        binding.middlingBtn.setSelected(false);
        binding.largeBtn.setSelected(false);
    }

    /**
     * Applies sizeList[index], converted by ScreenUtil.dp2px, to whichever tool is selected, marks
     * that size button and remembers the index for that tool. For example, index 1 gives 3.3 dp.
     * The eraser branch also switches the overlay into eraser mode through brushEraser.
     */
    private void changeSize(int index) {
        if (binding.graffitiTv.isSelected()) {
            float size = sizeList.get(index);
            binding.photoEditorView.setBrushSize(ScreenUtil.dp2px(size));
            resetSizeView();
            sizeBtnArray.get(index).setSelected(true);
            brushSizeIndex = index;
        } else {
            float size = sizeList.get(index);
            binding.photoEditorView.setBrushEraserSize(ScreenUtil.dp2px(size));
            binding.photoEditorView.brushEraser();
            resetSizeView();
            sizeBtnArray.get(index).setSelected(true);
            eraserSizeIndex = index;
        }
    }

    /**
     * Maps the three size buttons to indexes 0, 1 and 2; any other id does nothing.
     */
    private View.OnClickListener sizeSelectListener = view -> {
        WidgetUtil.antiFastClick(view);
        int viewId = view.getId();
        if (viewId == R.id.smallBtn) {
            changeSize(0);
        } else if (viewId == R.id.middlingBtn) {
            changeSize(1);
        } else if (viewId == R.id.largeBtn) {
            changeSize(2);
        }
    };

    @Override
    public void onClick(View v) {
        WidgetUtil.antiFastClick(v);
        int viewId = v.getId();
        if (viewId == R.id.revokeTv) {
            // When undo returns false, undo is disabled and redo enabled. When it returns true,
            // both buttons keep their state.
            boolean flag = binding.photoEditorView.undo();
            if (!flag) {
                WidgetUtil.setEnable(binding.revokeTv, false);
                WidgetUtil.setEnable(binding.revokeCancelTv, true);
            }
        } else if (viewId == R.id.revokeCancelTv) {
            // Mirrors undo: when redo returns false, redo is disabled and undo enabled.
            boolean flag = binding.photoEditorView.redo();
            if (!flag) {
                WidgetUtil.setEnable(binding.revokeCancelTv, false);
                WidgetUtil.setEnable(binding.revokeTv, true);
            }
        } else if (viewId == R.id.graffitiTv) {
            resetToolsView();
            binding.graffitiTv.setSelected(true);
            // Restores the brush's own last size, then turns drawing back on and disables text
            // editing.
            changeSize(brushSizeIndex);
            binding.photoEditorView.setBrushDrawingMode(true);
            binding.sizeContainer.setVisibility(View.VISIBLE);
            binding.editView.setEnabled(false);
        } else if (viewId == R.id.eraserTv) {
            resetToolsView();
            binding.eraserTv.setSelected(true);
            // The eraser's last size is restored; changeSize already calls brushEraser in its
            // eraser branch before this line calls it again.
            changeSize(eraserSizeIndex);
            binding.photoEditorView.brushEraser();
            binding.sizeContainer.setVisibility(View.VISIBLE);
            binding.editView.setEnabled(false);
        } else if (viewId == R.id.keyboardTv) {
            // The edit box is enabled and focused and drawing is turned off before the keyboard is
            // requested.
            binding.editView.setEnabled(true);
            binding.photoEditorView.setBrushDrawingMode(false);
            binding.editView.setFocusable(true);
            binding.editView.setFocusableInTouchMode(true);
            binding.editView.requestFocus();
            mKeyboardManager.showKeyboard(binding.editView);
        } else if (viewId == R.id.textFontSizeReduce) {
            int progress = binding.bottom.customSeekBar.getProgress();
            // Reduce and add step the size by 1 pt and stay within 7 to 33. setProgress fires the
            // seek bar listener, which applies the size.
            if (progress > 7) {
                binding.bottom.customSeekBar.setProgress(progress - 1);
            }
        } else if (viewId == R.id.textFontSizeAdd) {
            int progress = binding.bottom.customSeekBar.getProgress();
            if (progress < 33) {
                binding.bottom.customSeekBar.setProgress(progress + 1);
            }
        } else if (viewId == R.id.ivRight) {
            getPreview();
        } else if (viewId == R.id.ivload) {

            // 生成 printArea 的 Bitmap
            Bitmap bitmap = WidgetUtil.getBitmap(binding.printArea);
            // Save the bitmap to the gallery
            String savedImageURL = MediaStore.Images.Media.insertImage(
                    getContentResolver(),
                    bitmap,
                    "Image Title",
                    "Image Description"
            );
            // insertImage returns null when the save fails.
            if (savedImageURL == null) {
                return;
            }
            // The URI returned by insertImage is broadcast to the media scanner, then a success
            // toast is shown.
            Uri uri = Uri.parse(savedImageURL);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uri);
            sendBroadcast(mediaScanIntent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        }
    }


    /**
     * 打印数据预处理
     */
    private void getPreview() {

        // The print area is rendered to a bitmap and saved to a .jpg path under the app's private
        // files directory. It is then wrapped as a ChooseFileBean tagged TEMPLATE and handed, with
        // from set to Q2_TEMPLATE, to the print settings screen.
        Bitmap bitmap = WidgetUtil.getBitmap(binding.printArea);

        // The millisecond timestamp gives each preview its own file name; nothing here deletes
        // older files.
        String savePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_TEMPLATE.jpg";
        BitmapUtils.saveBitmap(bitmap, savePath);

        // 转为ChooseFile对象
        File saveFile = new File(savePath);
        ChooseFileBean fileBean = FileUtils.convertChooseFileBean(saveFile);
        Bundle bundle = new Bundle();
        bundle.putString("from", "Q2_TEMPLATE");
        // A null bean shows a not-file toast and keeps the user on this screen.
        if (fileBean == null) {
            ToastUtils.showLong(getString(R.string.string_not_file));
        } else {
            fileBean.setFileType("TEMPLATE");
            bundle.putParcelable("file_bean", fileBean);
            // 跳转到打印设置页面
            IntentUtils.goPrintSetting(this, bundle);
        }

    }

}
