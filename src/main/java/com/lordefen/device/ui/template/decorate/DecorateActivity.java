/*
 * Lets the user type text over a template image, then sends the composed print area to print
 * settings or saves it to the gallery. initViews reads the template description from the intent
 * extras and stops early if there is none. Otherwise it wires the click, keyboard and seek-bar
 * handlers and scales the template's frames to the screen width. Glide loads the template image,
 * which is cut into a top half, a one-pixel middle row and a bottom half that back three views.
 * The print area is captured as a bitmap on each save or preview.
 */
package com.lordefen.device.ui.template.decorate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityDecorateBinding;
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

/*
 * @Description: 装饰
 */
public class DecorateActivity extends BaseMvvmActivity<ActivityDecorateBinding, DecorateViewModel> implements View.OnClickListener {
    /**
     * Slices of the loaded template image, assigned in the Glide callback; they stay null until
     * the load finishes.
     */
    private Bitmap drawableTop, drawableCenter, drawableBottom;
    /**
     * Template frames and image URL from the intent extras; if null, initViews returns before
     * anything else is set up.
     */
    private TemplateImageEditRes imageEditRes;
    private KeyboardManager mKeyboardManager;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_decorate;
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
        //键盘的隐藏和显示
        binding.bottom.ivShow.setOnClickListener(view -> {
            WidgetUtil.antiFastClick(view);
            KeyboardManager.hideKeyboard(binding.et);
        });
        // The bottom font panel is visible only while the soft keyboard is shown.
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {
            @Override
            public void onShow() {
                Log.e("alex mKeyboardManager======", "onShow");
                binding.bottom.layoutAll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHide() {
                Log.e("alex mKeyboardManager======", "onHide");
                binding.bottom.layoutAll.setVisibility(View.GONE);
            }
        });
        binding.et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.e("alex mKeyboardManager======", "onTouch");
                    WidgetUtil.antiFastClick(v);
                    mKeyboardManager.showKeyboard(binding.et);
                }
                // Returning false leaves the touch to the EditText, so its own focus and cursor
                // handling still run.
                return false;
            }
        });
        binding.bottom.customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is a size in points, converted to pixels from the display metrics: 12
                // pt at an xdpi of 320 is 12 × 320 / 72 ≈ 53 px.
                binding.et.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, progress, getResources().getDisplayMetrics()));
                binding.bottom.customTextView.setText(String.valueOf(progress));
                moveTextViewWithThumb(binding.bottom.customSeekBar, binding.bottom.llFontText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The starting size depends on the stored device name: 7 pt for an A4 model, otherwise 12
        // pt.
        boolean isA4DP = DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme"));
        int initialProgress;
        if (isA4DP) {
            initialProgress = 7;
        } else {
            initialProgress = 12;
        }

        Handler handler = new Handler();
        // onProgressChanged runs from this delayed post, so the label is placed using the bar's
        // width and left edge at that moment, which are 0 before layout.
        handler.postDelayed(() -> {
            binding.bottom.customSeekBar.setProgress(initialProgress);
        }, 500);

        // Applies 12 pt at once for every model; the delayed setProgress may then replace it, for
        // example with 7 pt on A4.
        binding.et.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Sets the label's left margin to the thumb's x position so the number follows the thumb.
     */
    private void moveTextViewWithThumb(SeekBar seekBar, LinearLayout lTextView) {
        int thumbX = getThumbX(seekBar);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lTextView.getLayoutParams();
        layoutParams.leftMargin = thumbX;
        lTextView.setLayoutParams(layoutParams);
    }

    private int getThumbX(SeekBar seekBar) {
        // The thumb's x is its progress fraction of the bar width plus the bar's left edge:
        // progress 12, max 40, width 800 and left 30 give 240 + 30 = 270.
        return (int) ((float) seekBar.getProgress() / seekBar.getMax() * seekBar.getWidth()) + seekBar.getLeft();
    }

    private void initDrawData() {
        //计算比例：画板宽度/模板不包括头的宽度
        float w_rate = ((ScreenUtil.getScreenWidth() - ScreenUtil.dp2pxF(10)) / (imageEditRes.getImageEditFrameList().get(0).frameWidth + imageEditRes.getImageEditFrameList().get(0).frameX * 2f));
        // Adding 0.5f before the int cast rounds non-negative values to the nearest pixel: 50 ×
        // 1.05 = 52.5 becomes 53.
        int paddingLeft = (int) (imageEditRes.getImageEditFrameList().get(0).frameX * w_rate + 0.5f);
        int paddingTop = (int) (imageEditRes.getImageEditFrameList().get(0).frameY * w_rate + 0.5f);
        binding.printArea.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        //根据比例计算模板相关的宽高
        int height = imageEditRes.getImageEditFrameList().get(0).frameHeight / 2;
        ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) binding.vTop.getLayoutParams();
        l.height = (int) (height * w_rate + 0.5f);
        binding.vTop.setLayoutParams(l);
        ConstraintLayout.LayoutParams l2 = (ConstraintLayout.LayoutParams) binding.vBottom.getLayoutParams();
        l2.height = l.height;
        binding.vBottom.setLayoutParams(l2);
        int imageFrameX = imageEditRes.getImageEditFrameList().get(0).frameX;
        int imageFrameY = imageEditRes.getImageEditFrameList().get(0).frameY;
        int imageFrameWidth = imageEditRes.getImageEditFrameList().get(0).frameWidth;
        int imageFrameHeight = imageEditRes.getImageEditFrameList().get(0).frameHeight;
        int textFrameX = imageEditRes.getContentEditFrameList().get(0).frameX;
        int textFrameY = imageEditRes.getContentEditFrameList().get(0).frameY;
        int textFrameWidth = imageEditRes.getContentEditFrameList().get(0).frameWidth;
        int textFrameHeight = imageEditRes.getContentEditFrameList().get(0).frameHeight;

        // Used as a minimum so the box never shrinks below the scaled text frame.
        binding.et.setMinHeight((int) (textFrameHeight * w_rate + 0.5f));
        ViewGroup.MarginLayoutParams l3 = (ViewGroup.MarginLayoutParams) binding.et.getLayoutParams();
        l3.width = (int) (textFrameWidth * w_rate + 0.5f);
        l3.leftMargin = (int) (textFrameX * w_rate + 0.5f);
        l3.topMargin = (int) (textFrameY * w_rate + 0.5f);
        // The bottom margin is the gap from the text frame's bottom to the image frame's bottom:
        // imageY 0, imageH 600, textY 100, textH 300 give 200 units, or 210 px at 1.05.
        l3.bottomMargin = (int) ((imageFrameY + imageFrameHeight - textFrameY - textFrameHeight) * w_rate + 0.5f);
        binding.et.setLayoutParams(l3);

        Glide.with(this).asBitmap().load(imageEditRes.getEditImageUrl()).apply(RequestOptions.placeholderOf(R.mipmap.loading_conn_01)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The top slice takes rows 0 to h-1, the centre is the single row h, and the
                // bottom also starts at row h, so row h appears in both.
                int h = resource.getHeight() / 2;
                drawableTop = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), h);
                drawableCenter = Bitmap.createBitmap(resource, 0, h, resource.getWidth(), 1);
                drawableBottom = Bitmap.createBitmap(resource, 0, h, resource.getWidth(), h);
                binding.vTop.setBackground(new BitmapDrawable(getResources(), drawableTop));
                binding.vCenter.setBackground(new BitmapDrawable(getResources(), drawableCenter));
                binding.vBottom.setBackground(new BitmapDrawable(getResources(), drawableBottom));
            }
        });
    }

    /**
     * Writes the captured print area to a timestamped file under the app's files directory. It
     * then wraps the file as a TEMPLATE file bean and opens print settings with the Q2_TEMPLATE
     * source marker.
     */
    private void getPreview() {
        Bitmap bitmap = WidgetUtil.getBitmap(binding.printArea);
        String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_TEMPLATE" + ".jpg";
        BitmapUtils.saveBitmap(bitmap, path);
        ChooseFileBean fileBean = FileUtils.convertChooseFileBean(new File(path));
        Bundle bundle = new Bundle();
        bundle.putString("from", "Q2_TEMPLATE");
        // If the file cannot be converted, the user gets a toast and there is no navigation; the
        // saved file is left in place.
        if (fileBean == null) {
            ToastUtils.showLong(getString(R.string.string_not_file));
            return;
        }
        fileBean.setFileType("TEMPLATE");
        bundle.putParcelable("file_bean", fileBean);
        IntentUtils.goPrintSetting(this, bundle);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The minus and plus buttons step the size by 1 within 7 to 33. setProgress then runs
        // onProgressChanged, which resizes the text and moves the label.
        if (id == R.id.textFontSizeReduce) {
            int progress = binding.bottom.customSeekBar.getProgress();
            if (progress > 7) {
                binding.bottom.customSeekBar.setProgress(progress - 1);
            }
        } else if (id == R.id.textFontSizeAdd) {
            int progress = binding.bottom.customSeekBar.getProgress();
            if (progress < 33) {
                binding.bottom.customSeekBar.setProgress(progress + 1);
            }
        } else if (id == R.id.ivRight) {
            // Clears focus, empties the hint and hides vView before the capture. The 100 ms post
            // runs getPreview after these changes are applied.
            binding.et.clearFocus();
            binding.et.setHint("");
            binding.vView.setVisibility(View.GONE);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                getPreview();
            }, 100);
        } else if (id == R.id.ivload) {
            // Inserts the same print-area capture into the device's media store.
            Bitmap imageToSave = WidgetUtil.getBitmap(binding.printArea);
            // insertImage returns null when the insert fails, and nothing is broadcast then.
            String images = MediaStore.Images.Media.insertImage(getContentResolver(), imageToSave, "Image Title", "Image Description");
            if (images == null) {
                return;
            }
            // The content URI string returned by insertImage is broadcast for a media scan.
            Uri uriToImage = Uri.parse(images);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uriToImage);
            sendBroadcast(mediaScanIntent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the hint and vView that the preview path removed, so they return when coming
        // back from print settings.
        binding.et.setHint(R.string.string_EnterText);
        binding.vView.setVisibility(View.VISIBLE);
    }
}
