/*
 * Loads one image named by the "imagePath" intent extra, lets the user crop it and returns the
 * cropped file. initViews shows a progress dialog and hands TaskLoadPreview to the executor. The
 * task decodes the file, rotates it by its EXIF orientation and shrinks it if it is too large. It
 * then, on the UI thread, puts the image into the picture edit view in clip mode and messages the
 * handler to close the dialog. Confirming runs onReturn, which clips, saves a JPEG under the app
 * files directory and sends its path back as the result.
 */
package com.lordefen.device.ui.diy;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.BR;
import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityEditingImageCropBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.widget.pictureedit.EditMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditingImageCropActivity extends BaseMvvmActivity<ActivityEditingImageCropBinding, EditingImageCropViewModel> implements View.OnClickListener {
    private ProgressDialog progressDialog;
    private String mImagePath;
    /**
     * Holds the loaded bitmaps; the preview task adds one entry per run, and curIndex picks the
     * one shown, which stays 0 here.
     */
    private List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    private ExecutorService executorService = Executors.newScheduledThreadPool(100);//定义一个线程池
    private int curIndex = 0;


    @Override
    public void initViews() {
        super.initViews();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        mImagePath = getIntent().getStringExtra("imagePath");
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        // The dialog is shown before the task is submitted, so the handler message sent after
        // loading has a dialog to close.
        showWhiteDialog("Processing..");
        executorService.submit(new TaskLoadPreview());
        viewModel.setTitleText(getResources().getString(R.string.string_crop));
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees. Normal, flipped or unknown values and
     * any read failure give 0, which leaves the bitmap unrotated.
     */
    private static int getOrientation(String imagePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    private class TaskLoadPreview implements Runnable {
        public TaskLoadPreview() {

        }

        @Override
        public void run() {
            Bitmap loacalBitmap = BitmapUtils.getLoacalBitmap(mImagePath);
            int degree = getOrientation(mImagePath);
            Bitmap bitmap;
            if (degree != 0) {
                bitmap = getRotateBitmap(loacalBitmap, degree);
            } else {
                bitmap = loacalBitmap;
            }
            // Allocation size decides the downscale. Above 100,000,000 bytes the same ratio is
            // applied to both sides, so the byte count falls by that ratio squared. For example,
            // 200,000,000 bytes gives v = 0.5, halving width and height to about 50,000,000 bytes.
            double byteCount = bitmap.getAllocationByteCount();
            if (byteCount > 100 * 1000 * 1000) {
                Bitmap newBitmap;
                Matrix matrix = new Matrix();
                int num = 100 * 1000 * 1000;
                float v = (float) (num / byteCount);
                matrix.setScale(v, v);
                newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                pdfOriBitmaps.add(newBitmap);
            } else {
                pdfOriBitmaps.add(bitmap);
            }
            // The view and list updates run on the main thread; message 1 is what closes the
            // progress dialog.
            runOnUiThread(() -> {
                curIndex = 0;
                binding.pictureEditView.setImageBitmap(pdfOriBitmaps.get(curIndex));
                binding.pictureEditView.setMode(EditMode.CLIP);
                handler.sendEmptyMessage(1);
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
        } else if (view.getId() == R.id.ivRight) {
            onReturn();
        }
    }

    /**
     * Clips, then saves the result as a timestamped JPEG in a crop folder under getFilesDir(). It
     * returns the launching intent with imagePath replaced by the new file, so the caller reads
     * back the same key it sent.
     */
    private void onReturn() {
        binding.pictureEditView.doClip();
        Bitmap bitmap = binding.pictureEditView.getBitmap();
        String fileName = getFilesDir().getAbsolutePath() + "/JD_Cache_Crops/" + System.currentTimeMillis() + "__crop.jpg";
        BitmapUtils.saveBitmap(bitmap, fileName);
        Intent intent = getIntent();
        intent.putExtra("imagePath", fileName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only what == 1 is handled; it closes and clears the dialog, so showWhiteDialog would build a
     * new one next time.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still open when the activity is destroyed, for example if the
        // user leaves before loading finishes.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_editing_image_crop;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The output swaps width and height except at 180. With 90 the rotated origin is moved to
     * (height, 0), with 270 to (0, width); every other angle moves it to (width, height).
     */
    public static Bitmap getRotateBitmap(Bitmap bitmap, float rotateDegree) {
        Matrix matrix = new Matrix();

        matrix.setRotate(rotateDegree, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);

        float translateX = 0, translateY = 0;

        if (rotateDegree == 90) {
            translateX = bitmap.getHeight();
            translateY = 0;

        } else if (rotateDegree == 270) {
            translateX = 0;
            translateY = bitmap.getWidth();
        } else {
            translateX = bitmap.getWidth();
            translateY = bitmap.getHeight();
        }

        // values[2] and values[5] are the matrix translation terms, where the rotation moved the
        // source origin. For a 400x300 bitmap at 90 degrees, rotating about (200, 150) sends (0,
        // 0) to (350, -50). The post-translate of (300 - 350, 0 - (-50)) = (-50, 50) puts it at
        // (300, 0), the top-right corner of the 300x400 output.
        final float[] values = new float[9];
        matrix.getValues(values);

        // move the rotated origin to the target corner
        matrix.postTranslate(translateX - values[2], translateY - values[5]);

        Bitmap canvasBitmap = rotateDegree == 180
                ? Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();

        Canvas canvas = new Canvas(canvasBitmap);

        canvas.drawBitmap(bitmap, matrix, paint);

        return canvasBitmap;

    }

    /**
     * Reuses one ProgressDialog and only updates its message if it is already showing. The window
     * is sized after show() to 3/5 of the screen width by half that, so a 1080-pixel-wide screen
     * gives a 648 by 324 dialog.
     */
    private void showWhiteDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("");
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            WindowManager.LayoutParams layoutParams = progressDialog.getWindow().getAttributes();
            layoutParams.width = (getResources().getDisplayMetrics().widthPixels) * 3 / 5;
            layoutParams.height = layoutParams.width / 2;
            layoutParams.gravity = Gravity.CENTER;
            progressDialog.getWindow().setAttributes(layoutParams);
        }
    }
}
