/*
 * Lets the user type text over a template image, with the image and text box sized and placed from
 * the frames in the TEMPLATE_EDIT_RES extra, and then either sends a snapshot to print settings or
 * saves it to the gallery. initViews reads the extra and, only if it is present, wires clicks,
 * keyboard and seek-bar events and lays out the frames. The seek bar's progress is the text size
 * in sp, and the plus and minus buttons step it within 7 to 33. Both outputs capture printArea as
 * one bitmap.
 */
package com.lordefen.device.ui.template.greeting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lordefen.device.databinding.ActivityGreetingBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.KeyboardManager;
import com.lordefen.device.utils.ScreenUtil;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;

public class GreetingActivity extends BaseMvvmActivity<ActivityGreetingBinding, GreetingViewModel> implements View.OnClickListener {

    /**
     * Created only when the extra is present, so the keyboard listeners exist only for a usable
     * template.
     */
    private KeyboardManager mKeyboardManager;
    /**
     * Template frames and image URL; stays null if the extra is missing, which leaves the screen
     * unwired.
     */
    private TemplateImageEditRes imageEditRes;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_greeting;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null && getIntent().getExtras() != null) {
            imageEditRes = (TemplateImageEditRes) getIntent().getExtras().getSerializable("TEMPLATE_EDIT_RES");
        }
        // Without the template there are no frames to lay out, so no listeners or layout are set
        // up.
        if (imageEditRes == null) {
            return;
        }
        mKeyboardManager = new KeyboardManager(this);
        initView();
        initEvent();
        initDrawData();
    }

    private void initView() {
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.ivload.setOnClickListener(this);
        binding.bottom.textFontSizeAdd.setOnClickListener(this);
        binding.bottom.textFontSizeReduce.setOnClickListener(this);
    }

    private void initEvent() {
        binding.bottom.ivShow.setOnClickListener(view -> {
            WidgetUtil.antiFastClick(view);
            KeyboardManager.hideKeyboard(binding.et);
        });
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {
            @Override
            public void onShow() {
                binding.bottom.layoutAll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHide() {
                binding.bottom.layoutAll.setVisibility(View.INVISIBLE);

            }
        });
        binding.et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Scrolls down by the current offset plus the view's maximum scroll step so
                    // the text box sits above the keyboard about to open.
                    binding.scrollView.smoothScrollBy(0, binding.scrollView.getScrollY() + binding.scrollView.getMaxScrollAmount());
                    Log.e("ryan mKeyboardManager======", "onTouch" + binding.scrollView.getScrollY());
                    WidgetUtil.antiFastClick(v);
                    mKeyboardManager.showKeyboard(binding.et);
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });

        binding.bottom.customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is read as sp and turned into pixels for the current density; for
                // example 12 at density 3 gives 36 px.
                float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, progress, getResources().getDisplayMetrics());
                binding.et.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                binding.bottom.customTextView.setText(String.valueOf(progress));
                // 移动 TextView 到 SeekBar 的滑块上
                moveTextViewWithThumb(binding.bottom.customSeekBar, binding.bottom.llFontText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 当用户开始拖动滑块时调用
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 当用户停止拖动滑块时调用
            }
        });
        // Default size is 12, or 7 when the device name stored under "bltNAme" counts as A4.
        boolean mA4 = DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme"));
        int DefFontSize = 12;
        if (mA4) {
            DefFontSize = 7;
        }
        int finalDefFontSize = DefFontSize;
        // Delayed so the seek bar is likely laid out; getThumbX needs a real width and left edge
        // to place the label.
        new Handler().postDelayed(() -> {
            binding.bottom.customSeekBar.setProgress(finalDefFontSize);
        }, 500);

        // Gives the text a 12 sp size at once, before the delayed progress change resizes it.
        binding.et.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    private void moveTextViewWithThumb(SeekBar seekBar, LinearLayout llayout) {
        int thumbX = getThumbX(seekBar);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llayout.getLayoutParams();
        params.leftMargin = thumbX;
        llayout.setLayoutParams(params);
    }

    private int getThumbX(SeekBar seekBar) {
        // Position is a linear share of the bar's width from its left edge, e.g. progress 20 of 40
        // on a 400 px bar at left 30 gives 30 + 200 = 230.
        float ratio = (float) seekBar.getProgress() / seekBar.getMax();
        return seekBar.getLeft() + (int) (ratio * seekBar.getWidth());
    }

    private void initDrawData() {
        // Scales the template so the image frame plus equal side margins fill the screen width
        // less 10 dp; e.g. 1050 px over frameWidth 300 + 2×25 gives a scale of 3. Both frame lists
        // must have at least one entry.
        float mScale = (ScreenUtil.getScreenWidth() - ScreenUtil.dp2pxF(10)) / ((imageEditRes.getImageEditFrameList().get(0).frameWidth + imageEditRes.getImageEditFrameList().get(0).frameX * 2f));
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel; frameX
        // 25 at scale 3 gives 75 px.
        int paddingLeftAndRight = (int) (imageEditRes.getImageEditFrameList().get(0).frameX * mScale + 0.5f);
        int paddingTopAndBottom = (int) (imageEditRes.getImageEditFrameList().get(0).frameY * mScale + 0.5f);
        binding.printArea.setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
        binding.et.setMinHeight((int) (imageEditRes.getContentEditFrameList().get(0).frameHeight * mScale + 0.5f));

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.et.getLayoutParams();
        params.width = (int) (imageEditRes.getContentEditFrameList().get(0).frameWidth * mScale + 0.5f);
        params.leftMargin = (int) (imageEditRes.getContentEditFrameList().get(0).frameX * mScale + 0.5f);
        params.topMargin = (int) (imageEditRes.getContentEditFrameList().get(0).frameY * mScale + 0.5f);
        // Bottom margin is the gap from the content frame's bottom edge to the image frame's
        // bottom edge, scaled the same way.
        params.bottomMargin = (int) ((imageEditRes.getImageEditFrameList().get(0).frameY + imageEditRes.getImageEditFrameList().get(0).frameHeight - imageEditRes.getContentEditFrameList().get(0).frameY - imageEditRes.getContentEditFrameList().get(0).frameHeight) * mScale + 0.5f);
        binding.et.setLayoutParams(params);

        Glide.with(this).asBitmap().load(imageEditRes.getEditImageUrl()).apply(RequestOptions.placeholderOf(com.lordefen.device.R.mipmap.loading_conn_01)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.ivBg.setImageBitmap(resource);
            }
        });
    }

    private void getPreview() {
        // Snapshot of the whole print area, background image and typed text together.
        Bitmap mBitmap = WidgetUtil.getBitmap(binding.printArea);
        // A timestamp in the name keeps each capture in its own file under the app's private files
        // directory.
        String capturePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_TEMPLATE.jpg";
        BitmapUtils.saveBitmap(mBitmap, capturePath);
        ChooseFileBean fileBean = FileUtils.convertChooseFileBean(new File(capturePath));
        Bundle bundle = new Bundle();
        bundle.putString("from", "Q2_TEMPLATE");
        // A null bean means the saved file could not be turned into a selectable file, so the user
        // only gets a toast.
        if (fileBean != null) {
            fileBean.setFileType("TEMPLATE");
            bundle.putParcelable("file_bean", fileBean);
            IntentUtils.goPrintSetting(this, bundle);
        } else {
            ToastUtils.showLong(getString(R.string.string_not_file));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textFontSizeReduce) {
            int c = binding.bottom.customSeekBar.getProgress();
            // Lower bound 7 matches the A4 default size.
            if (c > 7) {
                binding.bottom.customSeekBar.setProgress(c - 1);
            }
        } else if (id == R.id.textFontSizeAdd) {
            int c = binding.bottom.customSeekBar.getProgress();
            if (c < 33) {
                binding.bottom.customSeekBar.setProgress(c + 1);
            }
        } else if (id == R.id.ivRight) {
            // Clearing focus, the hint and vView keeps the cursor, placeholder text and that view
            // out of the snapshot.
            binding.et.clearFocus();
            binding.et.setHint("");
            binding.vView.setVisibility(View.GONE);
            // The 100 ms delay lets the view redraw without those elements before it is captured.
            new Handler().postDelayed(() -> {
                getPreview();
            }, 100);

        } else if (id == R.id.ivload) {
            Bitmap mBitmap = WidgetUtil.getBitmap(binding.printArea);
            // insertImage returns null when the insert fails; nothing is broadcast then.
            String mPath = MediaStore.Images.Media
                    .insertImage(getContentResolver(), mBitmap, "Image Title", "Image Description");
            if (mPath == null) {
                return;
            }
            Uri mUri = Uri.parse(mPath);
            // The broadcast asks the media scanner to pick up the new gallery entry.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(mUri);
            sendBroadcast(intent);

            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the hint and vView that were removed before capture, e.g. on returning from
        // print settings.
        binding.et.setHint(R.string.string_EnterText);
        binding.vView.setVisibility(View.VISIBLE);
    }
}
