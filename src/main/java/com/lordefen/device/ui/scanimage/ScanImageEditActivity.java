/*
 * Edits one scanned image before it is printed or saved. initViews decodes the first incoming file
 * at a reduced size, rotates it, runs a threshold pass and keeps the result in mFilterBitmap as
 * the base for every later step. Seek bar moves rebuild the preview from that base on a background
 * thread, the checkbox toggles erasing on the view, and reset shows the base again. Both the
 * header action and the save button request storage permission first; once it is granted, the
 * view's result bitmap is saved and clickPosition decides what follows.
 */
package com.lordefen.device.ui.scanimage;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.torrerix.imageprocessing.Threshold;
import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityScanImageEditBinding;
import com.lordefen.device.utils.BitmapUtil;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class ScanImageEditActivity extends BaseMvvmActivity<ActivityScanImageEditBinding, ScanImageEditViewModel> implements View.OnClickListener{
    /**
     * An image wider than 1080 or taller than 1920 is subsampled by a whole factor chosen from
     * these limits.
     */
    private static final float MAX_WIDTH = 1080f;
    private static final float MAX_HEIGHT = 1920f;
    private String mImagePath;
    /**
     * Set by each seek bar change and cleared once the new preview is shown; while it is false,
     * refreshPreview does nothing.
     */
    private boolean mIsChangeAdjust;
    /**
     * Holds the preview job in progress so that a newer seek bar value, or destroying the
     * activity, can cancel it.
     */
    private Disposable mBitmapDisposable;
    private String[] androidPermission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private String[]android13Permission = new String[]{
        Manifest.permission.READ_MEDIA_IMAGES
    };
    /**
     * Reset and every preview start from this rotated, thresholded image rather than from the last
     * preview, so contrast changes do not stack.
     */
    protected Bitmap mFilterBitmap;
    int clickPosition = 0; // 1: print, 2: save
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_image_edit;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();

        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        ArrayList<ChooseFileBean> imageEditBeans = getIntent().getParcelableArrayListExtra("image_edit_beans");
        // Precondition: the launching intent must carry a non-empty image_edit_beans list; only
        // the first entry's path is edited.
        mImagePath = imageEditBeans.get(0).getFilePath();
        if (!TextUtils.isEmpty(mImagePath)) {
            Bitmap bitmap;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the width and height without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeFile(mImagePath, options);
            int w = options.outWidth;
            int h = options.outHeight;
            if(w > MAX_WIDTH || h > MAX_HEIGHT){
                float scaleW = w / MAX_WIDTH;
                float scaleH = h / MAX_HEIGHT;
                // Example: for 4000x3000, scaleW is about 3.70 and scaleH about 1.56, so the
                // factor is ceil(3.70) = 4 and the decode is about 1000x750.
                int multiple = (int) Math.ceil(Math.max(scaleW, scaleH));
                options.inSampleSize = multiple;
            }
            // RGB_565 stores two bytes per pixel, half of the default ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inJustDecodeBounds = false;

            // With inScaled off, the decoder applies no density scaling on top of the sample size.
            options.inScaled = false;
            bitmap = BitmapFactory.decodeFile(mImagePath, options);
            // The image is rotated by the angle BitmapUtil reports for this file before any
            // filtering, so every later step works on the turned image.
            int degree = BitmapUtil.readPictureDegree(mImagePath);
            bitmap = BitmapUtil.rotateBitmap(bitmap, degree);
            mFilterBitmap = bitmap;
            // The threshold runs at value 0 at the image's own size, and its output replaces the
            // decoded bitmap as the editing base.
            mFilterBitmap = arith(mFilterBitmap, mFilterBitmap.getWidth(), mFilterBitmap.getHeight(), 0);
            binding.eImage.setImageBitmap(mFilterBitmap);
        }
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, including setProgress(100) from reset, marks the preview
                // dirty and starts a new background job.
                mIsChangeAdjust = true;
                refreshPreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    private interface GeneratePreviewCallBack {
        void onFinish(Bitmap bitmap);
    }
    /**
     * 刷新预览
     */
    protected void refreshPreview () {
        if (mIsChangeAdjust) {
            //改变滤镜和滤镜强度相关参数不需要构造新的预览图，直接在原图基础上加滤镜
            generatePreviewBitmap(bitmap -> {
                binding.eImage.setImageBitmap(bitmap);
                mIsChangeAdjust = false;
            });
        }
    }
    private void generatePreviewBitmap(GeneratePreviewCallBack callBack) {
        // Disposing the previous job drops its result, so a slower earlier value cannot overwrite
        // a newer preview.
        if (mBitmapDisposable != null && !mBitmapDisposable.isDisposed()) {
            mBitmapDisposable.dispose();
        }
        mBitmapDisposable = Observable.fromCallable(() -> {
            Bitmap bitmap = null;
            bitmap = mFilterBitmap;
            // Progress 100 is neutral and returns the base bitmap unchanged. Progress 130 passes
            // an offset of 30, and 60 passes -40.
            if(binding.seekbar.getProgress()-100 != 0){
                bitmap = Threshold.Companion.with(bitmap).constrastAndBrightness(binding.seekbar.getProgress() - 100, 0);
            }
            return bitmap;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onFinish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending preview so that it cannot deliver into the views of a destroyed
        // activity.
        if (mBitmapDisposable != null && !mBitmapDisposable.isDisposed()) {
            mBitmapDisposable.dispose();
        }
    }

    @Override
    public void initEvents() {
        super.initEvents();
        binding.tvEditReset.setOnClickListener(this);
        binding.llEditDown.setOnClickListener(this);
        binding.cbEditEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Erasing and scaling are switched on and off together, so the image can be zoomed
                // only while erase mode is on.
                if (isChecked) {
                    binding.eImage.setErasable(true);
                    binding.eImage.setScalable(true);
                }else{
                    binding.eImage.setErasable(false);
                    binding.eImage.setScalable(false);
                }
            }
        });
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition = 1;
                // On API 33 and above, the media-images permission replaces the storage pair; the
                // field stays overwritten for the rest of the activity's life.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    androidPermission = android13Permission;
                }
                requestPermissions(androidPermission);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_edit_reset) {
            // Clears strokes and returns the seek bar to the neutral 100, which queues one more
            // preview of the unchanged base, then shows the base at once.
            binding.eImage.clearStroke();
            binding.seekbar.setProgress(100);
            binding.eImage.setImageBitmap(mFilterBitmap);
        }else if (v.getId() == R.id.ll_edit_down) {
            clickPosition = 2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                androidPermission = android13Permission;
            }
            requestPermissions(androidPermission);
        }
    }

    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();
        // Both actions save first; the clickPosition set just before the request decides what
        // happens after the save.
        saveBitmap();
    }
    private void saveBitmap(){
        // The disk and media-store work runs on an IO thread, and any exception only reaches
        // printStackTrace, with no message to the user.
        Observable.fromCallable(() -> {
                    String savePath = getAppFilePath();
                    // A millisecond timestamp makes each file name distinct inside the scan
                    // subfolder of the directory returned by getAppFilePath.
                    String filename = "scan/scan_" + System.currentTimeMillis() + ".jpg";
                    savePath = savePath + filename;
                    new File(savePath).getParentFile().mkdirs();
                    // Writes whatever the image view returns as its result bitmap, not
                    // mFilterBitmap.
                    BitmapUtils.saveBitmap(binding.eImage.getResultBitmap(), savePath);
                    File file = new File(savePath);
                    String uri = null;
                    try {
                        // Also copies the file into the shared image store; a failure here is only
                        // logged, and the path is still returned.
                        uri = MediaStore.Images.Media.insertImage(getContentResolver(),
                                file.getAbsolutePath(), filename, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Asks the media scanner to index the saved file's path as well.
                    ScanImageEditActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                            new File(file.getPath()))));
                    return savePath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if(clickPosition == 1){
                        ChooseFileBean fileBean = FileUtils.convertChooseFileBean(new File(path));
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "Scan");
                        // If the saved file cannot be turned into a file description, a toast is
                        // shown and print settings is not opened.
                        if(fileBean == null){
                            ToastUtils.showLong(getString(R.string.string_not_file));
                            return;
                        }
                        bundle.putParcelable("file_bean", fileBean);
                        IntentUtils.goPrintSetting(this, bundle);
                    }else if(clickPosition == 2){
                        ToastUtils.showLong(getResources().getString(R.string.string_save_success));
                    }
                }, Throwable::printStackTrace);
    }
    /**
     * 获取缓存文件夹路径（以分隔符结尾），文件夹不存在则创建
     */
    @Override
    protected String getAppFilePath() {

        // The folder sits under the app's internal files directory; saveBitmap appends scan/ and a
        // file name to the returned path.
        String path = getFilesDir().getAbsolutePath() + "/JD_Cache_File";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path + File.separator;
    }

    @Override
    public void getPermissionFailured() {
        super.getPermissionFailured();
        // On denial, a dialog offers cancel or a button that opens this app's system settings
        // page, where the permission can be granted by hand.
        showNoPermission();
    }
    private void showNoPermission(){
        CustomProgress customProgress = new CustomProgress(this);
        customProgress.show(getResources().getString(R.string.string_no_camera_or_read), getString(R.string.string_cancel), getString(R.string.string_go_setting), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customProgress.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                customProgress.dismiss();
            }
        }, true, null);
    }
    /**
     *算法组合
     * @param sourceBitmap  原图
     * @param dstWidth  目标宽
     * @param dstHeight 目标高
     */
    private Bitmap arith(Bitmap sourceBitmap, int dstWidth, int dstHeight,int thresholdValue) {
        // Uses threshold type 1 with the given value and an output of dstWidth by dstHeight;
        // initViews passes the image's own size, so the size does not change.
        return Threshold.Companion
                .with(sourceBitmap)
                .thresholdType(1)
                .thresholdValue(thresholdValue)
                .dstWidth(dstWidth)
                .dstHeight(dstHeight)
                .process();
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
