package com.lordefen.device.ui.printsetting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrerix.imageprocessing.Threshold;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.SizeUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// Print setting screen: bitmap loading for the chosen source, the image orientation and type checks,
// UI refresh, and the paper and range display.
// Members used here but declared elsewhere in the class:
//   private void updateShowBitmap()
//   private void saveHistory(ChooseFileBean fileBean)
//   private void saveHistory(String path)
//   public static Bitmap getRotateBitmap(Bitmap bitmap, float rotateDegree)
//   private void showFullSizeImage(List<Bitmap> bitmapList)
public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {


    private ChooseFileBean fileBean;
    private List<ChooseFileBean> fileBeans;
    private String path;
    private final List<Bitmap> bitmaps = new ArrayList<>(); // 打印内容的bitmap
    private final List<Bitmap> pdfOriBitmaps = new ArrayList<>(); // pdf未裁剪前的bitmap

    private String source;
    private HistoryBean historyBean;
    private String bltName;
    private List<UnitSizeBean> unitSizeBeanList;
    int curPageCrop;
    private TemplateItemBean templateItemBean;

    private UnitSizeBean selectUnitSizeBean;
    private byte[] imageBytes;
    private String from;
    private String bleAddress;

    private int fromPage = 1;
    private int toPage = 1;
    private int allToPage;
    private boolean isMultiple = false; // 是否可以选择显示哪页，目前暂时默认不可以


    private CustomProgress printLoadCustomProgress; // 加载进度
    private FixDeviceBean currentFixDeviceBean;

    /**
     * Builds the page bitmaps for whichever source opened the screen. bitmaps is not cleared here,
     * only pdfOriBitmaps, so calling this twice appends a second copy of every page. Each branch
     * below appends, so several sources present at once end up concatenated in the order checked.
     */
    private void initBitmap() {
        pdfOriBitmaps.clear();
        // Raw image bytes are decoded first, and a null decode is skipped so a bad payload adds no
        // page.
        if (imageBytes != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (bitmap != null) {//判断bitmap是否有效
                bitmaps.add(bitmap);
            }
        }
        // The label path decodes imageBytes again and then prefers the "path" extra, so when both
        // are present this branch adds the file's bitmap after the one already added above.
        if ("label".equals(from)) {
            Bitmap bitmap = null;
            if (null != imageBytes) {
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            }
            // getExtras() is assumed non-null here, so the intent must carry extras when from is
            // "label".
            String path = this.getIntent().getExtras().getString("path");
            if (path != null) {
                bitmap = BitmapUtils.getLoacalBitmap(path);
            }
            if (DeviceParameterUtils.isJD_116(bltName)) {
                if (bitmap != null) {//判断bitmap是否有效
                    bitmaps.add(bitmap);
                }
            } else {
                int labelWidth = Config.get().getLabelWidth();
                int labelHeight = Config.get().getLabelHeight();
                if ("mm".equals(Config.get().getLabelUnit())) {
                    binding.tvPaperSettingContent.setText(labelWidth + "X" + labelHeight + "mm");
                } else {
                    // Millimetres are converted to inches rounded to one decimal, e.g. 50 mm gives
                    // 50 / 25.4 = 1.9685, times 10 rounds to 20, shown as 2.0.
                    double width = Math.round((labelWidth / 25.4) * 10) * 1.0 / 10;
                    // A rounded width of exactly 8.3 inches is shown as 8.23 instead.
                    if (width == 8.3) {
                        width = 8.23;
                    }
                    double height = Math.round((labelHeight / 25.4) * 10) * 1.0 / 10;
                    binding.tvPaperSettingContent.setText(width + "\"" + "X" + height + "\"");
                }
                // Label size comes from Config, so the paper picker is disabled and its extra
                // indicator hidden.
                binding.rlPaperSetting.setClickable(false);
                binding.tvPaperSizeNumberMore.setVisibility(View.GONE);
                if (bitmap != null) {//判断bitmap是否有效
                    bitmaps.add(bitmap);
                }
            }
        }

        if (fileBean != null) {
            // These sources add the file's bitmap as it is, with no EXIF rotation and no null
            // check, so a failed load puts a null entry in both lists.
            if ("Banner".equals(from) || "Ruler".equals(from) || "Web".equals(from) || "Smalltext".equals(from)) {
                Bitmap bitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
            } else if ("TxtWord".equals(from)) {
                Bitmap bitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
            } else if ("Q2_TEMPLATE".equals(from)) {
                Bitmap bitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
            } else {
                // Other single files are turned upright from their EXIF orientation before being
                // added.
                Bitmap localBitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                int isAdjust = getOrientation(fileBean.getFilePath());
                if (isAdjust != 0) {
                    localBitmap = getRotateBitmap(localBitmap, isAdjust);
                }
                bitmaps.add(localBitmap);
                pdfOriBitmaps.add(localBitmap);
            }
        }

        // Selected files are expanded in list order, one page per PDF page. File types other than
        // Pdf, Image and A4Smalltext are skipped without a page.
        if (fileBeans != null && fileBeans.size() > 0) {
            for (int i = 0; i < fileBeans.size(); i++) {
                ChooseFileBean chooseFileBean = fileBeans.get(i);
                if (chooseFileBean != null && ("Pdf").equals(chooseFileBean.getFileType())) {
                    int pdfPageCount = BitmapUtils.pdfPageCount(this, chooseFileBean.getFilePath());
                    for (int pageIndex = 0; pageIndex < pdfPageCount; pageIndex++) {
                        // Every rendered page goes into both lists, so the page count of bitmaps
                        // and pdfOriBitmaps stays equal for these sources.
                        Bitmap bitmap = BitmapUtils.pdfToBitmap(this, chooseFileBean.getFilePath(), pageIndex, pdfPageCount);
                        bitmaps.add(bitmap);
                        pdfOriBitmaps.add(bitmap);
                    }
                } else if (chooseFileBean != null && ("Image").equals(chooseFileBean.getFileType())) {
                    Bitmap bitmap = BitmapUtils.getLoacalBitmap(chooseFileBean.getFilePath());
                    bitmaps.add(bitmap);
                    pdfOriBitmaps.add(bitmap);
                } else if (chooseFileBean != null && ("A4Smalltext").equals(chooseFileBean.getFileType())) {
                    Bitmap bitmap = BitmapUtils.getLoacalBitmap(chooseFileBean.getFilePath());
                    bitmaps.add(bitmap);
                    pdfOriBitmaps.add(bitmap);
                }
            }
            System.gc();
        }

        // Every page is rotated 90 degrees when the type extra is "PowerPoint", and the rotated
        // copy is what goes into both lists.
        if ("A4".equals(from)) {
            String extra = getIntent().getExtras().getString("type");
            int pdfPageCount = BitmapUtils.pdfPageCount(this, path);
            for (int pageIndex = 0; pageIndex < pdfPageCount; pageIndex++) {
                Bitmap bitmap = BitmapUtils.pdfToBitmap(this, path, pageIndex, pdfPageCount);
                if (extra != null && extra.equals("PowerPoint")) {
                    bitmap = getRotateBitmap(bitmap, 90);
                }
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
                System.gc();
            }
        }
        if ("OCR".equals(from)) {
            int pdfPageCount = BitmapUtils.pdfPageCount(this, path);
            for (int pageIndex = 0; pageIndex < pdfPageCount; pageIndex++) {
                Bitmap bitmap = BitmapUtils.pdfToBitmap(this, path, pageIndex, pdfPageCount);
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
            }
        }
        // Graphic mode forces print mode 1 before the image is loaded, and path is overwritten
        // from the intent.
        if ("Q2_Graphic".equals(from)) {
            Config.get().setPrintMode(1);
            path = this.getIntent().getExtras().getString("path");
            Bitmap bitmap = BitmapUtils.getLoacalBitmap(path);
            bitmaps.add(bitmap);
            pdfOriBitmaps.add(bitmap);
        }
        // A template takes precedence over a history entry. Its server URL is swapped for a copy
        // in template_Files under the app files dir when that file exists.
        if (historyBean != null || templateItemBean != null) {
            String url;
            if (templateItemBean != null) {
                url = templateItemBean.getServerUrl();
                File urlFile = new File(url);
                String templateFile = getFilesDir().getAbsolutePath() + "/template_Files/";
                File localFile = new File(templateFile, urlFile.getName());
                if (localFile.exists()) {
                    url = getFilesDir().getAbsolutePath() + "/template_Files/" + urlFile.getName();
                }
            } else {
                url = historyBean.getPath();
            }
            String finalImageUrl = url;

            // Glide delivers the bitmap asynchronously, so reflushUI runs from the callback and
            // not below. The in-memory cache is skipped so a fresh bitmap is always decoded.
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // For a local template file the bitmap is decoded again from disk
                            // instead of using Glide's result. Only bitmaps gets the page here;
                            // pdfOriBitmaps does not.
                            if (finalImageUrl.contains("template_Files")) {
                                Bitmap localBitmap = BitmapUtils.getLoacalBitmap(finalImageUrl);
                                bitmaps.add(localBitmap);
                            } else {
                                bitmaps.add(resource);
                            }
                            System.gc();
                            reflushUI();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        } else {
            // With nothing loaded the progress dialog is just dismissed, and the range and preview
            // are not refreshed.
            if (bitmaps.size() > 0)
                reflushUI();
            else hideWhileDialog();
        }
    }

    /**
     * In image mode (3), if the first page is classified as type 1 the mode switches to text mode
     * (1) and the algorithm choice is shown. Callers must ensure bitmaps is not empty.
     */
    private void ImageTypeRecommend() {
        if (Config.get().getPrintMode() == 3) {
            if (Threshold.Companion.with(bitmaps.get(0)).processType() == 1) {
                Config.get().setPrintMode(1);
                binding.rbText.setChecked(true);
                binding.rgAlgorithm.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees. A missing tag, mirrored orientations or
     * an unreadable file all give 0, so no rotation is applied.
     */
    private static int getOrientation(String path) {
        int orientation;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    private void reflushUI() {
        // Posted to the UI thread because it is also called from the Glide callback.
        runOnUiThread(() -> {
            if (bitmaps.size() > 0) {
                ImageTypeRecommend();
            }
            showBitMapSize();
            updateShowBitmap();
        });
    }

    /**
     * When opened from the router, the shared file becomes the single fileBean and is added to the
     * choose history. Print mode and visible controls depend on the device type.
     */
    private void shareRouter() {
        source = getIntent().getExtras().getString("source");
        if (!TextUtils.isEmpty(source) && source.equals("router")) {
            path = getIntent().getExtras().getString("path");
            fileBean = FileUtils.convertChooseFileBean(new File(path));
            HistoryBeanUtils.addChooseBean(fileBean);
            if (DeviceParameterUtils.isJD_116(bltName)) {
                binding.rbText.setChecked(true);
                Config.get().setPrintMode(1);
                binding.rgAlgorithm.setVisibility(View.VISIBLE);
                binding.ivPrintImgBig.setVisibility(View.GONE);
            } else {
                binding.rbImage.setChecked(true);
                Config.get().setPrintMode(3);
                binding.rgAlgorithm.setVisibility(View.GONE);
                binding.ivPrintImgBig.setVisibility(View.VISIBLE);
            }
            // The history is saved each time a "history_device" message arrives while this
            // activity is at least started.
            LiveDataBus.get().with("history_device", Message.class).observe(this, new Observer<Message>() {
                @Override
                public void onChanged(Message msg) {
                    saveHistory(fileBean);
                }
            });
        }
    }

    /**
     * Range controls are enabled only in multiple mode, which starts false. The range text is
     * always written when pages exist.
     */
    private void showBitMapSize() {
        if (isMultiple) {
            if (bitmaps.size() > 1) {
                binding.rlPrintRange.setEnabled(true);
            } else {
                binding.rlPrintRange.setEnabled(false);
            }
        }
        if (bitmaps.size() > 0) {
            binding.tvRangeNumHint.setText(getResources().getString(R.string.string_print_range_hint) + bitmaps.size());
            // After a crop, curPageCrop is reset and the range the user already chose is kept.
            // Otherwise the range is reset to all pages, e.g. 5 pages gives "1-5" with start 1 and
            // end 5 in Config.
            if (curPageCrop > 0) {
                curPageCrop = 0;
                binding.tvPrintRangeNumber.setText(fromPage + "-" + toPage);
                allToPage = bitmaps.size();
                Config.get().setStartPage(fromPage);
                Config.get().setEndPage(toPage);
            } else {
                binding.tvPrintRangeNumber.setText("1" + "-" + bitmaps.size());
                toPage = bitmaps.size();
                allToPage = bitmaps.size();
                Config.get().setStartPage(1);
                Config.get().setEndPage(bitmaps.size());
            }
            binding.ivPrintImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigImg();
                }
            });
            //外层大空间点击
            binding.rlShowContentCrop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigImg();
                }
            });
        }
    }


    /**
     * Shows or hides setting rows per device type. The JD_24 branches compare a stored paper type,
     * so a null value from SPUtils would throw here.
     */
    private void showSizeView() {
        if (DeviceParameterUtils.isJD_116(bltName)) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.rlPrintRange.setVisibility(View.GONE);
            binding.rlPrintSettingCopies.setVisibility(View.GONE);
            binding.llSpeed.setVisibility(View.GONE);
            binding.rlMirror.setVisibility(View.VISIBLE);
            binding.rgAlgorithm.setVisibility(View.VISIBLE);
            binding.rgPrintType.setVisibility(View.VISIBLE);
        } else if (DeviceParameterUtils.isD11(bltName)) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rgAlgorithm.setVisibility(View.GONE);
            binding.rgPrintType.setVisibility(View.GONE);
            binding.rlDesity.setVisibility(View.VISIBLE);
            binding.rlPrintRange.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.llSpeed.setVisibility(View.GONE);
            showD11Size();
        } else if (DeviceParameterUtils.isJD_24(bltName)
                && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rgAlgorithm.setVisibility(View.GONE);
            binding.rgPrintType.setVisibility(View.GONE);
            binding.rlDesity.setVisibility(View.VISIBLE);
            binding.rlPrintRange.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.llSpeed.setVisibility(View.GONE);
        } else if (DeviceParameterUtils.isJD_24(bltName)
                && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_roll")) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.rgAlgorithm.setVisibility(View.VISIBLE);
            binding.rgPrintType.setVisibility(View.VISIBLE);
        } else if (DeviceParameterUtils.isPD_Q2(bltName)) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.rgAlgorithm.setVisibility(View.VISIBLE);
            binding.rgPrintType.setVisibility(View.VISIBLE);
        }
        SPUtils.get().getString("jd24_paper_type");
        if (!"label".equals(from)) {
            // For A4 devices the stored paper type is copied into Config. The width list is
            // fetched the same way in every branch.
            if (currentFixDeviceBean != null && DeviceParameterUtils.isA4(currentFixDeviceBean.getDeviceName())) {
                if (currentFixDeviceBean.getPaperType().equals(PaperType.ROLL)) {
                    Config.get().setPaperType(PaperType.ROLL);
                    unitSizeBeanList = ((PrintSettingViewModel) viewModel).getPagerWidth(bleAddress, bltName);
                } else {
                    unitSizeBeanList = ((PrintSettingViewModel) viewModel).getPagerWidth(bleAddress, bltName);
                    Config.get().setPaperType(PaperType.FOLD);
                }
            } else {
                unitSizeBeanList = ((PrintSettingViewModel) viewModel).getPagerWidth(bleAddress, bltName);
            }
            // currentFixDeviceBean is dereferenced without a null check here, although the check
            // above allows null.
            if (currentFixDeviceBean.getUnitSizeBean() != null) {
                selectUnitSizeBean = currentFixDeviceBean.getUnitSizeBean();
                Config.get().setContinuos(currentFixDeviceBean.isContinuos());
                Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
                Config.get().setLabelHeight(selectUnitSizeBean.getHeight());
                Config.get().setLabelSize(selectUnitSizeBean.getRemark());
                Config.get().setUnitSizeBean(selectUnitSizeBean);
                if (!DeviceParameterUtils.isA4(currentFixDeviceBean.getDeviceName())) {
                    for (UnitSizeBean item : unitSizeBeanList) {
                        // Only the stored size's entry is marked selected, matched by id, and
                        // every other entry is cleared.
                        if (item.getId().equals(selectUnitSizeBean.getId())) {
                            item.setSelect(true);
                        } else {
                            item.setSelect(false);
                        }
                    }
                }
            } else {
                // With no stored size the first width entry is used, so getPagerWidth must return
                // a non-empty list.
                selectUnitSizeBean = unitSizeBeanList.get(0);
                Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
                Config.get().setLabelHeight(selectUnitSizeBean.getHeight());
                Config.get().setLabelSize(selectUnitSizeBean.getRemark());
                Config.get().setUnitSizeBean(selectUnitSizeBean);
            }
            if (DeviceParameterUtils.isA4(bltName)) {
                binding.tvPaperSettingContent.setText(PaperSizeUtils.paperSizeHint(this, true, currentFixDeviceBean.getPaperType(), currentFixDeviceBean.getUnitSizeBean()));
            } else {
                binding.tvPaperSettingContent.setText(PaperSizeUtils.paperSizeHint(this, false, currentFixDeviceBean.getPaperType(), currentFixDeviceBean.getUnitSizeBean()));
            }
        }
    }

    /**
     * Sizes the D11 preview to the label's aspect ratio at a fixed 80 dp height. The ratio
     * height/width is rounded to two decimals, e.g. 30/40 = 0.75 gives 60 dp by 80 dp. A label
     * width of 0 would throw on divide.
     */
    private void showD11Size() {
        FrameLayout flShow = findViewById(R.id.fl_show);
        View childAt = flShow.getChildAt(0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
        BigDecimal bigDecimal1 = new BigDecimal(Config.get().getLabelHeight());
        BigDecimal bigDecimal2 = new BigDecimal(Config.get().getLabelWidth());
        BigDecimal dis = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP); // 缩放比
        BigDecimal bigDecimal3 = new BigDecimal(80);
        BigDecimal result = dis.multiply(bigDecimal3);
        layoutParams.width = SizeUtils.dp2px(result.floatValue());
        layoutParams.height = SizeUtils.dp2px(80.0F);
        flShow.updateViewLayout(childAt, layoutParams);
    }

    private void showBigImg() {
        if (bitmaps != null && bitmaps.size() > 0) {
            List<Bitmap> showBitmaps = new ArrayList<>();
            // fromPage is 1-based and toPage is inclusive, so a range of 2-3 shows list indexes 1
            // and 2. toPage must not exceed bitmaps.size().
            for (int i = fromPage - 1; i < toPage; i++) {
                showBitmaps.add(bitmaps.get(i));
            }
            showFullSizeImage(showBitmaps);
        }
    }

    /**
     * The field is nulled so a second call does nothing.
     */
    private void hideWhileDialog() {
        if (printLoadCustomProgress != null) {
            printLoadCustomProgress.dismiss();
            printLoadCustomProgress = null;
        }
    }


}
