/*
 * Loads the image named by the "path" extra, applies its EXIF rotation and caps its memory size on
 * a background executor, then shows it in a clip-mode PictureEditView. On confirm it clips the
 * image, saves it to a timestamped file and chooses what happens next by the "type" extra. Type 3
 * saves to the media store. Types 4, 6 and 7 compress the file with Luban before uploading it or
 * posting it. Type 5 resizes the image to 1024x1024 and posts it. Types 1 and 2 open the OCR or
 * scan-edit screens. Upload results come back through two view-model LiveData observers that open
 * result screens. A main-looper Handler closes the "Processing.." dialog once the preview task has
 * set the image.
 */
package com.lordefen.device.ui.ocr;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityCameraImageEditBinding;
import com.lordefen.device.ui.scanimage.ScanImageEditActivity;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.DateUtils;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.pictureedit.EditMode;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class CameraImageEditActivity extends BaseMvvmActivity<ActivityCameraImageEditBinding, CameraImageEditViewModel>
    implements View.OnClickListener {

    /**
     * Source image path read in initViews; a local variable in onClick shadows it.
     */
    private String path;

    /**
     * In the shown code only TaskLoadPreview is submitted here, once, from initImageView.
     */
    ExecutorService executorService = Executors.newScheduledThreadPool(100);
    /**
     * TaskLoadPreview appends one bitmap, which may be null, and the UI reads only index 0.
     */
    private List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    private int rotationValue = 0;
    private int rotationReal = 0;
    private int curIndex = 0;

    private static final String TAG = "CameraImageEditActivity";
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    private Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    private int mCompressQuality = DEFAULT_COMPRESS_QUALITY;

    /**
     * Message 1 is sent by TaskLoadPreview after the image is set; it dismisses and clears the
     * loading dialog on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //后台进行结束
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }
    };
    /**
     * Selects both the screen title and the confirm behaviour in onClick.
     */
    private int type;
    private ArrayList<ChooseFileBean> fileBeans;
    /**
     * Created lazily by showWhiteDialog and released by handler message 1 or onDestroy.
     */
    private ProgressDialog progressDialog;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_camera_image_edit;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();

        //状态栏沉浸
        ImmersionBar.setStatusBarView(this, binding.statusBarView);

        binding.llRoateLeft.setOnClickListener(this);
        binding.llRoateRight.setOnClickListener(this);
        binding.llRoateReset.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);

        // The value is a Base64 image string; it is decoded to a file, the result screen opens
        // with that file's path, and this screen closes.
        viewModel.uploadLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String resultPath = savePath(s);

                IntentUtils.goExamRestorationResult(CameraImageEditActivity.this, resultPath);
                finish();
            }
        });

        // The value is passed unchanged to the result screen.
        viewModel.animeImageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                IntentUtils.goAnimatedPortraitResult(CameraImageEditActivity.this, s);
                finish();
            }
        });

        initImageView();

    }

    /**
     * Builds a timestamped path under JD_Cache_Ai in internal storage, removes any file already
     * there, and creates the folder if needed. It then decodes the Base64 text to bytes, the bytes
     * to a bitmap, and saves the bitmap as a JPEG path for the result screen.
     */
    private String savePath(String encodedStr) {
        String cropPath = getFilesDir().getAbsolutePath()+ "/JD_Cache_Ai/" + System.currentTimeMillis() + "_" + "ai.jpg";


        File file = new File(cropPath);
        if(file.exists())
            file.delete();

        file.getParentFile().mkdirs();

        byte[] decode = android.util.Base64.decode(encodedStr, android.util.Base64.DEFAULT);

        Bitmap bitmap = BitmapFactory.decodeByteArray(decode,0, decode.length);
        BitmapUtils.saveBitmap(bitmap, cropPath);
        return cropPath;
    }

    private void initImageView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Assumes the launcher supplied extras; "type" falls back to 0.
        path = bundle.getString("path");
        type = bundle.getInt("type", 0);

        // The dialog is shown before the task is submitted so that the task's handler message
        // finds it to dismiss.
        showWhiteDialog("Processing..");
        executorService.submit(new TaskLoadPreview());
        // Only types 1, 2 and 4 set a title; other types keep the layout's default.
        if (type == 1) {
            setAcTitle(getResources().getString(R.string.string_recognition_text));
        } else if(type == 2){
            setAcTitle(getResources().getString(R.string.string_recognition_area));
        } else if (type == 4) {
            setAcTitle(getResources().getString(R.string.string_cropping));
        }

        binding.pictureEditView.setOnPathListener(new PictureEditView.IOnPathListener() {
            @Override
            public void onPathEnd() {

            }

            @Override
            public void onPathStart() {

            }
        });

    }

    /**
     * 根据图片路径的Exif信息旋转图片
     *
     * @param photoPath 图片路径
     * @return 旋转后的Bitmap对象，如果遇到异常则返回null
     */
    public static Bitmap rotatePhotoIfNeeded(String photoPath) {
        try {
            // Orientation defaults to NORMAL when the tag is absent. Values other than 90, 180 or
            // 270 degrees, such as mirrored ones, fall through to an unrotated decode.
            ExifInterface exifInterface = new ExifInterface(photoPath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateBitmap(getBitmapFromPath(photoPath), 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateBitmap(getBitmapFromPath(photoPath), 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateBitmap(getBitmapFromPath(photoPath), 270);
                default:
                    return getBitmapFromPath(photoPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据旋转角度旋转Bitmap
     *
     * @param source 要旋转的Bitmap
     * @param angle  旋转角度
     * @return 旋转后的Bitmap
     */
    private static Bitmap rotateBitmap(Bitmap source, float angle) {
        // createBitmap with a rotation matrix sizes the output to the rotated bounds, so 90 and
        // 270 swap the sides: a 4000x3000 source becomes 3000x4000.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * 从路径获取Bitmap
     *
     * @param photoPath 图片路径
     * @return Bitmap对象
     */
    private static Bitmap getBitmapFromPath(String photoPath) {
        return BitmapFactory.decodeFile(photoPath);
    }

    /**
     * Runs on executorService, then hands the UI work back to the main thread.
     */
    private class TaskLoadPreview implements Runnable {



        public TaskLoadPreview() {
        }

        @Override
        public void run() {
            Bitmap bitmap = rotatePhotoIfNeeded(path);
            // The limit is 100,000,000 bytes. The scale LIMIT/bytes is applied to both axes, so
            // memory drops by the square of it: 200,000,000 bytes gives scale 0.5, halving each
            // side to about 50,000,000 bytes.
            final int LIMIT = 100000000;
            // A null bitmap counts as 0 bytes and is added as null; the UI then skips setting the
            // image.
            double bytes = bitmap == null ? 0 : bitmap.getAllocationByteCount();
            if (bytes > LIMIT) {
                Matrix matrix = new Matrix();
                float scale = (float) (LIMIT/ bytes);
                matrix.setScale(scale, scale);
                Bitmap temBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                pdfOriBitmaps.add(temBitmap);
            } else {
                pdfOriBitmaps.add(bitmap);
            }

            runOnUiThread(() -> {
                // Index 0 is always the bitmap loaded here, because the task runs once per screen.
                curIndex = 0;
                if (pdfOriBitmaps.get(curIndex) != null) {
                    binding.pictureEditView.setImageBitmap(pdfOriBitmaps.get(curIndex));
                    binding.pictureEditView.setMode(EditMode.CLIP);
                }
                // Sent whether or not an image loaded, so the dialog never stays up after loading.
                handler.sendEmptyMessage(1);
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing when the screen is destroyed mid-load, so its window is
        // not left attached.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        WidgetUtil.antiFastClick(v);
        if (v.getId() == R.id.ll_roate_left) {
            binding.pictureEditView.doRotate();
        } else if  (v.getId() == R.id.ll_roate_right) {
            binding.pictureEditView.goRotate();
        } else if (v.getId() == R.id.ivRight) {
            // Each confirm writes to a new millisecond-named file under JD_Cache_Crops/crop in
            // internal storage; str doubles as the media-store title for type 3.
            String cacheFileRoot = getFilesDir().getAbsolutePath();
            String str = "/JD_Cache_Crops/crop/" + "CROP_" + System.currentTimeMillis() + ".jpeg";
            String path = cacheFileRoot + str;
            Log.e("ImageEditAct path", "===" + path);
            // Clipping happens first, before any branch reads getBitmap.
            binding.pictureEditView.doClip();
            // Saves the file, inserts it into the media store, asks the media scanner to index it,
            // then returns RESULT_OK.
            if (type == 3) {
                BitmapUtils.saveBitmap(binding.pictureEditView.getBitmap(), path);
                File cropFile = new File(path);
                try {
                    MediaStore.Images.Media.insertImage(getContentResolver(), cropFile.getAbsolutePath(), str, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(cropFile.getPath()))));
                setResult(RESULT_OK);
                finish();
            } else if (type == 4) {
                // Type 4 shows a non-cancelable progress dialog, saves the file, and compresses
                // it; ignoreBy(100) is Luban's size threshold in KB below which it leaves a file
                // uncompressed.
                CustomProgress mCustomProgress = new CustomProgress(this);
                mCustomProgress.show("", false, null);

                BitmapUtils.saveBitmap(binding.pictureEditView.getBitmap(), path);
                Luban.with(this)
                    .load(new File(path))
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the extension after the last dot, or uses .jpg if there is
                            // none: "CROP_5.jpeg" keeps ".jpeg" behind a fresh CMP_ name.
                            int idx = filePath.lastIndexOf(".");
                            String extTemp = ".jpg";
                            if (idx != -1) {
                                extTemp = filePath.substring(idx);
                            }
                            return DateUtils.getCreateFileName("CMP_") + extTemp;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (mCustomProgress != null) {
                                if (mCustomProgress.isShowing()) {
                                    mCustomProgress.dismiss();
                                }
                            }
                            // The upload's answer returns through uploadLiveData, whose observer
                            // opens the result screen.
                            viewModel.uploadRemoveHandwriting(file.getPath(), CameraImageEditActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the dialog closes; the user stays here and can
                            // confirm again.
                            if (mCustomProgress != null) {
                                if (mCustomProgress.isShowing()) {
                                    mCustomProgress.dismiss();
                                }
                            }
                        }
                    }).launch();
            } else if (type == 5) {
                Bitmap originalBitmap = binding.pictureEditView.getBitmap();
                // 定义目标尺寸
                int targetWidth = 1024;
                int targetHeight = 1024;

                Matrix matrix = new Matrix();
                // Each axis is scaled on its own, so the aspect ratio is not kept: 2000x1000 uses
                // factors 0.512 and 1.024 and becomes 1024x1024.
                matrix.postScale((float) targetWidth / originalBitmap.getWidth(), (float) targetHeight / originalBitmap.getHeight());

                Bitmap resizedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

                BitmapUtils.saveBitmap(resizedBitmap, path);

                // Type 5 posts the uncompressed file's path on the "image_path" bus key and
                // closes.
                LiveDataBus.get().with("image_path").postValue(path);
                finish();
            } else if (type == 6) {
                CustomProgress mCustomProgress = new CustomProgress(this);
                mCustomProgress.show("", false, null);

                Bitmap bitmap = binding.pictureEditView.getBitmap();
                // The long side is capped to 2000 before saving and compressing; the answer
                // returns through animeImageLiveData.
                bitmap = resizeImage(bitmap, 2000);
                BitmapUtils.saveBitmap(bitmap, path);
                Luban.with(this)
                    .load(new File(path))
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            int idx = filePath.lastIndexOf(".");
                            String extTemp = ".jpg";
                            if (idx != -1) {
                                extTemp = filePath.substring(idx);
                            }
                            return DateUtils.getCreateFileName("CMP_") + extTemp;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (mCustomProgress != null) {
                                if (mCustomProgress.isShowing()) {
                                    mCustomProgress.dismiss();
                                }
                            }
                            viewModel.animeImg(CameraImageEditActivity.this, "comic",  file.getPath());

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mCustomProgress != null) {
                                if (mCustomProgress.isShowing()) {
                                    mCustomProgress.dismiss();
                                }
                            }
                        }
                    }).launch();
            } else if (type == 7) {
                // Type 7 has no dialog: success posts the compressed path on "image_path" and
                // closes, and failure leaves the screen open.
                BitmapUtils.saveBitmap(binding.pictureEditView.getBitmap(), path);
                Luban.with(this)
                    .load(new File(path))
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            int idx = filePath.lastIndexOf(".");
                            String extTemp = ".jpg";
                            if (idx != -1) {
                                extTemp = filePath.substring(idx);
                            }
                            return DateUtils.getCreateFileName("CMP_") + extTemp;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            LiveDataBus.get().with("image_path").postValue(file.getPath());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
            } else {
                BitmapUtils.saveBitmap(binding.pictureEditView.getBitmap(), path);
                fileBeans = new ArrayList<>();
                ChooseFileBean chooseFileBean = FileUtils.convertChooseFileBean(new File(path));
                fileBeans.add(0, chooseFileBean);
                if (fileBeans.size() < 1) {
                    ToastUtils.showShort(getString(R.string.string_not_picture));
                    return;
                }

                // Reuses the launching Intent, so its path and type extras travel with
                // image_edit_beans.
                Intent intent = getIntent();
                // Type 1 closes this screen after launching; type 2 keeps it on the back stack.
                // Other types here only save the file.
                if (type == 1) {
                    intent.setClass(this, OcrGeneratedActivity.class);
                    intent.putParcelableArrayListExtra("image_edit_beans", fileBeans);
                    startActivity(intent);
                    finish();
                } else if (type == 2) {
                    intent.setClass(this, ScanImageEditActivity.class);
                    intent.putParcelableArrayListExtra("image_edit_beans", fileBeans);
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.ll_roate_reset) {
            // Undoes clipping edits via the view's resetClip.
            binding.pictureEditView.resetClip();


        }
    }

    /**
     * The long side is mapped to maxSize with the aspect ratio kept, enlarging small images too.
     * With maxSize 2000, 4000x3000 gives ratio 2.0 and becomes 2000x1500, and 1000x800 gives 0.5
     * and becomes 2000x1600.
     */
    public static Bitmap resizeImage(Bitmap originalImage, int maxSize) {
        // 判断长边
        float aspectRatio = (float) Math.max(originalImage.getWidth(), originalImage.getHeight()) / maxSize;


        // 创建矩阵用于缩放
        Matrix matrix = new Matrix();
        matrix.postScale(1f / aspectRatio, 1f / aspectRatio);

        // 创建缩放后的Bitmap
        return Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);
    }

    /**
     * Creates the dialog once and reuses it, updating only the message on later calls.
     */
    private void showWhiteDialog(String message) {
        // 创建 ProgressDialog 对象
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("");
            // 设置为圆环进度条风格
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The back key can dismiss it, but a touch outside cannot.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // 更新提示信息
        progressDialog.setMessage(message);

        // 显示进度条对话框
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            // 调整进度条对话框的宽度和高度
            WindowManager.LayoutParams layoutParams = progressDialog.getWindow().getAttributes();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels * 3 / 5; // 调整为屏幕宽度的3/5
            layoutParams.height = layoutParams.width / 2; // 调整为宽度的一半
            layoutParams.gravity = Gravity.CENTER; // 设置对话框居中显示
            progressDialog.getWindow().setAttributes(layoutParams);
        }

    }
}
