/*
 * Shows print settings for full-page printing, loads the pages to print on a background thread,
 * previews the first page and sends the chosen pages to a Bluetooth ESC printer. onCreate sets
 * scaleFactor first, then starts initData on a worker; initData fills the shared bitmaps list and
 * posts message 1 to the main-looper handler, which redraws the preview and hides the loading
 * spinner. The mode, density and height dialogs write their choices into the Config singleton.
 * printClick reads the copy count and page range, then starts TaskPrinter, which reads Config
 * again, thresholds each page through arith and streams it to ESCService. Both loading and
 * printing end by sending PRITER_OVER, which closes the spinner.
 */
package com.jalritec.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.imageprocessing.Threshold;
import com.jalritec.R;
import com.jalritec.adapter.ItemChooseAdapter;
import com.jalritec.adapter.bean.ItemChoose;
import com.jalritec.databinding.ActivityA4SettingsBinding;
import com.jalritec.utils.BitmapUtils;
import com.jalritec.utils.ToastUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.FileBean;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles its own setting rows and print button through the single onClick switch below, so every
 * clickable row is registered with this in onCreate.
 */
public class A4SettingsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = A4SettingsActivity.class.getSimpleName();
    /**
     * Number of copies, moved by the minus and plus buttons and mirrored into
     * tvPrintSettingCopies; the buttons keep it between 1 and 50, and initCopies seeds it from
     * Config.
     */
    private int defaultCopies = 1;
    private ActivityA4SettingsBinding binding;
    /**
     * Each bottom-sheet dialog is built on its first tap and then reused, so its list and listener
     * are set up only once.
     */
    private Dialog chooseModeDialog, chooseDensityDialog, chooseHeightA4Dialog;

    /**
     * Pages in print order. initData appends to it on a worker thread, while the preview, the
     * page-range watchers and TaskPrinter read it. Page numbers shown to the user are 1-based, so
     * page n is bitmaps.get(n - 1).
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private boolean isFile = false;//是从文件打开的
    /**
     * File list from the "file_beans" intent extra; null when the screen was opened with an image
     * byte array instead.
     */
    private List<FileBean> fileBeans = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any toolbar or click setup, because every view below is
        // reached through it.
        binding = ActivityA4SettingsBinding.inflate(getLayoutInflater());

        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setLeftTitleClickListener(view -> finish());

        binding.mainToolbar.setTitleText("Print settings");

        binding.mainToolbar.setRightImage(R.mipmap.icon_print_white);
        // The toolbar print icon replays the print row's click, so both entry points go through
        // onClick and printClick.
        binding.mainToolbar.setRightTitleClickListener(view -> binding.tvPrint.callOnClick());

        setContentView(binding.getRoot());
        binding.tvPrintSettingMode.setOnClickListener(this);
        binding.tvPrintSettingsA4densityLabel.setOnClickListener(this);
        binding.tvPrintSettingHeight.setOnClickListener(this);
        binding.tvPrintSettingCopiesMinus.setOnClickListener(this);
        binding.tvPrintSettingCopiesAdd.setOnClickListener(this);
        binding.tvPrint.setOnClickListener(this);

        // The empty-message spinner covers page loading; updateShowBitmap sends PRITER_OVER when
        // it finishes, and that closes it.
        showWhiteDialog("");

        // Read before initData and initPageRange, since both use fileBeans to decide how many
        // pages there are and whether the range switch is enabled.
        fileBeans = getIntent().getParcelableArrayListExtra("file_beans");

        // scaleFactor must be set before the worker starts, because initData multiplies the label
        // width by it; started the other way round, initData would read 0.
        hightOrLowResolusion();
        ExecutorService executors = Executors.newSingleThreadExecutor();
        // initData runs off the main thread; its results reach the views only through handler
        // message 1.
        executors.execute(() -> initData());
        // These writes happen before initMode, so initMode reads mode 1 and shows "Dynamic Text
        // Mode" each time the screen opens.
        Config.get().setCurType("A4");
        Config.get().setPrintMode(1);

        // The init calls copy the current Config values into the rows; initPageRange also attaches
        // the page-field watchers.
        initCopies();
        initMode();
        initDensity();
        initPageRange();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_print_setting_mode:
                showChooseModeDialog();
                break;
            case R.id.tv_print_settings_A4density_label:
                showChooseDensityDialog();
                break;
            case R.id.tv_print_setting_height:
                showChooseHeightDialog();
                break;
            case R.id.tv_print_setting_copies_minus:
                // Minus stops at 1, so the count never reaches 0 from here.
                if (defaultCopies > 1) {
                    defaultCopies--;
                    binding.tvPrintSettingCopies.setText(String.valueOf(defaultCopies));
                }
                break;
            case R.id.tv_print_setting_copies_add:
                // Plus works only for 1 to 49, so 50 is the ceiling: at 50 a tap changes nothing.
                if (defaultCopies > 0 && defaultCopies < 50) {
                    defaultCopies++;
                    binding.tvPrintSettingCopies.setText(String.valueOf(defaultCopies));
                }
                break;
            case R.id.tv_print:
                // Any exception thrown while starting a print, such as Integer.parseInt on a page
                // or copies field, is caught here and shown as a short "print error." toast
                // instead of ending the activity.
                try {
                    printClick();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "print error.", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only forwards to the base class; the device list started with request code 1021 is not
        // acted on here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void printClick() {
        // Printing needs all three: Bluetooth on, the device bonded, and an ESC connection.
        // Otherwise the else branch opens DeviceListActivity with "from_scan_type" = "A4" and
        // request code 1021.
        if (PrintService.getInstance().bleOn
                && PrintService.getInstance().bleBond
                && BlueToothUtils.getInstance().isConectESC()
        ) {
            //打印
            if (bitmaps.size() <= 0) {
                ToastUtils.showToast("print data is null");
                return;
            }
            // Mode -1 is resolved from the visible label: "Fixed Text Mode" becomes 0 and any
            // other text becomes 3, before TaskPrinter reads the mode.
            if (Config.get().getPrintMode() == -1) {
                if (binding.tvPrintSettingMode.getText().equals("Fixed Text Mode")) {
                    Config.get().setPrintMode(0);
                } else {
                    Config.get().setPrintMode(3);
                }
            }
            // Default range is every page, 1 through bitmaps.size(), both ends inclusive.
            int start = 1;
            int end = bitmaps.size();
            // The typed range counts only when the switch is checked and the custom panel is
            // visible; initPageRange can leave the switch checked with the panel hidden, and then
            // all pages print.
            if (binding.tvPrintSettingsA4range.isChecked() &&
                    binding.llPrintSettingPageA4custom.getVisibility() == View.VISIBLE) {
                if (binding.tvPrintSettingPageA4start.getVisibility() == View.VISIBLE) {
                    String stat = binding.tvPrintSettingPageA4start.getText().toString();
                    if (TextUtils.isEmpty(stat)) {
                        ToastUtils.showToast("please input start page");
                        return;
                    }

                    // Config stores the raw value, but the task gets the clamped one: typing 0
                    // saves 0 to Config and prints from page 1. MTextWatcher normally resets
                    // out-of-range entries before this point.
                    start = Integer.parseInt(stat);
                    Config.get().setStartPage(start);
                    if (start < 1) {
                        start = 1;
                    }
                }

                if (binding.tvPrintSettingPageA4end.getVisibility() == View.VISIBLE) {
                    String enb = binding.tvPrintSettingPageA4end.getText().toString();
                    if (TextUtils.isEmpty(enb)) {
                        ToastUtils.showToast("please input end page");
                        return;
                    }
                    // Same split for the end page: with 5 pages, typing 12 saves 12 to Config but
                    // the task stops at page 5.
                    end = Integer.parseInt(enb);
                    Config.get().setEndPage(end);
                    if (end > bitmaps.size()) {
                        end = bitmaps.size();
                    }
                }
            }
            // The copy count comes from the text field, which the plus and minus buttons keep
            // equal to defaultCopies.
            String copies = binding.tvPrintSettingCopies.getText().toString();
            Config.get().setCopyNum(Integer.parseInt(copies));

            // Reuses the spinner with a printing message; TaskPrinter closes it by posting
            // PRITER_OVER when it stops.
            showWhiteDialog("Printing ...");

            // Each print gets its own single-thread executor, so the page loop never runs on the
            // main thread.
            ExecutorService executors = Executors.newSingleThreadExecutor();
            executors.execute(new TaskPrinter(start, end));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("from_scan_type", "A4");
            startActivityForResult(DeviceListActivity.class, bundle, 1021);
        }
    }

    /**
     * Prints pages start through end, 1-based and inclusive, for the stored number of copies.
     * Settings are read from Config when run() starts, not when the task is created.
     */
    private class TaskPrinter implements Runnable {
        private int start;
        private int end;

        public TaskPrinter(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public void run() {
            // Mode and density are read here only for the log lines; arith reads the print mode
            // from Config again for each page.
            int thresholdtype = Config.get().getPrintMode();
            int density = Config.get().getDensity();
            int deviceLabelHeight = Config.get().getDeviceLabelHeight();
            int labelH = Config.get().getLabelHeight();

            // lineDot starts at 2 and is passed to printESC. For device heights 297 and 279 it
            // becomes half the height gap, converted by scaleFactor: device 297, label 200, scale
            // 11.9 gives 97 * 11.9 / 2 = 577.15, so 577. When the label is as tall as the device
            // or taller, it stays 2.
            int lineDot = 2;
            if (deviceLabelHeight == 279 || deviceLabelHeight == 297) {
                int dif = deviceLabelHeight - labelH;
                if (dif > 0) {
                    lineDot = (int) ((dif * scaleFactor) / 2.0f);
                }
            }
            Log.d("kira----", "getDeviceLabelHeight=" + deviceLabelHeight + ",labelH=" + labelH + ",i_ProX=" + scaleFactor);
            Log.d("kira----", "thresholdtype=" + thresholdtype + ",density=" + density + ",lineDot=" + lineDot);
            // Copies form the outer loop and pages the inner one, so 2 copies of pages 2 to 3
            // print in the order 2, 3, 2, 3.
            for (int i = 0; i < Config.get().getCopyNum(); i++) {
                for (int j = start; j <= end; j++) {
                    // Each page is thresholded to (labelWidth - 3) * scaleFactor by labelHeight *
                    // scaleFactor pixels: width 210 at scale 7.9 gives 207 * 7.9, which truncates
                    // to 1635.
                    Bitmap bitmap3 = arith(bitmaps.get(j - 1),
                            (int) (((Config.get().getLabelWidth() - 3) * scaleFactor)), (int) (Config.get().getLabelHeight() * scaleFactor));
                    // A page that arith returns as null is skipped and the loop moves on.
                    if (bitmap3 != null) {
                        // The printer state is checked before every page; any non-zero state stops
                        // the whole job, including the remaining copies, and closes the spinner.
                        int state = PrintService.getInstance().getPrintState();
                        if (state != 0) {
                            runOnUiThread(() -> handler.sendEmptyMessage(PRITER_OVER));
                            return;
                        }
                        ESCService.getInstance().printESC(bitmap3, Config.get().getPaperType(), 0, lineDot, 1);
                        // A 100 ms pause separates consecutive pages sent to printESC.
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

            }
            // Reached after every copy and page has been sent; it closes the "Printing ..."
            // spinner.
            runOnUiThread(() -> handler.sendEmptyMessage(PRITER_OVER));

            Log.d("kira----------->", "Cend=");
        }
    }

    /**
     * 监听页码输入
     */
    public class MTextWatcher implements TextWatcher {
        /**
         * The field this watcher serves; one instance is attached to each page field, and the
         * callbacks branch on it.
         */
        private View view;

        public MTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        /**
         * Shows the hint label while a field is empty and hides it once text is present, then
         * resets out-of-range numbers: with 5 pages, 0 in the start field becomes "1" and 9 in the
         * end field becomes "5". The setText call fires this watcher again, this time with a valid
         * value, so the reset stops there.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int maxPage = bitmaps.size();
            String content = s.toString();
            if (TextUtils.isEmpty(content)) {
                if (view == binding.tvPrintSettingPageA4start) {
                    binding.tvPrintSettingPageA4startLabel.setVisibility(View.VISIBLE);
                }
                if (view == binding.tvPrintSettingPageA4end) {
                    binding.tvPrintSettingPageA4endLabel.setVisibility(View.VISIBLE);
                }
            } else {
                if (view == binding.tvPrintSettingPageA4start) {
                    binding.tvPrintSettingPageA4startLabel.setVisibility(View.GONE);
                }
                if (view == binding.tvPrintSettingPageA4end) {
                    binding.tvPrintSettingPageA4endLabel.setVisibility(View.GONE);
                }
            }
            // Empty text is checked as "1", which always passes, so an empty field stays empty;
            // printClick later rejects it with a prompt to enter a page.
            if (TextUtils.isEmpty(content)) {
                content = "1";
            }
            if (!TextUtils.isEmpty(content)) {
                int page = Integer.parseInt(content);
                if (page < 1 || page > maxPage) {//重置
                    if (view == binding.tvPrintSettingPageA4start) {
                        binding.tvPrintSettingPageA4start.setText("1");
                    } else if (view == binding.tvPrintSettingPageA4end) {
                        binding.tvPrintSettingPageA4end.setText(maxPage + "");
                    }
                }
            }
        }

        /**
         * Runs after a change in either field and reads both. When both hold numbers and end is
         * below start, end is reset to the page count: start 4 and end 2 with 5 pages makes end 5.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String str = binding.tvPrintSettingPageA4start.getText().toString();
            String end = binding.tvPrintSettingPageA4end.getText().toString();
            if (TextUtils.isEmpty(str)) return;
            if (TextUtils.isEmpty(end)) return;
            int page = Integer.parseInt(str);
            int endpage = Integer.parseInt(end);
            if (endpage < page) {
                int max = bitmaps.size();
                binding.tvPrintSettingPageA4end.setText(max + "");
            }
        }
    }

    /**
     * 设置打印页码的范围
     */
    private void initPageRange() {
        // Each field gets its own watcher so the watcher knows which field triggered it.
        binding.tvPrintSettingPageA4start.addTextChangedListener(new MTextWatcher(binding.tvPrintSettingPageA4start));
        binding.tvPrintSettingPageA4end.addTextChangedListener(new MTextWatcher(binding.tvPrintSettingPageA4end));

        // The range switch is enabled only when more than one file was passed in; a single file of
        // any page count leaves it greyed out.
        if (fileBeans != null && fileBeans.size() > 1) {
            binding.tvPrintSettingsA4range.setEnabled(true);
            binding.tvPrintSettingsA4range.setTextColor(Color.parseColor("#646F76"));
            binding.tvPrintSettingsA4range.setHintTextColor(Color.parseColor("#646F76"));
        } else {
            binding.tvPrintSettingsA4range.setEnabled(false);
            binding.tvPrintSettingsA4range.setTextColor(Color.parseColor("#ff9fa9b0"));
            binding.tvPrintSettingsA4range.setHintTextColor(Color.parseColor("#ff9fa9b0"));
        }
        binding.tvPrintSettingsA4range.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {

                // With one page or none, the switch stays checked but the panel stays hidden, and
                // printClick then prints all pages.
                if (bitmaps.size() <= 1) return;

                // These setText calls pass through the watchers, which accept 1 and the page count
                // as valid.
                binding.tvPrintSettingPageA4start.setText("1");
                binding.tvPrintSettingPageA4end.setText(bitmaps.size() + "");
                binding.tvPrintSettingsA4range.setText("custom");
                binding.llPrintSettingPageA4custom.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrintSettingsA4range.setText("All pages");
                binding.llPrintSettingPageA4custom.setVisibility(View.GONE);
            }
        });
    }

    private void initCopies() {
        // A Config count of 1 or less leaves the field showing its layout text, while
        // defaultCopies still takes the Config value.
        defaultCopies = Config.get().getCopyNum();
        if (defaultCopies > 1) {
            binding.tvPrintSettingCopies.setText("" + defaultCopies);
        }
    }

    /**
     * 初始化打印模式
     */
    private void initMode() {
        int mode = Config.get().getPrintMode();
        // Both -1 and 0 show "Fixed Text Mode"; values above 3 leave the label as it was. The
        // names match the mode dialog's mapping.
        if (mode == -1 || mode == 0) {
            binding.tvPrintSettingMode.setText("Fixed Text Mode");
        } else {
            switch (mode) {
                case 1:
                    binding.tvPrintSettingMode.setText("Dynamic Text Mode");
                    break;
                case 2:
                    binding.tvPrintSettingMode.setText("Area dynamic Text Mode");
                    break;
                case 3:
                    binding.tvPrintSettingMode.setText("Image Mode");
                    break;
            }
        }
    }

    private void initDensity() {
        int deviceLabelHeight = Config.get().getDeviceLabelHeight();
        // Device height 297 is shown as "A4 paper length", 279 as "Letter paper length", and
        // anything else as "Actual length". This must match the mapping in showChooseHeightDialog.
        switch (deviceLabelHeight) {
            case 297:
                binding.tvPrintSettingHeight.setText("A4 paper length");
                break;
            case 279:
                binding.tvPrintSettingHeight.setText("Letter paper length");
                break;
            default:
                binding.tvPrintSettingHeight.setText("Actual length");
                break;
        }
    }


    /**
     * Runs on the worker thread. It loads either a single image from the "image_bytes" extra or
     * every PDF page and image from fileBeans. For each one it updates Config's label height so
     * the preview and print heights follow the content's proportions.
     */
    private void initData() {
        Bitmap bm;
        byte[] bytes = getIntent().getByteArrayExtra("image_bytes");
        if (bytes != null) {
            bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            String frome = getIntent().getStringExtra("from");
            if ("barcode".equals(frome)) {
                // Barcode labels take a fixed 25.9 : 51.3 height-to-width ratio, converted back to
                // label units: width 50 at scale 7.9 gives 395 px, then 199 px, then a label
                // height of 25.
                int barcodeWidth = (int) (Config.get().getLabelWidth() * scaleFactor);
                int barcodeHeight = (int) (barcodeWidth * 25.9f / 51.3f);
                int labelHeight = (int) (barcodeHeight / scaleFactor);
                Config.get().setLabelHeight(labelHeight);
            }

            if ("qrcode".equals(frome)) {
                // Multiplying and then dividing by scaleFactor gives a QR label height about equal
                // to the label width, so the label is roughly square.
                int qrWidth = (int) (Config.get().getLabelWidth() * scaleFactor);
                int i_height = (int) (qrWidth / scaleFactor);
                Config.get().setLabelHeight(i_height);
            }

            if ("label".equals(frome)) {
            }

            // A failed decode adds no page, but message 1 is still sent so the preview refresh
            // closes the spinner.
            if (bm != null) {
                bitmaps.add(bm);
            }

            handler.sendEmptyMessage(1);
        }

        getIntent().getBooleanExtra("isMultipleFile", false);

        // Files are appended in list order, PDF pages in page order, so bitmaps holds the same
        // sequence the page numbers refer to. Label height is written for every page, so the last
        // page loaded sets the final Config value.
        if (fileBeans != null && fileBeans.size() > 0) {
            isFile = true;
            Bitmap bitmap;
            for (int i = 0; i < fileBeans.size(); i++) {
                FileBean fileBean = fileBeans.get(i);
                int max = 0;
                if ("Pdf".equals(fileBean.getFileType())) {
                    max = BitmapUtils.pdfPageCount(this, fileBean.getFilePath());
                    for (int j = 0; j < max; j++) {
                        bitmap = BitmapUtils.pdfToBitmap(this, fileBean.getFilePath(), j);
                        int bitmapWidth = (int) (Config.get().getLabelWidth() * scaleFactor);
                        // The height keeps the page's aspect ratio at the label width in pixels:
                        // an 842 by 595 page at width 100 and scale 7.9 gives 790 * 842 / 595,
                        // which rounds to 1118 px, and 1118 / 7.9 makes a label height of 141.
                        int bitmapHeight = (int) (Math.round((bitmap.getHeight() * 1.0) / bitmap.getWidth() * bitmapWidth));
                        Log.d("kira---", "height=" + bitmapHeight);

                        int labelHeight = (int) (bitmapHeight / scaleFactor);
                        Config.get().setLabelHeight(labelHeight);
                        bitmaps.add(bitmap);
                    }
                    // Only the first file triggers a refresh; pages from later files are added
                    // without redrawing, and the preview always shows bitmaps.get(0).
                    if (i == 0 && bitmaps.size() > 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("PowerPoint".equals(fileBean.getFileType())) {
                } else if ("Excel".equals(fileBean.getFileType())) {
                } else if ("Text".equals(fileBean.getFileType())) {
                } else if ("Word".equals(fileBean.getFileType())) {
                } else if ("Image".equals(fileBean.getFileType())) {
                    // Images use the same aspect-ratio calculation as PDF pages, and each adds
                    // exactly one page.
                    bitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                    int bitmapWidth = (int) (Config.get().getLabelWidth() * scaleFactor);
                    int bitmapHeight = (int) (Math.round((bitmap.getHeight() * 1.0) / bitmap.getWidth() * bitmapWidth));

                    int labelHeight = (int) (bitmapHeight / scaleFactor);
                    Config.get().setLabelHeight(labelHeight);
                    bitmaps.add(bitmap);

                    // Only the first file, PDF or image, triggers the preview refresh.
                    if (i == 0 && bitmaps.size() > 0) {
                        handler.sendEmptyMessage(1);
                    }
                }
            }

        }
    }


    /**
     * True when the "from" extra is "barcode"; updateShowBitmap uses this to decide whether to
     * rotate the preview.
     */
    private boolean isBarCodeBitmap() {
        String from = getIntent().getStringExtra("from");
        if ("barcode".equals(from)) {
            return true;
        }
        return false;
    }

    /**
     * True when the "from" extra is "qrcode", the other case where the preview is rotated.
     */
    private boolean isQRCodeBitmap() {
        String from = getIntent().getStringExtra("from");
        if ("qrcode".equals(from)) {
            return true;
        }
        return false;
    }

    /**
     * Shared by showWhiteDialog and hideWhileDialog; it is set to null on hide, so the next show
     * builds a new dialog.
     */
    private ProgressDialog progressDialog;
    private static final int PRITER_ING = 2;
    private static final int PRITER_OK = 3;
    private static final int PRITER_FAIL = 4;
    /**
     * The only status code handled below; both the preview refresh and TaskPrinter send it to
     * close the spinner.
     */
    private static final int PRITER_OVER = 5;
    private static final int PRITER_TIME_OVER = 6;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Bound to the main looper, so messages sent from the loading and printing threads run their
     * views work on the UI thread. What 1 redraws the preview; PRITER_OVER closes the spinner.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 刷新预览图
                    updateShowBitmap();
                    break;
                case PRITER_OVER:
                    hideWhileDialog();
                    break;
            }
        }
    };

    /**
     * Multiplier from Config label units to printer pixels, used by loading, preview and printing;
     * set only by hightOrLowResolusion.
     */
    private float scaleFactor;

    /**
     * A saved printer name containing "Pro" or "pro" gives Math.round(118.857...) / 10 = 11.9; any
     * other name gives 79 / 10 = 7.9.
     */
    private void hightOrLowResolusion() {
        String blueToothName = SPUtils.get().getString("bltNAme");
        if (blueToothName.contains("Pro") || blueToothName.contains("pro")) {
            scaleFactor = Math.round(118.85714285714286) / 10.0f;
        } else {
            scaleFactor = Math.round(79.23809523809524) / 10.0f;
        }
    }

    /**
     * Creates the spinner once and updates its message on every call. Size is applied only when it
     * is first shown, because the window attributes are set after show(): on a 1080 px wide screen
     * it is 648 by 324 px.
     */
    private void showWhiteDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            WindowManager.LayoutParams attributes = progressDialog.getWindow().getAttributes();
            int i_width = getResources().getDisplayMetrics().widthPixels * 3 / 5;
            attributes.width = i_width;
            int i_height = i_width / 2;
            attributes.height = i_height;
            attributes.gravity = Gravity.CENTER;
            progressDialog.getWindow().setAttributes(attributes);
        }
    }

    /**
     * Dismisses the spinner and drops the reference; safe to call when nothing is showing.
     */
    private void hideWhileDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Sizes the preview frame to the label in pixels, shrinking width and height together by 1.1
     * until the height fits dp_165. If that limit were 400 px, a height of 1000 would take ten
     * steps: 909, 826, 750, 681, 619, 562, 510, 463, 420, then 381. The first page is then
     * thresholded into that size.
     */
    private void updateShowBitmap() {
        try {
            int degree = 0;
            int labelWidth = Config.get().getLabelWidth();
            int deviceWidth = (int) (labelWidth * scaleFactor);
            int labelHeight = Config.get().getLabelHeight();
            int deviceHeight = (int) (labelHeight * scaleFactor);
            int maxHeight = getResources().getDimensionPixelSize(R.dimen.dp_165);
            while (deviceHeight > maxHeight) {
                deviceWidth = (int) (deviceWidth / 1.1f);
                deviceHeight = (int) (deviceHeight / 1.1f);
            }
            // Only barcode and QR previews rotate, by the "rotate" extra, which defaults to 0
            // degrees.
            if (isBarCodeBitmap() || isQRCodeBitmap()) {
                degree = getIntent().getIntExtra("rotate", 0);
                binding.flPrintSettingsBg.setRotation(degree);
            }
            binding.flPrintSettingsBg.setBackgroundColor(Color.WHITE);

            // The new width and height are written into the frame's existing layout params.
            FrameLayout.LayoutParams ps = (FrameLayout.LayoutParams) binding.flPrintSettingsBg.getLayoutParams();
            ps.width = deviceWidth;
            ps.height = deviceHeight;

            if (bitmaps != null && bitmaps.size() > 0) {
                // The preview is thresholded with the current print mode, which is why a mode
                // change posts message 1 to redraw it.
                Bitmap bitmap = arith(bitmaps.get(0), deviceWidth, deviceHeight);
                binding.ivPrintSettingsImg.setImageBitmap(bitmap);
                // Tapping the preview opens FullSizeImageActivity with the same byte array or file
                // list this screen was given, once for each source that is present.
                binding.ivPrintSettingsImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        byte[] bytes = getIntent().getByteArrayExtra("image_bytes");
                        if (bytes != null) {
                            Bundle bundle = new Bundle();
                            bundle.putByteArray("image_bytes", bytes);
                            bundle.putString("from", getIntent().getStringExtra("from"));
                            startActivity(FullSizeImageActivity.class, bundle);
                        }

                        if (fileBeans != null && fileBeans.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("file_beans", (ArrayList<? extends Parcelable>) fileBeans);
                            startActivity(FullSizeImageActivity.class, bundle);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }

        // Sent even when the refresh failed, so the loading spinner always closes after message 1.
        handler.sendEmptyMessage(PRITER_OVER);
    }

    /**
     * Turns resource strings into list items. Entries without "mm" use the whole text as both name
     * and value. For entries with "mm", the value is the part in parentheses when the unit is
     * "mm", otherwise the part before "(": "2x1(50x25mm)" gives "50x25mm" or "2x1".
     */
    private List<ItemChoose> buildItems(String[] array) {
        List<ItemChoose> temp = new ArrayList<>();
        for (String item : array) {
            ItemChoose itemChoose = new ItemChoose();
            int start = item.indexOf("(");
            int end = item.lastIndexOf(")");
            int index = item.indexOf("mm");
            if (index == -1) {
                itemChoose.setName(item);
                itemChoose.setValue(item);
            } else {
                itemChoose.setName(item);
                if (!"custom".equals(item)) {
                    String value = null;
                    if ("mm".equals(Config.get().getLabelUnit())) {
                        value = item.substring(start + 1, end);
                    } else {
                        value = item.substring(0, start);
                    }
                    itemChoose.setValue(value);
                }

            }
            itemChoose.setSelected(false);
            temp.add(itemChoose);
        }

        return temp;
    }

    private void showChooseModeDialog() {
        if (chooseModeDialog == null) {
            String[] arrays = getResources().getStringArray(R.array.Mode);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_list_choose, null);

            RecyclerView recyclerView = view.findViewById(R.id.ll_data);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ItemChooseAdapter adapter = new ItemChooseAdapter(buildItems(arrays));
            // Preselects the row whose text equals the current label; no match gives index -1.
            int index = Arrays.asList(arrays).indexOf(binding.tvPrintSettingMode.getText().toString());
            adapter.setSelected(index);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemChooseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, ItemChoose data) {
                    // Tapping the mode already chosen returns before dismiss, so the dialog stays
                    // open.
                    if (data.getName().equals(binding.tvPrintSettingMode.getText().toString())) {
                        return;
                    }
                    binding.tvPrintSettingMode.setText(data.getName());
                    chooseModeDialog.dismiss();
                    // Names map to modes 0 to 3, the same mapping initMode uses to pick the label.
                    switch (data.getName()) {
                        case "Fixed Text Mode":
                            Config.get().setPrintMode(0);
                            break;
                        case "Dynamic Text Mode":
                            Config.get().setPrintMode(1);
                            break;
                        case "Area dynamic Text Mode":
                            Config.get().setPrintMode(2);
                            break;
                        case "Image Mode":
                            Config.get().setPrintMode(3);
                            break;
                    }
                    // Sends message 1 so the preview is thresholded again with the new mode on the
                    // main thread.
                    ExecutorService executors = Executors.newSingleThreadExecutor();
                    executors.execute(() -> handler.sendEmptyMessage(1));
                }
            });
            // The click listener refers to this field, which is assigned here, before the dialog
            // is shown and any row can be clicked.
            chooseModeDialog = new Dialog(this);
            chooseModeDialog.setCanceledOnTouchOutside(false);
            chooseModeDialog.setContentView(view);

            view.findViewById(R.id.tv_barcode_type_cancel).setOnClickListener(view1 -> chooseModeDialog.dismiss());

            // Pins the sheet to the bottom at full screen width with no window background.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            WindowManager.LayoutParams layoutParams = chooseModeDialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = metrics.widthPixels;
            layoutParams.horizontalMargin = 0f;
            chooseModeDialog.getWindow().setAttributes(layoutParams);
            chooseModeDialog.getWindow().setBackgroundDrawable(null);
            chooseModeDialog.show();
        } else {
            if (!chooseModeDialog.isShowing()) {
                chooseModeDialog.show();
            }
        }
    }

    private void showChooseDensityDialog() {
        if (chooseDensityDialog == null) {
            // Same sheet as the mode dialog, but choosing a row always dismisses it, even when it
            // is the current one.
            String[] arrays = getResources().getStringArray(R.array.density);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_list_choose, null);

            RecyclerView recyclerView = view.findViewById(R.id.ll_data);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ItemChooseAdapter adapter = new ItemChooseAdapter(buildItems(arrays));
            int index = Arrays.asList(arrays).indexOf(binding.tvPrintSettingsA4densityLabel.getText().toString());
            adapter.setSelected(index);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemChooseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, ItemChoose data) {
                    binding.tvPrintSettingsA4densityLabel.setText(data.getName());
                    chooseDensityDialog.dismiss();
                    // Low, Medium and High are stored as densities 0, 1 and 2.
                    switch (data.getName()) {
                        case "Low":
                            Config.get().setDensity(0);
                            break;
                        case "Medium":
                            Config.get().setDensity(1);
                            break;
                        case "High":
                            Config.get().setDensity(2);
                            break;
                    }
                }
            });
            chooseDensityDialog = new Dialog(this);
            chooseDensityDialog.setCanceledOnTouchOutside(false);
            chooseDensityDialog.setContentView(view);

            view.findViewById(R.id.tv_barcode_type_cancel).setOnClickListener(view1 -> chooseDensityDialog.dismiss());

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            WindowManager.LayoutParams layoutParams = chooseDensityDialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = metrics.widthPixels;
            layoutParams.horizontalMargin = 0f;
            chooseDensityDialog.getWindow().setAttributes(layoutParams);
            chooseDensityDialog.getWindow().setBackgroundDrawable(null);
            chooseDensityDialog.show();
        } else {
            if (!chooseDensityDialog.isShowing()) {
                chooseDensityDialog.show();
            }
        }
    }

    /**
     * 选择打印高度
     */
    private void showChooseHeightDialog() {
        if (chooseHeightA4Dialog == null) {
            // Lists the page heights; the chosen name is later matched by initDensity to set the
            // row text.
            String[] arrays = getResources().getStringArray(R.array.heightA4);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_list_choose, null);

            RecyclerView recyclerView = view.findViewById(R.id.ll_data);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ItemChooseAdapter adapter = new ItemChooseAdapter(buildItems(arrays));
            int index = Arrays.asList(arrays).indexOf(binding.tvPrintSettingHeight.getText().toString());
            adapter.setSelected(index);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemChooseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, ItemChoose data) {
                    binding.tvPrintSettingHeight.setText(data.getName());
                    chooseHeightA4Dialog.dismiss();
                    // Sets the device height that initDensity and the printer task compare
                    // against: 297, 279, or 0 for actual length.
                    switch (data.getName()) {
                        case "A4 paper length":
                            Config.get().setDeviceLabelHeight(297);
                            break;
                        case "Letter paper length":
                            Config.get().setDeviceLabelHeight(279);
                            break;
                        case "Actual length":
                            Config.get().setDeviceLabelHeight(0);
                            break;
                    }
                }
            });
            chooseHeightA4Dialog = new Dialog(this);
            chooseHeightA4Dialog.setCanceledOnTouchOutside(false);
            chooseHeightA4Dialog.setContentView(view);

            view.findViewById(R.id.tv_barcode_type_cancel).setOnClickListener(view1 -> chooseHeightA4Dialog.dismiss());

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            WindowManager.LayoutParams layoutParams = chooseHeightA4Dialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = metrics.widthPixels;
            layoutParams.horizontalMargin = 0f;
            chooseHeightA4Dialog.getWindow().setAttributes(layoutParams);
            chooseHeightA4Dialog.getWindow().setBackgroundDrawable(null);
            chooseHeightA4Dialog.show();
        } else {
            if (!chooseHeightA4Dialog.isShowing()) {
                chooseHeightA4Dialog.show();
            }
        }
    }

    private Bitmap arith(Bitmap bitmap, int width, int height) {
        // Thresholds the bitmap with Config's current print mode as the threshold type, scaled to
        // width by height pixels. It is called from the UI thread for the preview and from
        // TaskPrinter for each printed page.
        return Threshold.Companion.with(bitmap)
                .thresholdType(Config.get().getPrintMode())
                .dstWidth(width)
                .dstHeight(height)
                .process();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the spinner if a load or print is still showing it when the screen is destroyed.
        hideWhileDialog();
    }
}
