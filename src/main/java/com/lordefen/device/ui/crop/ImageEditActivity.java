/*
 * Lets the user crop, rotate and split the pages of an image, scan or PDF, then hands them back to
 * the calling screen as JPEG files. initImageView reads the source from the launch extras and
 * submits TaskLoadPreview to a worker pool. That task decodes every page into pdfOriBitmaps and
 * then shows the first one, and the busy dialog opened beforehand is closed through handler
 * message 1. onClick routes taps to page navigation, rotation, switching between a single crop
 * window and a two-part split view, and the preset sheets; these fill either pdfCropBitmap, a
 * fixed cut of page one, or pdfCropBitmaps, a custom cut of every page. printOnClick reads
 * whichever of those states is set, writes the pages under the app's JD_Cache_Crops folder and
 * returns their descriptors in the image_edit_beans extra.
 */
package com.lordefen.device.ui.crop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityImageEditBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * initViews picks the mode: A4 devices get the manual crop panel with its split view, and other
 * devices get the preset sheet instead.
 */
public class ImageEditActivity extends BaseMvvmActivity<ActivityImageEditBinding, ImageEditViewModel> implements View.OnClickListener {

    private static final String TAG = ImageEditActivity.class.getSimpleName();
    /**
     * Runs TaskLoadPreview, the only task submitted to it, so page decoding stays off the main
     * thread.
     */
    ExecutorService executorService = Executors.newScheduledThreadPool(100);

    /**
     * Decoded source pages in page order; its size is the page count shown in curPage and the
     * bound for page navigation.
     */
    private List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    /**
     * Page one cut by a fixed preset in cropFixPreset(int); while it is non-null and the A4 panel
     * is hidden, printOnClick exports only this image.
     */
    private Bitmap pdfCropBitmap = null;
    /**
     * Every page cut by a custom preset, index for index with pdfOriBitmaps; when it is non-empty,
     * getCurBitmap and printOnClick read from it instead of the originals.
     */
    private List<Bitmap> pdfCropBitmaps = new ArrayList<>();
    private List<Bitmap> copeCropBitmaps = new ArrayList<>();

    // 当前是第几页
    private int curIndex = 0;
    /**
     * Last single step handed to cropImageView.rotateImage, one of -90, 0 or 90, not a running
     * total.
     */
    private int rotationValue = 0;
    /**
     * Running rotation in quarter turns, kept in 0..270; it is stored with a new custom preset so
     * the same turn can be replayed.
     */
    private int rotationReal = 0;
    /**
     * Source kind such as Image, Pdf or PowerPoint; it selects the decode path in TaskLoadPreview
     * and is returned to the caller as chooseFileType.
     */
    private String type;
    private String path;//文件路径 单独获取文档
    private int formPage;
    private int toPage;
    private List<ChooseFileBean> fileBeans;//获取的文件
    /**
     * Single shared busy dialog; showWhiteDialog creates it lazily, while handler message 1 or
     * onDestroy dismisses it and sets it back to null so the next show builds a new one.
     */
    private ProgressDialog progressDialog;
    private AlertDialog addPresetDialog;
    /**
     * Preset sheet, built on the first showPresetedDialog call and reshown afterwards, so its
     * adapters and LiveData observer are set up once.
     */
    private AlertDialog showPresetDialog;
    /**
     * Latest custom preset list from presetLiveData; the custom list's click handler looks up the
     * tapped row here by position.
     */
    private List<PresetBean> presetBeans2 = null;
    Boolean isAllButtonClickable = true;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_edit;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        binding.pageLeft.setOnClickListener(this);
        binding.pageRight.setOnClickListener(this);
        binding.llRoateLeft.setOnClickListener(this);
        binding.llRoateRight.setOnClickListener(this);
        binding.llRoateReset.setOnClickListener(this);
        binding.rlCropLeft.setOnClickListener(this);
        binding.rlCropRight.setOnClickListener(this);
        binding.rlCropRightTo90.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.llCropAddPreset.setOnClickListener(this);
        binding.ivCropPreset.setOnClickListener(this);

