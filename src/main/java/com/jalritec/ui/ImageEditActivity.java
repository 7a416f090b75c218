/*
 * Full-screen editor that loads a PDF, a single image or a list of images into a crop view, lets
 * the user pick a label aspect ratio, rotate, page through and crop, then writes the cropped pages
 * as JPEG files and hands them to the print settings screen. Loading runs on an executor task that
 * fills pdfOriBitmaps and then updates the views on the UI thread. A separate clipping screen can
 * return a result code that cuts a fixed region out of the first page into pdfCropBitmap. Whether
 * pdfCropBitmap and paths are set decides which files printOnClick writes. The progress dialog is
 * shown before each background step and dismissed by handler message 1.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.FloatingView;
import com.imuxuan.floatingview.MagnetViewListener;
import com.jalritec.R;
import com.jalritec.databinding.ActivityImgeEditBinding;
import com.jalritec.utils.BitmapUtils;
import com.jalritec.utils.FileUtils;
import com.jalritec.utils.IntentUtils;
import com.jalritec.utils.ToastUtils;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.FileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.TimeUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registered under a route path so other modules can open it by path; the extras it reads are
 * "source", "path", "type", "paths" and "file_bean".
 */
@Route(path = "/app/ImageEditActivity")
public class ImageEditActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ImageEditActivity";
    private ActivityImgeEditBinding binding;
    /**
     * Request code passed when opening the clipping screen; onActivityResult only acts on results
     * for this code.
     */
    public final int RESULT_REQURST_CLIPPING = 1;
    /**
     * Result codes the clipping screen can return, each selecting one fixed crop region and
     * rotation in onActivityResult; any other code leaves the view unchanged.
     */
    public static final int RESULT_RESULT_CLIPPING_SHOPIFY_4X6 = 2, RESULT_RESULT_CLIPPING_SHOPIFY_A4 = 3, RESULT_RESULT_CLIPPING_SHOPIFY_letter = 4;
    /**
     * Runs TaskLoadPreview off the UI thread.
     */
    ExecutorService executorService = Executors.newScheduledThreadPool(100);

    private String path;
    private String type;

    /**
     * Decoded pages or images in display order; curIndex indexes into it and printOnClick crops
     * every entry.
     */
    private List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    /**
     * Non-null only after a clipping result; while set, printing writes just this one cropped
     * bitmap instead of every page.
     */
    private Bitmap pdfCropBitmap = null;
    private ProgressDialog progressDialog;
    /**
     * Source image paths from the "paths" extra; when non-empty and no clip is active, printing
     * saves each crop back to the matching path.
     */
    ArrayList<String> paths = null;
    /**
     * Zero-based index of the page shown; the page label shows it plus one.
     */
    private int curIndex = 0;
    private int rotationValue = 0;
    /**
     * Produces a 14-digit year-to-second stamp used to keep crop file names distinct.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Reusing the activity for a new request clears all loaded pages and the clip first, so the
     * reload task appends into an empty list and page indexes start again at zero.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        pdfOriBitmaps.clear();
        pdfCropBitmap = null;
        path = null;
        paths = null;
        curIndex = 0;
        initImageView();

    }

    /**
     * Builds the toolbar (back finishes, the print icon runs printOnClick), switches the shared
     * Config to image mode, wires every button to onClick and then starts loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("--->onCreate()", "");
        binding = ActivityImgeEditBinding.inflate(getLayoutInflater());
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_edit));
        binding.mainToolbar.setLeftTitleClickListener((v) -> finish());
        binding.mainToolbar.setRightImage(R.mipmap.icon_print_white);
        binding.mainToolbar.setRightTitleClickListener((v) -> printOnClick(v));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);
        // These Config values are shared with other screens, so opening this editor changes the
        // current type and print mode for them too.
        Config.get().setCurType("image");
        Config.get().setPrintMode(3);
        binding.pageLeft.setOnClickListener(this);
        binding.pageRight.setOnClickListener(this);
        binding.llRatio.setOnClickListener(this);
        binding.llRoateLeft.setOnClickListener(this);
        binding.llRoateRight.setOnClickListener(this);
        binding.llRoateReset.setOnClickListener(this);
        binding.llRatioLayout.setOnClickListener(this);
        binding.labelSizeCustom.setOnClickListener(this);
        binding.labelSize46.setOnClickListener(this);
        binding.labelSize35.setOnClickListener(this);
        // When opened with source "router", the file at "path" is also recorded in the choose
        // history together with the stored Bluetooth address.
        String router = getIntent().getExtras().getString("source");
        if (!TextUtils.isEmpty(router)) {
            if (router.equals("router")) {
                path = getIntent().getExtras().getString("path");
                ChooseFileBean bean = FileUtils.convertChooseFileBean(new File(path));
                bean.setBleAddress(SPUtils.get().getString("bltAddress"));
                HistoryBeanUtils.addChooseBean(bean);
            }
        }
        // Loading always goes through initImageView, which reads path and type again from the
        // extras.
        initImageView();
    }

    /**
     * Builds a history record from the file's name, path, type, PDF path and size, stamped with
     * the current time and stored Bluetooth address.
     */
    private void saveHistory(final FileBean filePath) {
        filePath.getFileName();
        Long create = System.currentTimeMillis();
        HistoryBean historyBean = new HistoryBean();
        historyBean.setName(filePath.getFileName());
        historyBean.setPath(filePath.getFilePath());
        historyBean.setLastUpdateTime(create);
        historyBean.setType(filePath.getFileType());
        historyBean.setPdfFilePath(filePath.getPdfFilePath());
        historyBean.setFileSize(filePath.getFileSize());
        historyBean.setBleAddress(SPUtils.get().getString("bltAddress"));
        // The group key is the same timestamp formatted as a day, so records from one day share a
        // group.
        historyBean.setGroup(TimeUtil.getSimpleTimeFormatS(create, "yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", historyBean);
    }

    /**
     * Bound to the main looper so background work can dismiss the dialog by posting message 1.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismissing also nulls the field, so the next showWhiteDialog call builds a fresh
            // dialog; other message codes are ignored.
            if (msg.what == 1) {
                if (progressDialog!=null){
                    progressDialog.dismiss();
                    progressDialog = null;
                }

            }

        }
    };

    /**
     * Crops from the first page only, whatever page is on screen, using fixed fractions of that
     * page's width and height per result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_REQURST_CLIPPING) {
            Log.d("--->img size=", pdfOriBitmaps.get(0).getWidth() + "," + pdfOriBitmaps.get(0).getHeight());
            showWhiteDialog("Processing..");
            // Crop the label area out of the first page
            switch (resultCode) {
                case RESULT_RESULT_CLIPPING_SHOPIFY_4X6:
                    // Example for a 1000x1500 page: left 135.587 and top 148.393, right 875.667
                    // and bottom 1398.541, so the int casts give a crop at (135,148) sized
                    // 740x1250.
                    float left = pdfOriBitmaps.get(0).getWidth() * 0.13558736f;
                    float top = pdfOriBitmaps.get(0).getHeight() * 0.09892838f;
                    float right = pdfOriBitmaps.get(0).getWidth() * 0.8756669f;
                    float bottom = pdfOriBitmaps.get(0).getHeight() * .9323607f;
                    float heightt = bottom - top;
                    float widthh = right - left;
                    pdfCropBitmap = Bitmap.createBitmap(pdfOriBitmaps.get(0), (int) left, (int) top,
                            (int) widthh, (int) heightt);
                    rotationValue = 0;
                    break;
                case RESULT_RESULT_CLIPPING_SHOPIFY_A4:
                    float left_a4 = pdfOriBitmaps.get(0).getWidth() * 0.16144899f;
                    float top_a4 = pdfOriBitmaps.get(0).getHeight() * 0.081477344f;
                    float right_a4 = pdfOriBitmaps.get(0).getWidth() * 0.8204673f;
                    float bottom_a4 = pdfOriBitmaps.get(0).getHeight() * .42196745f;
                    float heightt_a4 = bottom_a4 - top_a4;
                    float widthh_a4 = right_a4 - left_a4;
                    pdfCropBitmap = Bitmap.createBitmap(pdfOriBitmaps.get(0), (int) left_a4, (int) top_a4,
                            (int) widthh_a4, (int) heightt_a4);
                    // The A4 and letter regions are stored rotated, so the crop is shown turned by
                    // -90 degrees.
                    rotationValue = -90;
                    break;
                case RESULT_RESULT_CLIPPING_SHOPIFY_letter:
                    float left_letter = pdfOriBitmaps.get(0).getWidth() * 0.14451508f;
                    float top_letter = pdfOriBitmaps.get(0).getHeight() * 0.069362156f;
                    float right_letter = pdfOriBitmaps.get(0).getWidth() * 0.8374664f;
                    float bottom_letter = pdfOriBitmaps.get(0).getHeight() * .4340377f;
                    float heightt_letter = bottom_letter - top_letter;
                    float widthh_letter = right_letter - left_letter;
                    pdfCropBitmap = Bitmap.createBitmap(pdfOriBitmaps.get(0), (int) left_letter, (int) top_letter,
                            (int) widthh_letter, (int) heightt_letter);
                    rotationValue = -90;
                    break;
                // Unknown result codes only close the dialog and keep the current image and clip
                // state.
                default:
                    handler.sendEmptyMessage(1);
                    return;
            }
            // A clip is a single image, so the page arrows are hidden and the crop view is
            // refilled with free aspect ratio before applying the rotation chosen above.
            binding.pageShow.setVisibility(View.GONE);
            binding.cropImageView.clearImage();
            binding.cropImageView.clearAspectRatio();
            binding.cropImageView.setImageBitmap(pdfCropBitmap);
            binding.cropImageView.rotateImage(rotationValue);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Adds a floating button at the bottom right whose click opens the clipping screen with
     * RESULT_REQURST_CLIPPING, so its answer arrives in onActivityResult.
     */
    private void floatButton() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // densityDpi / 72 is integer division; at 480 dpi it gives 6, so the bottom margin is 300
        // px and the width 114 px.
        params.bottomMargin = (getResources().getDisplayMetrics().densityDpi / 72) * 50;
        params.width = (getResources().getDisplayMetrics().densityDpi / 72) * 19;
        params.rightMargin = 4;
        params.leftMargin = 4;
        FloatingView.get().icon(R.mipmap.icon_onekey_crop2).layoutParams(params).add();
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {

                Bundle bundle = new Bundle();
                startActivityForResult(OnekeyLlippingActivity.class, bundle, RESULT_REQURST_CLIPPING);

            }
        });
    }

    /**
     * Handles the ratio panel, label size buttons, rotation buttons and page arrows; every size
     * button first resets all three button styles, and every tool button resets all tool icons, so
     * only one stays highlighted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.labelSize3_5:
                resetLabelSizeImage();
                binding.labelSize35.setTextColor(Color.parseColor("#FFFFFF"));
                binding.labelSize35.setBackgroundColor(Color.parseColor("#34A6F9"));
                binding.cropImageView.setAspectRatio(3, 5);
                Config.get().setLabelSize("3\"x5\"");
                // The label width and height in Config are only changed when the label type is
                // LABEL; 3x5 sets 75 by 130 and 4x6 sets 100 by 150.
                if (Config.LabelType.LABEL.equals(Config.get().getLabelType())) {
                    Config.get().setLabelWidth(75);
                    Config.get().setLabelHeight(130);
                }
                binding.llRatioLayout.setVisibility(View.GONE);
                break;
            case R.id.labelSize4_6:
                resetLabelSizeImage();
                binding.labelSize46.setTextColor(Color.parseColor("#FFFFFF"));
                binding.labelSize46.setBackgroundColor(Color.parseColor("#34A6F9"));
                binding.cropImageView.setAspectRatio(4, 6);
                Config.get().setLabelSize("4\"x6\"");
                if (Config.LabelType.LABEL.equals(Config.get().getLabelType())) {
                    Config.get().setLabelWidth(100);
                    Config.get().setLabelHeight(150);
                }
                binding.llRatioLayout.setVisibility(View.GONE);
                break;
            // Custom clears the size string and the aspect ratio so the crop frame can be dragged
            // freely.
            case R.id.labelSize_Custom:
                resetLabelSizeImage();
                Config.get().setLabelSize("");
                binding.labelSizeCustom.setTextColor(Color.parseColor("#FFFFFF"));
                binding.labelSizeCustom.setBackgroundColor(Color.parseColor("#34A6F9"));
                binding.cropImageView.clearAspectRatio();
                binding.llRatioLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_ratio:
                resetImage();
                binding.rotate.setImageResource(R.mipmap.icon_ratio_select);
                binding.tvRoate.setTextColor(Color.parseColor("#3172A1"));
                if (binding.llRatioLayout.getVisibility() == View.VISIBLE) {
                    binding.llRatioLayout.setVisibility(View.GONE);
                } else {
                    binding.llRatioLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_roate_left:
                resetImage();
                binding.roateLeft.setImageResource(R.mipmap.icon_rotate_left_select);
                binding.tvRoateLeft.setTextColor(Color.parseColor("#3172A1"));
                binding.llRatioLayout.setVisibility(View.GONE);
                // Each rotate tap passes a fixed -90 or 90 to the crop view rather than adding to
                // rotationValue.
                rotationValue = -90;
                binding.cropImageView.rotateImage(rotationValue);
                break;
            case R.id.ll_roate_right:
                resetImage();
                binding.roateRight.setImageResource(R.mipmap.icon_rotate_right_select);
                binding.tvRoateRight.setTextColor(Color.parseColor("#3172A1"));
                binding.llRatioLayout.setVisibility(View.GONE);
                rotationValue = 90;
                binding.cropImageView.rotateImage(rotationValue);
                break;
            case R.id.ll_roate_reset:
                resetImage();
                binding.roateReset.setImageResource(R.mipmap.icon_reset_select);
                binding.tvRoateReset.setTextColor(Color.parseColor("#3172A1"));
                binding.llRatioLayout.setVisibility(View.GONE);
                // Reset drops any clip and brings back the page arrows only when more than one
                // page is loaded.
                if (pdfCropBitmap != null) {
                    pdfCropBitmap = null;
                    if (pdfOriBitmaps.size() > 1) {
                        binding.pageShow.setVisibility(View.VISIBLE);
                    } else {
                        binding.pageShow.setVisibility(View.GONE);
                    }
                }
                rotationValue = 0;
                binding.cropImageView.rotateImage(rotationValue);
                binding.cropImageView.clearImage();
                binding.cropImageView.clearAspectRatio();
                // Rotation is reset and the original current page reloaded with no fixed ratio,
                // discarding the clip and earlier rotation.
                binding.cropImageView.setImageBitmap(pdfOriBitmaps.get(curIndex));
                break;
            case R.id.ll_ratio_layout:
                if (v.getVisibility() == View.VISIBLE) {
                    v.setVisibility(View.GONE);
                } else {
                    v.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.page_left:
                // Bounds checks keep curIndex inside the list; with 3 pages at index 2 the right
                // arrow returns early and the label stays "3/3".
                if (curIndex < 1) return;
                curIndex -= 1;
                binding.curPage.setText((curIndex + 1) + "/" + getPageSize());
                binding.cropImageView.setImageBitmapNotClear(pdfOriBitmaps.get(curIndex));
                break;
            case R.id.page_right:
                if (curIndex >= pdfOriBitmaps.size() - 1) return;
                curIndex += 1;
                binding.curPage.setText((curIndex + 1) + "/" + getPageSize());
                binding.cropImageView.setImageBitmapNotClear(pdfOriBitmaps.get(curIndex));
                break;
            default:
                break;
        }
    }

    /**
     * Restores the unselected colours on all three label size buttons.
     */
    private void resetLabelSizeImage() {
        binding.labelSizeCustom.setTextColor(Color.parseColor("#181E22"));
        binding.labelSizeCustom.setBackgroundColor(Color.parseColor("#EBF0F3"));
        binding.labelSize46.setTextColor(Color.parseColor("#181E22"));
        binding.labelSize46.setBackgroundColor(Color.parseColor("#EBF0F3"));
        binding.labelSize35.setTextColor(Color.parseColor("#181E22"));
        binding.labelSize35.setBackgroundColor(Color.parseColor("#EBF0F3"));
    }

    /**
     * Restores the unselected icon and text colour on all four tool buttons.
     */
    private void resetImage() {
        binding.rotate.setImageResource(R.mipmap.icon_ratio_normal);
        binding.roateReset.setImageResource(R.mipmap.icon_reset_normal);
        binding.roateLeft.setImageResource(R.mipmap.icon_rotate_left_normal);
        binding.roateRight.setImageResource(R.mipmap.icon_rotate_right_normal);

        binding.tvRoate.setTextColor(Color.parseColor("#9FA9B0"));
        binding.tvRoateReset.setTextColor(Color.parseColor("#9FA9B0"));
        binding.tvRoateLeft.setTextColor(Color.parseColor("#9FA9B0"));
        binding.tvRoateRight.setTextColor(Color.parseColor("#9FA9B0"));
    }

    /**
     * Writes the crops on a new thread, then back on the main thread opens print settings with the
     * resulting file beans, the source type and, for PDFs, the PDF path.
     */
    public void printOnClick(View view) {
        showWhiteDialog("Processing..");
        new Thread(() -> {
            ArrayList<ChooseFileBean> chooseFileBeans = new ArrayList<>();
            // With a clip active only one file is made, named after the source file without its
            // extension plus the time stamp, for example "label_<stamp>_crop.jpg".
            if (pdfCropBitmap != null) {
                File file = new File(path);
                String filename = file.getName();
                if (filename.lastIndexOf(".") != -1) {
                    filename = filename.substring(0, filename.lastIndexOf("."));
                }
                String time = toTime();
                // The crop view's current frame and rotation are applied to the bitmap passed in,
                // so every page below gets the same crop.
                Bitmap croppedImage = binding.cropImageView.getCroppedImage(pdfCropBitmap);
                String cropFilePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Files/" + filename + "_" + time + "_crop" + ".jpg";
                BitmapUtils.saveBitmap(croppedImage, cropFilePath);
                chooseFileBeans.add(0, FileUtils.convertChooseFileBean(new File(cropFilePath)));
            } else if (paths != null && paths.size() > 0) {
                for (int i = 0; i < pdfOriBitmaps.size(); i++) {
                    Bitmap croppedImage = binding.cropImageView.getCroppedImage(pdfOriBitmaps.get(i));
                    String cropFilePath = paths.get(i);
                    BitmapUtils.saveBitmap(croppedImage, cropFilePath);
                    chooseFileBeans.add(i, FileUtils.convertChooseFileBean(new File(cropFilePath)));
                }
            } else {
                // For PDFs and single images each page goes to its own file in a folder named
                // after the source, such as "0_name_crop.jpg", "1_name_crop.jpg".
                File file = new File(path);
                String filename = file.getName();
                if (filename.lastIndexOf(".") != -1) {
                    filename = filename.substring(0, filename.lastIndexOf("."));
                }
                CountDownLatch countDownLatch = new CountDownLatch(pdfOriBitmaps.size());
                for (int i = 0; i < pdfOriBitmaps.size(); i++) {
                    Bitmap croppedImage = binding.cropImageView.getCroppedImage(pdfOriBitmaps.get(i));
                    String cropFilePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Files/" + filename + "/" + i + "_" + filename + "_crop.jpg";
                    Log.e("ImageEditAct path", "===" + cropFilePath);
                    File file1 = new File(cropFilePath);
                    BitmapUtils.saveBitmap(croppedImage, cropFilePath);
                    chooseFileBeans.add(i, FileUtils.convertChooseFileBean(new File(cropFilePath)));
                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            // The short delay runs on the main thread, so dialog dismissal, toast and navigation
            // all happen on the UI thread.
            handler.postDelayed(() -> {
                handler.sendEmptyMessage(1);
                Bundle bundle = new Bundle();
                // An empty result means nothing was loaded, so a toast is shown instead of opening
                // print settings.
                if (chooseFileBeans.size() < 1) {
                    ToastUtils.showToast(getString(R.string.string_not_picture));
                    return;
                }
                bundle.putParcelableArrayList("file_beans", chooseFileBeans);

                // Only PDF sources pass the original PDF path along; "Pdf" and "pdf" are both
                // accepted.
                if (type.equals("Pdf") || type.equals("pdf")) {
                    bundle.putString("pdfPath", path);
                }
                bundle.putString("chooseFileType", type);
                IntentUtils.goNewPrintSetting(bundle);
            }, 300);
        }).start();
    }

    /**
     * Formats the current time with dateFormat for crop file names.
     */
    private String toTime() {
        return dateFormat.format(new Date());
    }

    /**
     * Number of loaded pages or images, shown after the slash in the page label.
     */
    public int getPageSize() {
        return pdfOriBitmaps.size();
    }

    /**
     * Returns the page at curIndex.
     */
    public Bitmap getCurBitmap() {
        return pdfOriBitmaps.get(curIndex);
    }

    /**
     * Decodes the source into pdfOriBitmaps on the executor, then on the UI thread shows the first
     * page, toggles the page arrows and dismisses the dialog.
     */
    private class TaskLoadPreview implements Runnable {
        /**
         * Holds the type captured at submit time, separate from the activity's own type field.
         */
        private String type;

        public TaskLoadPreview(String type) {
            this.type = type;
        }

        @Override
        public void run() {
            // PDFs are rendered one bitmap per page in page order; "Image" reads one file and
            // "Images" reads each path from paths.
            if (type.equals("Pdf") || type.equals("pdf")) {
                int pdfCount = BitmapUtils.pdfPageCount(ImageEditActivity.this, path);
                for (int i = 0; i < pdfCount; i++) {
                    Bitmap pdfBitmap = BitmapUtils.pdfToBitmap(ImageEditActivity.this, path, i);
                    pdfOriBitmaps.add(i, pdfBitmap);
                }
            } else if (type.equals("Image")) {
                Bitmap imageBitmap = BitmapUtils.getLoacalBitmap(path);
                pdfOriBitmaps.add(imageBitmap);
            } else if (type.equals("Images")) {
                for (int i = 0; i < paths.size(); i++) {
                    Bitmap imageBitmap = BitmapUtils.getLoacalBitmap(paths.get(i));
                    pdfOriBitmaps.add(i, imageBitmap);
                }
            }
            // View changes and the index reset must run on the UI thread after decoding; arrows
            // show only for more than one page.
            runOnUiThread(() -> {
                if (pdfOriBitmaps.size() > 1) {
                    binding.pageShow.setVisibility(View.VISIBLE);
                } else {
                    binding.pageShow.setVisibility(View.GONE);
                }
                curIndex = 0;
                binding.curPage.setText((curIndex + 1) + "/" + getPageSize());
                binding.cropImageView.setImageBitmap(pdfOriBitmaps.get(curIndex));
                handler.sendEmptyMessage(1);
            });
        }


    }

    /**
     * Resolves what to load from the current intent, shows the dialog and submits the load task.
     */
    private void initImageView() {
        Log.e("打印操作：", "");
        Bundle bundle = getIntent().getExtras();
        path = bundle.getString("path");
        type = bundle.getString("type");
        paths = bundle.getStringArrayList("paths");
        Log.e("lily", "path==" + path);
        // Without a "path" extra the path comes from the "file_bean" parcelable; files for which
        // FileUtils.isNeedUpload is true are loaded from their PDF path and treated as "Pdf".
        if (TextUtils.isEmpty(path)) {
            ChooseFileBean chooseFileBean = bundle.getParcelable("file_bean");
            if (chooseFileBean != null) {
                if (FileUtils.isNeedUpload(chooseFileBean.getFilePath())) {
                    path = chooseFileBean.getPdfFilePath();
                    type = "Pdf";
                } else {
                    path = chooseFileBean.getFilePath();
                    type = chooseFileBean.getFileType();
                }

            }

        }
        Log.e("打印操作：", "path" + path + ",type" + type + ",paths=" + paths);
        showWhiteDialog("Processing..");
        // The dialog is shown before submitting so it is up before the task's UI callback
        // dismisses it.
        executorService.submit(new TaskLoadPreview(type));
    }

    /**
     * Creates the spinner dialog once and reuses it until message 1 clears it; each call only
     * updates the message.
     */
    private void showWhiteDialog(String content) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(content);
        // Size and gravity are applied only when the dialog is first shown; at 1080 px screen
        // width it is 648 px wide and 324 px tall.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            params.width = getResources().getDisplayMetrics().widthPixels * 3 / 5;
            params.height = params.width / 2;
            params.gravity = Gravity.CENTER;
            progressDialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Lets the superclass handle the key, then reports every key as consumed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        Log.i(TAG, "onKeyDown...");
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
