/*
 * Shows a camera preview where the user can toggle the torch, take a photo or pick an image, and
 * hands the image path plus the incoming "type" extra to an image-edit screen. Each onResume asks
 * for camera permission. The preview starts on the first grant while mIsStart is false, and
 * onPause stops it and clears the flag. A captured JPEG is decoded, rotated 90 degrees and saved
 * to a timestamped app-private file on an RxJava io thread before the editor opens. Any return
 * from the editor makes this screen report RESULT_OK and close.
 */
package com.lordefen.device.ui.ocr;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.cameraview.CameraView;
import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityCameraBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.FileBean;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CameraActivity extends BaseMvvmActivity<ActivityCameraBinding, CameraViewModel> implements View.OnClickListener {

    /**
     * Written on the io thread in onPictureTaken from the saved file's FileBean.
     */
    protected String mPhotoPath;

    /**
     * Read from the launching intent (default 0) and forwarded unchanged to the editor on both the
     * capture and the import path.
     */
    private int type;
    private static final int REQUEST_IMAGE_EDIT = 102;
    private static final int IMPORT_REQUEST_CODE = 1001;

    private String[] androidPermission = {Manifest.permission.CAMERA};
    /**
     * Guards against calling start twice, since getPermissionSuccess can fire on every resume;
     * onPause resets it only when the camera was opened.
     */
    private boolean mIsStart;

    /**
     * A new dialog is made for each shutter press and dismissed from the background capture task
     * via runOnUiThread.
     */
    private CustomProgress mDialogLoading;

    @Override
    public void initViews() {
        super.initViews();

        //状态栏沉浸
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        type = getIntent().getIntExtra("type", 0);
        binding.flashlightIcon.setOnClickListener(this);
        binding.photoIcon.setOnClickListener(this);
        binding.galleryIcon.setOnClickListener(this);
        startCamera();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking on every resume means coming back from the settings screen re-checks the grant
        // and, on success, restarts the preview.
        requestPermissions(androidPermission);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.cv.isCameraOpened()) {
            mIsStart = false;
            binding.cv.stop();
        }
    }

    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();
        if (!mIsStart) {
            mIsStart = true;
            binding.cv.start();
        }
    }

    @Override
    public void getPermissionFailured() {
        super.getPermissionFailured();

        showNoPermission();
    }

    private void showNoPermission() {
        // The first button only dismisses; the second opens the system app-details settings page
        // for this package so the user can grant the permission there.
        CustomProgress customProgress = new CustomProgress(CameraActivity.this);
        customProgress.show(getResources().getString(R.string.string_no_camera_or_read), getString(R.string.string_cancel), getString(R.string.string_go_setting),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customProgress.dismiss();
                    }
                },
                v -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    customProgress.dismiss();
                }, true, null);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flashlightIcon) {
            // The torch toggles only for a camera that is not front-facing; on the front camera
            // the tap does nothing.
            if (binding.cv.getFacing() == CameraView.FACING_FRONT) {
                return;
            }
            if (binding.cv.getFlash() == CameraView.FLASH_OFF) {
                binding.cv.setFlash(CameraView.FLASH_TORCH);
            } else {
                binding.cv.setFlash(CameraView.FLASH_OFF);
            }
        } else if (v.getId() == R.id.galleryIcon) {
            // The torch is switched off before leaving for the picker so it does not stay lit.
            if (binding.cv.getFlash() != CameraView.FLASH_OFF) {
                binding.cv.setFlash(CameraView.FLASH_OFF);
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] { "image/*" });
            intent.addCategory(Intent.CATEGORY_OPENABLE);//这个是Intent必须为content只能打开
            startActivityForResult(intent, IMPORT_REQUEST_CODE);
        } else if (v.getId() == R.id.photoIcon) {
            // If the camera is not opened, the tap does nothing: no dialog and no capture.
            WidgetUtil.antiFastClick(v);
            if (binding.cv.isCameraOpened()) {
                mDialogLoading = new CustomProgress(this);
                mDialogLoading.show();
                binding.cv.takePicture();
            }
        }
    }

    @Override
    public void initEvents() {
        super.initEvents();
        binding.cv.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, final byte[] data) {
                // Capture also switches the torch off, matching the gallery path.
                if (binding.cv.getFlash() != CameraView.FLASH_OFF) {
                    binding.cv.setFlash(CameraView.FLASH_OFF);
                }
                // The Observable emits nothing; it only moves decoding, rotating and file writing
                // onto Schedulers.io(), off the main thread.
                Observable.create(t -> {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                        // The rotation is always 90 degrees, whatever the facing or device
                        // orientation.
                        Bitmap rotatedBitmap = BitmapUtils.getRotateBitmap(bitmap, 90);
                        String cropPath = getFilesDir().getAbsolutePath()+ "/JD_Cache_Files/" + System.currentTimeMillis() + "_" + "crop.jpg";
                        BitmapUtils.saveBitmap(rotatedBitmap, cropPath);
                        FileBean fileBean = FileUtils.convertFileBean(new File(cropPath));

                        mPhotoPath = fileBean.getFilePath();
                        Bundle bundle = new Bundle();
                        bundle.putString("path", mPhotoPath);
                        bundle.putInt("type", type);
                        IntentUtils.goImageEidt(CameraActivity.this, REQUEST_IMAGE_EDIT, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            ToastUtils.showLong("take_photo_failed");
                        });
                    }
                    // This sits outside the try/catch, so the loading dialog closes after both
                    // success and failure.
                    runOnUiThread(() -> {
                        mDialogLoading.dismiss();
                    });
                }).subscribeOn(Schedulers.io()).subscribe();
            }
        });
    }

    private void startCamera(){

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Import path: a missing result Intent or a null URI leaves the user on the camera screen.
        if (requestCode == IMPORT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri!= null) {
                    // The content URI is turned into a file path because the editor receives a
                    // "path" string.
                    String picPath = FileUtils.getFileAbsolutePath(this, uri);
                    Bundle bundle = new Bundle();
                    bundle.putString("path", picPath);
                    bundle.putInt("type", type);
                    IntentUtils.goImageEidt(CameraActivity.this, REQUEST_IMAGE_EDIT, bundle);
                }

            }
        } else if (requestCode == REQUEST_IMAGE_EDIT) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