        // The device name stored under bltNAme picks the mode: A4 devices show the manual crop
        // panel with the single-window tab selected and hide the preset entry, and other devices
        // show only the preset entry.
        String bltName = SPUtils.get().getString("bltNAme");
        if (DeviceParameterUtils.isA4(bltName)){
            binding.llCrop.setVisibility(View.VISIBLE);
            binding.rlCropLeft.setSelected(true);
            binding.rlCropPreset.setVisibility(View.GONE);
        }else {
            binding.llCrop.setVisibility(View.GONE);
            binding.rlCropPreset.setVisibility(View.VISIBLE);
        }
        //a4裁剪提示
        if (DeviceParameterUtils.isA4(bltName)){
            binding.tvTitleHint.setVisibility(View.VISIBLE);
        }
        // Loading starts last, after the views it fills have been wired.
        initImageView();
        viewModel.setTitle(getResources().getString(R.string.string_cropping));

    }

    private final Handler clickHandler = new Handler(Looper.getMainLooper());
    /**
     * Message what 1 closes the busy dialog and drops it. The loader, the fixed-preset crop and
     * the export send it, and because the handler runs on the main looper the dialog is dismissed
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Dismisses a busy dialog that is still open when the screen goes away, for example while
        // pages are still loading.
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Page text is one-based: moving from curIndex 1 to 0 of three pages shows 1/3. Unlike
        // reset, which clears the image first, this swaps the page with setImageBitmapNotClear.
        if(view.getId() == R.id.page_left) {
            //上一页
            if (curIndex < 1) {
                return;
            }
            curIndex = curIndex - 1;
            binding.curPage.setText((curIndex + 1) + "/" + getPageSize());
            binding.cropImageView.setImageBitmapNotClear(getCurBitmap());

            // In split mode the right-hand preview is rebuilt from the new page's crop so the
            // divider overlay shows the current page.
            if (binding.flCropRight.getVisibility() == View.VISIBLE) {
                showRightCropBitmap();
                binding.imageViewWithDividers.invalidate();
            }

        } else if(view.getId() == R.id.page_right) {
            //下一页
            if (curIndex >= (pdfOriBitmaps.size() - 1)) {
                return;
            }
            curIndex = curIndex + 1;
            binding.curPage.setText((curIndex + 1) + "/" + getPageSize());
            binding.cropImageView.setImageBitmapNotClear(getCurBitmap());

            if (binding.flCropRight.getVisibility() == View.VISIBLE) {
                showRightCropBitmap();
                binding.imageViewWithDividers.invalidate();
            }

        } else if(view.getId() == R.id.ll_roate_reset) {
            // Undoes any preset. Clearing both preset stores makes getCurBitmap fall back to the
            // original page, and the add-preset button, hidden after a preset was applied, comes
            // back.
            binding.llCropAddPreset.setVisibility(View.VISIBLE);
            if (pdfCropBitmap != null) {
                pdfCropBitmap = null;
            }
            if (pdfCropBitmaps != null && pdfCropBitmaps.size() > 0) {
                pdfCropBitmaps.clear();
            }

            if (pdfOriBitmaps.size() > 1) {
                binding.pageShow.setVisibility(View.VISIBLE);
            } else {
                binding.pageShow.setVisibility(View.GONE);
            }
            //恢复原状
            rotationValue = 0;
            rotationReal = 0;

            // Rotation is set to zero before the image is cleared and reloaded, so the fresh page
            // appears unturned and with no fixed aspect ratio.
            binding.cropImageView.rotateImage(rotationValue); //旋转图片
            binding.cropImageView.clearImage();
            binding.cropImageView.clearAspectRatio();
            binding.cropImageView.setImageBitmap(getCurBitmap());

            // Split mode also restarts with a centred vertical divider on the reloaded page.
            if (binding.flCropRight.getVisibility() == View.VISIBLE) {
                showRightCropBitmap();

                //重置中间的线，直接切成竖着的两部分
                binding.imageViewWithDividers.setLineCenter();
                binding.imageViewWithDividers.initForVertical();
                binding.imageViewWithDividers.invalidate();
            }

        } else if(view.getId() == R.id.ll_roate_left) {
            // A left turn is a -90 step. The running angle adds 270 instead of subtracting 90, so
            // the modulo never goes negative: 0 becomes 270, then 180.
            rotationValue = -90;
            rotationReal = (rotationReal + 270) % 360;
            binding.cropImageView.rotateImage(rotationValue); //旋转图片

            // A quarter turn swaps the page's sides, so after the preview is rebuilt the divider
            // is centred again and switched between horizontal and vertical.
            if (binding.flCropRight.getVisibility() == View.VISIBLE) {
                showRightCropBitmap();
                binding.imageViewWithDividers.setLineCenter();
                binding.imageViewWithDividers.switchHorizontalOrVertical();
                binding.imageViewWithDividers.invalidate();
            }

        } else if(view.getId() == R.id.ll_roate_right) {
            rotationValue = 90;
            // Right turn: 270 plus 90 wraps to 0 through the modulo.
            rotationReal = (rotationReal + 90) % 360;
            binding.cropImageView.rotateImage(rotationValue); //旋转图片
            if (binding.flCropRight.getVisibility() == View.VISIBLE) {
                showRightCropBitmap();
                binding.imageViewWithDividers.setLineCenter();
                binding.imageViewWithDividers.switchHorizontalOrVertical();
                binding.imageViewWithDividers.invalidate();
            }

        } else if(view.getId() == R.id.rl_crop_left) {
            // Single-window mode shows the crop frame and hides the split preview and its
            // direction toggle.
            binding.rlCropLeft.setSelected(true);
            binding.rlCropRight.setSelected(false);
            binding.rlCropRightTo90.setVisibility(View.GONE);
            binding.flCropLeft.setVisibility(View.VISIBLE);
            binding.flCropRight.setVisibility(View.GONE);

        } else if(view.getId() == R.id.rl_crop_right) {
            // Repeated taps on the split tab stop here, so the divider the user placed is not
            // reset.
            if (binding.rlCropRight.isSelected()) {
                return;
            }

            binding.rlCropLeft.setSelected(false);
            binding.rlCropRight.setSelected(true);
            binding.rlCropRightTo90.setVisibility(View.VISIBLE);
            binding.flCropLeft.setVisibility(View.GONE);
            binding.flCropRight.setVisibility(View.VISIBLE);

            // The preview is built from the current crop before the divider is centred and made
            // vertical.
            showRightCropBitmap();

            //重置中间的线，直接切成竖着的两部分
            binding.imageViewWithDividers.setLineCenter();
            binding.imageViewWithDividers.initForVertical();
            binding.imageViewWithDividers.invalidate();

        } else if(view.getId() == R.id.rl_crop_right_to90) {
            // Toggles only the divider direction; the crop window itself is unchanged.
            binding.imageViewWithDividers.switchHorizontalOrVertical();
            binding.imageViewWithDividers.invalidate();
        } else if (view.getId() == R.id.ivLeft) {
            finish();
        } else if (view.getId() == R.id.ivRight) {
            // The check button exports the crop, while the back arrow at ivLeft leaves without
            // setting a result.
            printOnClick();
        } else if (view.getId() == R.id.ll_crop_add_preset) {
            AddPresetDialog();
        } else if (view.getId() == R.id.iv_crop_preset) {
            showPresetedDialog();
        }
    }

    /**
     * Sizes the split preview to the cropped page's aspect ratio inside the left crop frame, then
     * shows it there. It returns without change when getCroppedImage yields null. leftWidth holds
     * the frame's height and leftHeight holds its width.
     */
    private void showRightCropBitmap() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // 裁剪后的图片
        Bitmap showBitmap = binding.cropImageView.getCroppedImage(getCurBitmap());
        if (showBitmap == null) {
            return;
        }

        // With a frame 800 wide and 1000 tall, leftWidth is 1000 and leftHeight is 800, so
        // findProportion is 1.25. A 600×900 crop has realProportion 1.5, which is taller, so the
        // preview becomes 1000 high and about 666 wide.
        float leftWidth = binding.flCropLeft.getHeight();
        float leftHeight = binding.flCropLeft.getWidth();
        float rightWidth;
        float rightHeight;
        // 图片的实际宽高比
        float realProportion = (float) (showBitmap.getHeight() * 1.0 / showBitmap.getWidth());
        // 布局的宽高比
        float findProportion = (float) (leftWidth * 1.0 / leftHeight);
        // A crop taller than the frame is fitted by height, otherwise by width; either way the
        // crop's ratio is kept.
        if (realProportion > findProportion) {
            rightHeight = leftWidth;
            rightWidth = leftWidth / realProportion;
        } else {
            rightWidth = leftHeight;
            rightHeight = leftHeight * realProportion;
        }

        ViewGroup.LayoutParams params = binding.imageViewWithDividers.getLayoutParams();
        params.width = (int) rightWidth;
        params.height = (int) rightHeight;
        binding.imageViewWithDividers.setLayoutParams(params);
        binding.imageViewWithDividers.setImageBitmap(showBitmap);
        countDownLatch.countDown();
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the source into pdfOriBitmaps on a pool thread, then on the UI thread shows page one
     * and closes the busy dialog.
     */
    private class TaskLoadPreview implements Runnable {

        private String type;

        public TaskLoadPreview(String type) {
            this.type = type;
        }

        @Override
        public void run() {
            // Single-image kinds load from path and are turned upright by their EXIF orientation
            // before being stored as the only page.
            if ("Image".equals(type) || "Scan".equals(type) || "TxtWord".equals(type)
                    || "Web".equals(type) || "Smalltext".equals(type) || "Banner".equals(type)) {
                Bitmap bitmap = BitmapUtils.getLoacalBitmap(path);

                int orientation = getOrientation(path);
                if (orientation != 0) {
                    bitmap = getRotateBitmap(bitmap, orientation);
                }

                // getAllocationByteCount is in bytes despite the KBSize name. Above 100,000,000
                // bytes, the same factor scales both sides: 200,000,000 bytes gives scale 0.5, so
                // each side halves and memory drops to about a quarter.
                double size = bitmap.getAllocationByteCount();//字节
                double KBSize = size;
                // 超过限制则按比例缩小
                if (KBSize > 100000000) {
                    Matrix matrix = new Matrix();
                    float scale = (float) (100000000 / KBSize);
                    matrix.setScale(scale, scale);
                    Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    pdfOriBitmaps.add(bitmap2);
                } else {
                    pdfOriBitmaps.add(bitmap);
                }
            } else {
                // With several chosen files, each PDF adds all its pages in order and each image
                // adds one page; a null bean or a bean of any other type adds nothing.
                if (fileBeans != null && fileBeans.size() > 0) {
                    for (int i = 0; i < fileBeans.size(); i++) {
                        ChooseFileBean fileBean = fileBeans.get(i);
                        if (fileBean != null && "Pdf".equals(fileBean.getFileType())) {
                            int size = com.lordefen.module_base.base_util.BitmapUtils.pdfPageCount(ImageEditActivity.this, fileBean.getFilePath());
                            for (int j = 0; j < size; j++) {
                                Bitmap bitmap = com.lordefen.module_base.base_util.BitmapUtils.pdfToBitmap(ImageEditActivity.this, fileBean.getFilePath(), j, size);
                                pdfOriBitmaps.add(bitmap);
                            }
                        } else if (fileBean != null && "Image".equals(fileBean.getFileType())) {
                            Bitmap bitmap = com.lordefen.module_base.base_util.BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                            pdfOriBitmaps.add(bitmap);
                        }
                    }
                } else {
                    // A single non-image path is read page by page through the device package's
                    // BitmapUtils, not the module_base one used for chosen files; PowerPoint pages
                    // are turned 90 degrees.
                    int pdfCount = BitmapUtils.pdfPageCount(ImageEditActivity.this, path);
                    for (int i = 0; i < pdfCount; i++) {
                        Bitmap pdfBitmap = BitmapUtils.pdfToBitmap(ImageEditActivity.this, path, i);
                        if (type != null && type.equals("PowerPoint")) {
                            pdfOriBitmaps.add(i, getRotateBitmap(pdfBitmap, 90));
                        } else {
                            pdfOriBitmaps.add(i, pdfBitmap);
                        }
                    }
                }
            }

            // Views are touched only on the UI thread. curIndex restarts at 0, and message 1
            // closes the dialog even when no page was loaded.
            runOnUiThread(() -> {
                if (pdfOriBitmaps.size() > 1) {
                    binding.pageShow.setVisibility(View.VISIBLE);
                } else {
                    binding.pageShow.setVisibility(View.GONE);
                }
                curIndex = 0;
                binding.curPage.setText((curIndex + 1) + "/" + getPageSize());
                if (pdfOriBitmaps.size() > 0) {
                    binding.cropImageView.setImageBitmap(pdfOriBitmaps.get(curIndex));
                }
                handler.sendEmptyMessage(1);
            });
        }


    }

    /**
     * Reads the source from the launch extras, then starts loading behind the busy dialog.
     */
    private void initImageView() {

        Log.e("打印操作：", "");

        // getExtras is used without a null check, so the launcher must supply extras.
        Bundle mBundle = getIntent().getExtras();
        path = mBundle.getString("path");
        type = mBundle.getString("type");
        formPage = mBundle.getInt("formPage");
        toPage = mBundle.getInt("toPage");

        // Without a path, a single file_bean supplies path and type, taking its PDF path when
        // FileUtils.isNeedUpload reports true for the file. Without that bean as well, the
        // file_beans list is read instead.
        if (TextUtils.isEmpty(path)) {
            ChooseFileBean fileBean = mBundle.getParcelable("file_bean");
            if (fileBean != null) {
                boolean isNeedUpload = FileUtils.isNeedUpload(fileBean.getFilePath());
                if (isNeedUpload) {
                    path = fileBean.getPdfFilePath();
                } else {
                    path = fileBean.getFilePath(); //word pdf
                }
                type = fileBean.getFileType();
            } else {
                fileBeans = getIntent().getExtras().getParcelableArrayList("file_beans");
            }
        }

        // The dialog is opened before the task is submitted, so the task's closing message finds a
        // dialog to dismiss.
        showWhiteDialog("Processing..");
        executorService.submit(new TaskLoadPreview(type));
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Any other tag value, including
     * mirrored ones, a missing tag or a read failure gives 0, which the caller treats as no
     * rotation.
     */
    private static int getOrientation(String imagePath) {
        int result = 0;
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(imagePath);
            switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Draws b turned by rotateDegree into a new bitmap with width and height swapped, except at
     * 180°. A 400×300 input gives 300×400. After rotating about the centre, a translation moves the content's
     * top-left corner to (translateX, translateY).
     */
    public static Bitmap getRotateBitmap(Bitmap b, float rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateDegree, b.getWidth() / 2.0f, b.getHeight() / 2.0f);
        float translateX = 0, translateY = 0;
        // For 90° the content lands at x = source height, y = 0. 180° uses (width, height) and
        // 270° uses (0, width).
        if (rotateDegree == 90) {
            translateX = b.getHeight();
            translateY = 0;
        } else if (rotateDegree == 180) {
            translateX = b.getWidth();
            translateY = b.getHeight();
        } else {
            // Every angle other than 90 and 180 takes this placement; the callers in this class
            // pass only 270 here.
            translateX = 0;
            translateY = b.getWidth();
        }
        // For a 400×300 bitmap at 90, rotating about (200, 150) leaves a translation of (350,
        // -50); posting (300 - 350, 0 + 50) sets it to (300, 0), so the picture fills the 300×400
        // canvas.
        float[] values = new float[9];
        matrix.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];
        matrix.postTranslate(translateX - x1, translateY - y1);
        // ARGB_8888 output, of swapped size unless turned 180°, whatever the source config.
        Bitmap canvasBitmap = rotateDegree == 180
                ? Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(b.getHeight(), b.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(b, matrix, paint);
        return canvasBitmap;
    }

    /**
     * Counts the original pages; preset cuts never change this number.
     */
    public int getPageSize() {
        return pdfOriBitmaps.size();
    }

    /**
     * Shows the shared busy dialog with msg, creating it on first use and only updating its text
     * if it is already showing.
     */
    private void showWhiteDialog(String msg) {
        // 创建ProgressDialog对象
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);

            // 设置进度条风格，风格为圆形，旋转的
            progressDialog.setTitle("");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // 设置ProgressDialog 是否可以按退回按键取消
            progressDialog.setCancelable(true);
            // 点击屏幕ProgressDialog不会消失
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            // 让ProgressDialog显示
            progressDialog.show();
            // Once shown, the window is set to three fifths of the screen width and half that in
            // height: a screen 1080 pixels wide gives 648×324.
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels * 3 / 5;
            params.width = screenWidth;
            params.height = screenWidth / 2;
            params.gravity = Gravity.CENTER;
            progressDialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Bottom sheet that asks for a name, then saves the current crop window and rotation as a
     * custom preset through the view model.
     */
    private void AddPresetDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_custom_preset_layout, null);
        // Dialog 设置铺满全屏代码；
        Dialog chooseDialog = new Dialog(this);
        chooseDialog.setCanceledOnTouchOutside(true);
        chooseDialog.setContentView(view);
        EditText edEdit = (EditText) view.findViewById(R.id.ed_size);
        edEdit.requestFocus();
        View tvCancel = view.findViewById(R.id.tv_custom_cancel);
        tvCancel.setOnClickListener(view1 -> {
            chooseDialog.dismiss();
        });
        View tvOk = view.findViewById(R.id.tv_custom_ensure);
        tvOk.setOnClickListener(view1 -> {
            String s = edEdit.getText().toString();
            // An empty name shows a toast and keeps the sheet open.
            if (s == null || s.length() == 0) {
                ToastUtils.showShort(getString(R.string.string_pls_input_name));
                return;
            }
            // The rectangle is truncated to int and stored with rotationReal;
            // cropFixPreset(PresetBean) later uses these four values as pixel offsets into every
            // page.
            float left = binding.cropImageView.getCropRect().left;
            float top = binding.cropImageView.getCropRect().top;
            float right = binding.cropImageView.getCropRect().right;
            float bottom = binding.cropImageView.getCropRect().bottom;
            PresetBean presetBean = new PresetBean(edEdit.getText().toString(), true, (int) left,
                    (int) top, (int) right, (int) bottom, rotationReal);
            viewModel.addNewPreset(presetBean);
            chooseDialog.dismiss();
        });
        // The sheet spans the full screen width at the bottom with a light dim, and ADJUST_RESIZE
        // lets the keyboard push it up.
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        WindowManager.LayoutParams windowManagerLayoutParams = chooseDialog.getWindow().getAttributes();
        windowManagerLayoutParams.gravity = Gravity.BOTTOM;
        windowManagerLayoutParams.width = metrics.widthPixels;
        windowManagerLayoutParams.dimAmount = 0.3f;
        windowManagerLayoutParams.horizontalMargin = 0f;
        windowManagerLayoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        chooseDialog.getWindow().setAttributes(windowManagerLayoutParams);

        chooseDialog.getWindow().setBackgroundDrawable(null);
        chooseDialog.show();
        // Hiding the keyboard also closes the sheet, so leaving the name field ends the add.
        SoftKeyBoardHelper.setListener(this, new SoftKeyBoardHelper.OnSoftKeyboardChangeListener() {

            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                if (chooseDialog.isShowing()) {
                    chooseDialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns early when there are no pages, because the view model call at the end reads page
     * one's size.
     */
    private void showPresetedDialog() {
        if (pdfOriBitmaps.isEmpty()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyDialog);
        // The sheet, its two lists and the LiveData observer are built only on the first call;
        // later calls just show it again.
        if (showPresetDialog == null) {
            showPresetDialog = dialogBuilder.create();
            Window window = showPresetDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setWindowAnimations(R.style.popup_animStyle);
            //设置dialog显示在底部
            window.setGravity(Gravity.BOTTOM);
            showPresetDialog.setCanceledOnTouchOutside(true);
            showPresetDialog.setCancelable(true);
            showPresetDialog.show();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_show_custom_preset_layout, null);
            RecyclerView recyclerView1 = (RecyclerView) view.findViewById(R.id.recyclerView1);
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerView2);
            // The upper list holds the view model's fixed presets, applied by position through
            // cropFixPreset(int); the lower list holds custom presets from presetLiveData.
            List<PresetBean> fixPreset = viewModel.getFixPreset();

            RxAdapterPreset rxAdapterPreset1 = new RxAdapterPreset(R.layout.rv_item_custom_preset, fixPreset);
            recyclerView1.setLayoutManager(new LinearLayoutManager(this));
            recyclerView1.setAdapter(rxAdapterPreset1);
            rxAdapterPreset1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    //裁剪固定大小
                    cropFixPreset(i);
                    showPresetDialog.dismiss();
                    // The add-preset button stays hidden until reset brings it back.
                    binding.llCropAddPreset.setVisibility(View.GONE);
                }
            });
            RxAdapterPreset rxAdapterPreset2 = new RxAdapterPreset(R.layout.rv_item_custom_preset);
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            recyclerView2.setAdapter(rxAdapterPreset2);
            rxAdapterPreset2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    cropFixPreset(presetBeans2.get(i));
                    showPresetDialog.dismiss();
                    binding.llCropAddPreset.setVisibility(View.GONE);
                }
            });
            rxAdapterPreset2.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // A tap on the row's child view removes that custom preset through the view
                    // model, by position.
                    viewModel.removePreset(i);
                }
            });

            // Observing with this activity as owner keeps presetBeans2 and the lower list in step
            // with the view model's custom presets.
            viewModel.presetLiveData.observe(this, new Observer<List<PresetBean>>() {
                @Override
                public void onChanged(List<PresetBean> presetBeans) {
                    presetBeans2 = presetBeans;
                    rxAdapterPreset2.setNewInstance(presetBeans);
                }
            });

            if (showPresetDialog.getWindow() != null) {
                // 清除不可聚焦标志，允许获取焦点和输入法
                showPresetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            showPresetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            showPresetDialog.getWindow().setContentView(view);
            showPresetDialog.show();


        } else {
            showPresetDialog.show();
        }
        // Each time the sheet opens, page one's width and height are passed to the view model.
        viewModel.getDataPreset(pdfOriBitmaps.get(0).getWidth(), pdfOriBitmaps.get(0).getHeight());
    }

    /**
     * Applies a custom preset: every page is cut to the same stored rectangle, then the stored
     * rotation is applied. The rectangle is trimmed to each page; a page it misses is kept whole.
     */
    private void cropFixPreset(PresetBean presetBean) {
        // Dropping a fixed-preset cut makes printOnClick use the per-page list filled below.
        if (pdfCropBitmap != null) {
            pdfCropBitmap = null;
        }

        if (pdfCropBitmaps != null && pdfCropBitmaps.size() > 0) {
            pdfCropBitmaps.clear();
        }
        if (pdfOriBitmaps.size() > 1) {
            binding.pageShow.setVisibility(View.VISIBLE);
        } else {
            binding.pageShow.setVisibility(View.GONE);
        }
        // On a 1000×800 page, a preset of (100, 50, 1200, 900) is trimmed to right 1000 and bottom
        // 800, giving a 900×750 cut. A preset whose left is 1000 or more leaves the page whole.
        for (int i = 0; i < getPageSize(); i++) {
            Bitmap oriBitmap = pdfOriBitmaps.get(i);
            int right = Math.min(presetBean.getRight(), oriBitmap.getWidth());
            int bottom = Math.min(presetBean.getBottom(), oriBitmap.getHeight());
            Bitmap creatBitmap = (right > presetBean.getLeft() && bottom > presetBean.getTop())
                    ? Bitmap.createBitmap(oriBitmap, presetBean.getLeft(), presetBean.getTop(), right - presetBean.getLeft(), bottom - presetBean.getTop())
                    : oriBitmap;
            pdfCropBitmaps.add(creatBitmap);
        }

        // The crop view is cleared and then shows the cut of the current page, which getCurBitmap
        // now returns.
        binding.cropImageView.clearImage();
        binding.cropImageView.clearAspectRatio();
        binding.cropImageView.setImageBitmap(getCurBitmap());

        // Each stored angle becomes one rotateImage step: 90 stays 90, 0 stays 0 and 270 becomes
        // -90. Any other value, such as a stored 180, takes the last branch, which turns by 90
        // there and again after the chain.
        if (presetBean.getRotation() == 90) {
            //90
            rotationValue = 90;
        } else if (presetBean.getRotation() == 0) {
            //0
            rotationValue = 0;
        } else if (presetBean.getRotation() == 270) {
            //-90
            rotationValue = -90;
        } else {
            rotationValue = 90;
            binding.cropImageView.rotateImage(rotationValue);
        }
        binding.cropImageView.rotateImage(rotationValue);
    }

    /**
     * Cuts only page one, by one of three sets of fixed fractions of its size, into pdfCropBitmap
     * and sets the matching turn; any other position just closes the busy dialog.
     */
    private void cropFixPreset(int checkId) {
        // 清除以前裁剪的图片
        if (pdfCropBitmaps != null && pdfCropBitmaps.size() > 0) {
            pdfCropBitmaps.clear();
        }

        showWhiteDialog("Processing..");

        // 按固定比例裁剪第一页
        switch (checkId) {
            case 0:
                // The fractions apply to page one's width and height. For a 1000×1400 page, case 0
                // gives left 135 and top 138 after truncation, and a 740×1166 region, because its
                // size is truncated from the float differences.
                float left = pdfOriBitmaps.get(0).getWidth() * 0.13558736f;
                float top = pdfOriBitmaps.get(0).getHeight() * 0.09892838f;
                float right = pdfOriBitmaps.get(0).getWidth() * 0.8756669f;
                float bottom = pdfOriBitmaps.get(0).getHeight() * 0.9323607f;
                pdfCropBitmap = Bitmap.createBitmap(pdfOriBitmaps.get(0), (int) left, (int) top, (int) (right - left), (int) (bottom - top));
                rotationValue = 0;
                break;
            case 1:
                float left1 = pdfOriBitmaps.get(0).getWidth() * 0.14451508f;
                float top1 = pdfOriBitmaps.get(0).getHeight() * 0.069362156f;
                float right1 = pdfOriBitmaps.get(0).getWidth() * 0.8374664f;
                float bottom1 = pdfOriBitmaps.get(0).getHeight() * 0.4340377f;
                pdfCropBitmap = Bitmap.createBitmap(pdfOriBitmaps.get(0), (int) left1, (int) top1, (int) (right1 - left1), (int) (bottom1 - top1));
                // The two shorter cuts are shown after a -90 step.
                rotationValue = -90;
                break;
            case 2:
                float left2 = pdfOriBitmaps.get(0).getWidth() * 0.16144899f;
                float top2 = pdfOriBitmaps.get(0).getHeight() * 0.081477344f;
                float right2 = pdfOriBitmaps.get(0).getWidth() * 0.8204673f;
                float bottom2 = pdfOriBitmaps.get(0).getHeight() * 0.42196745f;
                pdfCropBitmap = Bitmap.createBitmap(pdfOriBitmaps.get(0), (int) left2, (int) top2, (int) (right2 - left2), (int) (bottom2 - top2));
                rotationValue = -90;
                break;
            default:
                handler.sendEmptyMessage(1);
                return;
        }
        // Only one cut page exists, so the page indicator is hidden.
        binding.pageShow.setVisibility(View.GONE);

        binding.cropImageView.clearImage();
        binding.cropImageView.clearAspectRatio();
        binding.cropImageView.setImageBitmap(pdfCropBitmap);
        binding.cropImageView.rotateImage(rotationValue); //旋转图片
        handler.sendEmptyMessage(1);
    }

    /**
     * Writes the edited pages as JPEGs on a new thread, then after a short delay on the main
     * handler returns them to the caller.
     */
    public void printOnClick() {
        showWhiteDialog("Processing..");
        new Thread(() -> {
            ArrayList<ChooseFileBean> list = new ArrayList<>();
            String filename;
            // The base name comes from path or from the first chosen file, with the last extension
            // removed: report.v2.pdf becomes report.v2.
            if (path != null) {
                filename = new File(path).getName();
            } else {
                filename = fileBeans.get(0).getFileName();
            }
            if (filename.lastIndexOf(".") != -1) {
                filename = filename.substring(0, filename.lastIndexOf("."));
            }

            // In A4 mode, split view exports two parts of the current page; otherwise every page
            // is cut by the one crop window.
            if (binding.llCrop.getVisibility() == View.VISIBLE) {
                if (binding.flCropRight.getVisibility() == View.VISIBLE) {
                    // 拆分页显示
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    int index = curIndex;
                    // 裁剪后的图片
                    Bitmap showBitmap = binding.cropImageView.getCroppedImage(pdfOriBitmaps.get(index));
                    int width = showBitmap.getWidth();
                    int height = showBitmap.getHeight();

                    // 分割线在视图上的位置
                    float horizontalDividerY = binding.imageViewWithDividers.getHorizontalDividerY();
                    float verticalDividerX = binding.imageViewWithDividers.getVerticalDividerX();

                    Bitmap bitmap1 = null;
                    Bitmap bitmap2 = null;
                    if (binding.imageViewWithDividers.getIsHorizontal()) {  // 上下切割
                        // With height 1000 and a divider at 0.5, splitY is 500, giving rows 0 to
                        // 499 and 500 to 999.
                        int splitY = (int) (height * horizontalDividerY);
                        try {
                            // createBitmap throws when a part would have zero size, such as a
                            // divider at an edge; the toast and the dialog close then lead to the
                            // return below, with no result set.
                            bitmap1 = Bitmap.createBitmap(showBitmap, 0, 0, width, splitY);
                        } catch (Exception e) {
                            ToastUtils.showLong(getString(R.string.string_screenshot_small));
                            handler.sendEmptyMessage(1);
                        }
                        try {
                            bitmap2 = Bitmap.createBitmap(showBitmap, 0, splitY, width, height - splitY);
                        } catch (Exception e) {
                            ToastUtils.showLong(getString(R.string.string_screenshot_small));
                            handler.sendEmptyMessage(1);
                        }
                    } else {  // 左右切割
                        int splitX = (int) (width * verticalDividerX);
                        try {
                            bitmap1 = Bitmap.createBitmap(showBitmap, 0, 0, splitX, height);
                        } catch (Exception e) {
                            ToastUtils.showLong(getString(R.string.string_screenshot_small));
                            handler.sendEmptyMessage(1);
                        }
                        try {
                            bitmap2 = Bitmap.createBitmap(showBitmap, splitX, 0, width - splitX, height);
                        } catch (Exception e) {
                            ToastUtils.showLong(getString(R.string.string_screenshot_small));
                            handler.sendEmptyMessage(1);
                        }
                    }

                    if (bitmap1 == null || bitmap2 == null) {
                        return;
                    }

                    //上页的图片
                    String page = index + "_" + filename + "_1" + "_crop.jpg";
                    String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Crops" + "/" + filename + "/" + page;
                    Log.e("ImageEditAct path", "===" + path);
                    BitmapUtils.saveBitmap(bitmap1, path);
                    ChooseFileBean convertChooseFileBean = FileUtils.convertChooseFileBean(new File(path));
                    list.add(convertChooseFileBean);
                    //下页的图片
                    String page2 = index + "_" + filename + "_2" + "_crop.jpg";
                    String path2 = getFilesDir().getAbsolutePath() + "/JD_Cache_Crops" + "/" + filename + "/" + page2;
                    Log.e("ImageEditAct path", "===" + path2);
                    BitmapUtils.saveBitmap(bitmap2, path2);
                    ChooseFileBean convertChooseFileBean2 = FileUtils.convertChooseFileBean(new File(path2));
                    list.add(convertChooseFileBean2);
                    countDownLatch.countDown();
                    try {
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    CountDownLatch countDownLatch = new CountDownLatch(pdfOriBitmaps.size());
                    for (int i = 0; i < pdfOriBitmaps.size(); i++) {
                        int index = i;

                        Bitmap showBitmap = binding.cropImageView.getCroppedImage(pdfOriBitmaps.get(i));
                        // When page one's crop is as large as the page itself, a result with a
                        // null image_edit_beans extra is set and finish is called.
                        if (i == 0 && (showBitmap.getWidth() == pdfOriBitmaps.get(0).getWidth()
                                && showBitmap.getHeight() == pdfOriBitmaps.get(0).getHeight())) {
                            Intent intent = getIntent();
                            intent.putExtra("chooseFileType", type);
                            intent.putExtra("curPage", (curIndex + 1));
                            intent.putExtra("isDividePage", binding.flCropRight.getVisibility() == View.VISIBLE);
                            intent.putParcelableArrayListExtra("image_edit_beans", null);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        // One file per page, named by its zero-based index and inserted at that
                        // index in the list.
                        String page = index + "_" + filename + "_crop.jpg";
                        String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Crops" + "/" + filename + "/" + page;
                        Log.e("ImageEditAct path", "===" + path);
                        BitmapUtils.saveBitmap(showBitmap, path);
                        ChooseFileBean convertChooseFileBean = FileUtils.convertChooseFileBean(new File(path));
                        list.add(i, convertChooseFileBean);
                        countDownLatch.countDown();
                    }
                    try {
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            } else if (pdfCropBitmap != null) {
                //固定预设裁剪
                String dateTime = toTime();
                // The crop window is applied to the fixed-preset cut of page one. The single file
                // is stamped with the time and written directly in JD_Cache_Crops rather than in a
                // per-name folder.
                Bitmap showBitmap = binding.cropImageView.getCroppedImage(pdfCropBitmap);
                String page = filename + "_" + dateTime + "_crop.jpg";
                String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Crops" + "/" + page;
                BitmapUtils.saveBitmap(showBitmap, path);
                ChooseFileBean convertChooseFileBean = FileUtils.convertChooseFileBean(new File(path));
                list.add(0, convertChooseFileBean);
            } else {
                // In non-A4 mode without a fixed cut, every page, or its custom-preset cut when
                // one exists, is exported through the crop window.
                CountDownLatch countDownLatch = new CountDownLatch(pdfOriBitmaps.size());
                for (int i = 0; i < pdfOriBitmaps.size(); i++) {
                    int index = i;
                    // The crop window lies over the shown page: a custom preset's cut when applied.
                    Bitmap showBitmap = binding.cropImageView.getCroppedImage(
                            pdfCropBitmaps.isEmpty() ? pdfOriBitmaps.get(i) : pdfCropBitmaps.get(i));
                    if (i == 0 && (showBitmap.getWidth() == pdfOriBitmaps.get(0).getWidth()
                            && showBitmap.getHeight() == pdfOriBitmaps.get(0).getHeight())) {
                        Intent intent = getIntent();
                        intent.putExtra("chooseFileType", type);
                        intent.putExtra("curPage", (curIndex + 1));
                        intent.putExtra("isDividePage", binding.flCropRight.getVisibility() == View.VISIBLE);
                        intent.putParcelableArrayListExtra("image_edit_beans", null);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    String page = index + "_" + filename + "_crop.jpg";
                    String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Crops" + "/" + filename + "/" + page;
                    Log.e("ImageEditAct path", "===" + path);
                    BitmapUtils.saveBitmap(showBitmap, path);
                    ChooseFileBean convertChooseFileBean = FileUtils.convertChooseFileBean(new File(path));
                    list.add(i, convertChooseFileBean);
                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            // After 300 ms on the main thread the dialog closes. An empty list shows a toast and
            // keeps the screen open; otherwise the files, the one-based current page and whether
            // split view was on are returned.
            handler.postDelayed(() -> {
                handler.sendEmptyMessage(1);
                if (list.size() < 1) {
                    ToastUtils.showShort(getString(R.string.string_not_picture));
                    return;
                }

                Intent intent = getIntent();
                intent.putExtra("chooseFileType", type);
                intent.putExtra("curPage", (curIndex + 1));
                intent.putExtra("isDividePage", binding.flCropRight.getVisibility() == View.VISIBLE);
                intent.putParcelableArrayListExtra("image_edit_beans", list);
                setResult(RESULT_OK, intent);
                finish();
            }, 300);
        }).start();


    }

    /**
     * Stamp format for fixed-preset exports: fourteen digits running from year to second.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    private String toTime() {
        return dateFormat.format(new Date());
    }

    /**
     * Returns the custom-preset cut of the current page when one exists, else the original page;
     * at least one page must be loaded.
     */
    public Bitmap getCurBitmap() {
        if (pdfCropBitmaps != null && pdfCropBitmaps.size() > 0) {
            return pdfCropBitmaps.get(curIndex);
        }
        return pdfOriBitmaps.get(curIndex);
    }

    /**
     * Runs the default key handling, then reports every key as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        Log.i(TAG, "onKeyDown...");
        return true;
    }


}
