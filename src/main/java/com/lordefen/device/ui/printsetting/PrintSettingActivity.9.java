package com.lordefen.device.ui.printsetting;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrerix.imageprocessing.Threshold;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.PixelUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Print settings screen. It keeps the source pages, preview results and print bitmaps in separate
 * lists so recycledBitMap can release each group.
 */
public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {

    private String bltName;
    private int mProgress;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<Bitmap> printBitmaps = new ArrayList<>();
    List<Bitmap> arithBitmaps = new ArrayList<>();

    private String paperType;
    private int printPageSum;
    private TaskExecutor taskExecutor;
    private AlertDialog onebyonePrintDialog;

    RelativeLayout rlhint;
    TextView tvCurPage;
    TextView tvNext, tvCancel;
    private boolean isA4PrintOnebyone = false;

    /**
     * showA4PrintOnebyone()
     * 展示A4打印onebyonePrintDialog
     */
    private void showA4PrintOnebyone() {
        onebyonePrintDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = onebyonePrintDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//设置窗口背景
        window.setWindowAnimations(R.style.dialog_style);//设置动画
        window.setGravity(Gravity.CENTER);//设置居中

        onebyonePrintDialog.setCanceledOnTouchOutside(false);
        onebyonePrintDialog.setCancelable(false);
        onebyonePrintDialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //载入dialog_show_print_onebyone布局
        View view = inflater.inflate(R.layout.dialog_show_print_onebyone, null);

        ImageView ivAnim = view.findViewById(R.id.iv_printing_first);
        ImageView a4Image = view.findViewById(R.id.iv_a4_printing_first);

        FrameLayout fl_other = view.findViewById(R.id.fl_other);
        FrameLayout fl_a4 = view.findViewById(R.id.fl_a4);

        // The device name is read from stored preferences under "bltNAme", not from the bltName
        // field. The A4 layout shows a GIF, and other devices show a sliding icon.
        if (DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme"))) {
            fl_a4.setVisibility(View.VISIBLE);
            fl_other.setVisibility(View.GONE);

            Random rand = new Random();
            // One of the first three print hints is picked at random, so getPrintHint must return
            // at least three entries.
            Integer intId = viewModel.getPrintHint().get(rand.nextInt(3));
            Glide.with(PrintSettingActivity.this).asGif().load(intId).into(a4Image);
        } else {
            fl_a4.setVisibility(View.GONE);
            fl_other.setVisibility(View.VISIBLE);

            int distance = dpToPx(this, -16.0f);
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, distance);
            animation.setDuration(1000);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Restarting the same animation from its end makes it loop forever. The icon
                    // moves up 16 dp over one second, jumps back, and repeats until the view is
                    // gone.
                    ivAnim.startAnimation(animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ivAnim.startAnimation(animation);
        }

        tvNext = view.findViewById(R.id.tv_next);
        tvCancel = view.findViewById(R.id.tv_cancel);

        rlhint = view.findViewById(R.id.rl_print_hint);
        // With a single page there is nothing to step through, so only the hint is shown, with no
        // Next and no Cancel.
        if (printPageSum == 1) {
            tvNext.setVisibility(View.GONE);
            rlhint.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
        } else {
            // In one-by-one mode the user advances page by page. Next starts disabled while the
            // first page prints, and Cancel is offered.
            if(isA4PrintOnebyone){
                rlhint.setVisibility(View.VISIBLE);
                tvNext.setText(getResources().getString(R.string.string_printer_next_page));
                tvCancel.setVisibility(View.VISIBLE);
                tvNext.setEnabled(false);
                tvNext.setBackground(getResources().getDrawable(R.drawable.bg_shape_40_949494));
            } else{
                // In continuous mode the same button serves as cancel, so it is enabled from the
                // start.
                tvNext.setText(getResources().getString(R.string.string_cancel));
                rlhint.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvNext.setEnabled(true);
                tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
            }
        }

        tvCurPage = view.findViewById(R.id.tv_print_cur_page);
        // Progress always starts at page 1 of printPageSum.
        tvCurPage.setText(getResources().getString(R.string.string_printing_first) + "1/" + printPageSum + getResources().getString(R.string.string_printing_last));
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isA4PrintOnebyone == true){
                    if (!printConnState()) {
                        return;
                    }
                    // runSun counts the pages already sent, so the next page number shown is
                    // runSun + 1. For example, it shows "2/5" after the first of five pages.
                    tvCurPage.setText(getResources().getString(R.string.string_printing_first) + (taskExecutor.runSun + 1) + "/" + printPageSum + getResources().getString(R.string.string_printing_last));
                    // In one-by-one mode, Next stays grey and disabled while a page prints. It
                    // must be enabled again elsewhere before the user can continue.
                    tvNext.setEnabled(false);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.bg_shape_40_949494));
                    // Each press sends exactly one more page through the executor.
                    taskExecutor.executeTask();
                } else{
                    // Outside one-by-one mode this button reads "cancel". It pauses the task first
                    // and then cancels it, so no further page starts.
                    if (taskExecutor != null) {
                        taskExecutor.suspendTask();
                        taskExecutor.cancelTask();
                    }

                    tvNext.setVisibility(View.GONE);
                    rlhint.setVisibility(View.GONE);

                    // Only these label models schedule message 5 on the handler, five seconds
                    // after cancelling.
                    if (DeviceParameterUtils.isLabel_(bltName) || DeviceParameterUtils.isJD_168(bltName)
                            || DeviceParameterUtils.isJD_268(bltName) || DeviceParameterUtils.isJD_328(bltName)
                            || DeviceParameterUtils.isJD_468(bltName)) {
                        runOnUiThread(() -> {
                            handler.sendEmptyMessageDelayed(5, 5 * 1000);
                        });
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskExecutor != null) {
                    taskExecutor.suspendTask();
                    taskExecutor.cancelTask();
                }
                tvCancel.setVisibility(View.GONE);
                // The dialog is closed here only between pages in one-by-one mode, that is, when
                // Next is enabled. Otherwise it stays open after cancelling.
                if(isA4PrintOnebyone && tvNext.isEnabled() && onebyonePrintDialog != null){
                    onebyonePrintDialog.dismiss();
                    onebyonePrintDialog = null;
                }
            }
        });

        if (onebyonePrintDialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and input, which an
            // AlertDialog without an EditText would otherwise not get.
            onebyonePrintDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        onebyonePrintDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog was already shown above, so this replaces whatever the AlertDialog built for
        // itself with the custom layout. The show call below then runs on a dialog that is already
        // showing.
        onebyonePrintDialog.getWindow().setContentView(view);
        onebyonePrintDialog.show();
    }

    /**
     * 全尺寸图片预览适配器
     */
    public class RxAdapterFullSizeImage extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

        public RxAdapterFullSizeImage(int layoutResId) {
            super(layoutResId);
        }

        public RxAdapterFullSizeImage(int layoutResId, List<Bitmap> data) {
            super(layoutResId, data);
            // Clicks on ll_null are delivered as child clicks, and only when this constructor is
            // used.
            addChildClickViewIds(R.id.ll_null);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Bitmap bitmap) {
            // A null page leaves the item without an image. Any processing failure is printed and
            // the item is left as bound.
            Bitmap resizedBitmap = null;

            if (bitmap != null) {
                try {
                    int dstWidth = 0, dstHeight = 0;
                    if (DeviceParameterUtils.isD11(bltName)) {
                        // On D11 the label height feeds the width and the label width feeds the
                        // height, so the preview comes out rotated. Both are multiplied by 12.
                        dstWidth = Config.get().getLabelHeight() * 12;
                        dstHeight = Config.get().getLabelWidth() * 12;
                    } else {
                        dstWidth = PixelUtils.getScreenWidth(PrintSettingActivity.this);
                        dstHeight = PixelUtils.getScreenHeight(PrintSettingActivity.this);

                        double mFactor = 1.0D * bitmap.getHeight() / bitmap.getWidth();

                        // This compares aspect ratios by cross-multiplying, which avoids integer
                        // division. For a 1080x2340 screen and a 384x600 page, 2340*384=898560 is
                        // greater than 1080*600=648000. The page is relatively wider, so the width
                        // stays 1080 and the height becomes round(600/384*1080)=1688.
                        if (dstHeight * bitmap.getWidth() > dstWidth * bitmap.getHeight()) {
                            dstHeight = (int) Math.round(mFactor * dstWidth);
                        } else {
                            dstWidth = (int) Math.round(1.0D * bitmap.getWidth() / bitmap.getHeight() * dstHeight);
                        }
                    }

                    // The preview only ever shrinks. A page narrower than the target is processed
                    // at its own size, so small labels are never scaled up.
                    if (dstWidth < bitmap.getWidth()) {
                        resizedBitmap = arith(bitmap, dstWidth, dstHeight);
                    } else {
                        resizedBitmap = arith(bitmap, bitmap.getWidth(), bitmap.getHeight());
                    }
                    // After more than five processed previews a garbage collection is requested.
                    // Each new result is still appended to arithBitmaps, so that list grows with
                    // every bind until recycledBitMap clears it.
                    if (arithBitmaps != null && arithBitmaps.size() > 5) {
                        for (Bitmap arithBitmap : arithBitmaps) {
                            if (arithBitmap != null && arithBitmap.isRecycled()) {
                                arithBitmap.recycle();
                            }
                        }
                        System.gc();//强制内存回收
                    }
                    // The result is kept so that recycledBitMap can release it when the screen is
                    // cleaned up.
                    arithBitmaps.add(resizedBitmap);
                    final ImageView photoView = baseViewHolder.getView(R.id.photo_view);
                    GlideUtil.getInstance().loadImage(photoView, resizedBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private Bitmap arith(Bitmap bitmap, int dstWidth, int dstHeight) {
            Bitmap resizedBitmap;
            // A progress of 0 skips the contrast and brightness pass and thresholds the original
            // directly.
            if (mProgress != 0) {
                // The brightness argument is always 0 here; only the contrast follows mProgress.
                Bitmap bright = Threshold.Companion.with(bitmap).constrastAndBrightness(mProgress, 0);
                resizedBitmap = Threshold.Companion.with(bright)
                        .thresholdType(Config.get().getPrintMode())
                        .dstWidth(dstWidth)
                        .dstHeight(dstHeight)
                        .process();
            } else {
                resizedBitmap = Threshold.Companion.with(bitmap)
                        .thresholdType(Config.get().getPrintMode())
                        .dstWidth(dstWidth)
                        .dstHeight(dstHeight)
                        .process();
            }
            return resizedBitmap;
        }
    }

    /**
     * 停止打印的提示
     */
    private void showA4PrintStop() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//设置窗口背景
        window.setWindowAnimations(R.style.dialog_style);//设置动画
        window.setGravity(Gravity.CENTER);//设置居中

        // The stop notice can only be closed with its OK button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //载入dialog_show_print_stop布局
        View view = inflater.inflate(R.layout.dialog_show_print_stop, null);
        TextView tvOK = view.findViewById(R.id.tv_ok);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * 提示切换纸张类型
     */
    private void switchPagerType() {
        LayoutInflater inflater = getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.dialog_show_print_paper_error, (ViewGroup) findViewById(R.id.toast_layout));
        TextView toastText = (TextView) layoutView.findViewById(R.id.toast_text);

        // The toast asks for the type opposite to the current one: fold when roll is set, roll
        // otherwise.
        if (Config.get().getPaperType() == PaperType.ROLL) {
            toastText.setText(getResources().getString(R.string.string_set_to_Fold));
        } else {
            toastText.setText(getResources().getString(R.string.string_set_to_Roll));
        }

        // Looper.prepare and Looper.loop let a Toast be shown from a thread that has no looper.
        // loop does not return, so this call blocks the calling thread. prepare throws if the
        // thread already has a looper, such as the main thread.
        Looper.prepare();
        Toast toastStart = new Toast(getApplicationContext());
        toastStart.setGravity(Gravity.CENTER, 0, 0);
        toastStart.setDuration(Toast.LENGTH_SHORT);
        toastStart.setView(layoutView);
        toastStart.show();
        Looper.loop();
    }

    /**
     * 释放bitmap
     */
    private void recycledBitMap() {
        // Source pages are recycled unless already recycled, and the list is emptied either way.
        if (bitmaps != null && bitmaps.size() > 0) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        bitmaps.clear();

        if (arithBitmaps != null && arithBitmaps.size() > 5) {
            for (Bitmap arithBitmap : arithBitmaps) {
                if (arithBitmap != null && arithBitmap.isRecycled()) {
                    arithBitmap.recycle();
                }
            }
        }
        // Each list is cleared even when it was not walked, so no stale bitmap is drawn again.
        arithBitmaps.clear();

        if (printBitmaps != null & printBitmaps.size() > 5) {
            for (Bitmap printBitmap : printBitmaps) {
                if (printBitmap != null && printBitmap.isRecycled()) {
                    printBitmap.recycle();
                }
            }
        }
        printBitmaps.clear();

        System.gc();//强制内存回收
    }

    /**
     * 选择纸张模式
     */
    private void showA4PaperType() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//设置窗口背景
        window.setWindowAnimations(R.style.popup_animStyle);//设置动画
        window.setGravity(Gravity.BOTTOM);//设置居下

        // Unlike the print dialogs, this sheet may be closed by touching outside or pressing back.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //载入dialog_chang_paper_type_layout布局
        View view = inflater.inflate(R.layout.dialog_chang_paper_type_layout, null);

        ImageView ivDialogClose = view.findViewById(R.id.iv_dialog_close); // 关闭dialog的按钮
        RadioGroup radioGroup = view.findViewById(R.id.rg_paper_type);
        TextView tvGollPaper = view.findViewById(R.id.tv_goll_paper);
        TextView tvFoldPaper = view.findViewById(R.id.tv_fold_paper);
        RadioButton rbGollPaper = view.findViewById(R.id.rb_goll_paper);
        RadioButton rbFoldPaper = view.findViewById(R.id.rb_fold_paper);
        TextView tvPaperSelectHint = view.findViewById(R.id.iv_paper_select_hint);

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // This record is looked up by the stored name and address. A paper type change is written
        // both to Config and to this record, so it applies to this device.
        FixDeviceBean dataByName = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
        // The radio group and hint start from the current global paper type: a gap hint for roll
        // paper and a continuous hint for fold paper.
        if (Config.get().getPaperType() == PaperType.ROLL) {
            rbGollPaper.setChecked(true);
            paperType = getResources().getString(R.string.string_paper_type_roll_paper);
            tvGollPaper.setTextColor(getResources().getColor(R.color.black));
            tvFoldPaper.setTextColor(getResources().getColor(R.color.color_949494));
            tvPaperSelectHint.setText(getResources().getString(R.string.string_paper_type_gap_hint));
        } else {
            rbFoldPaper.setChecked(true);
            paperType = getResources().getString(R.string.string_paper_type_fold_paper);
            tvGollPaper.setTextColor(getResources().getColor(R.color.color_949494));
            tvFoldPaper.setTextColor(getResources().getColor(R.color.black));
            tvPaperSelectHint.setText(getResources().getString(R.string.string_paper_type_continous_hint));
        }

        // Choosing either type applies it at once and closes the sheet. There is no separate
        // confirm step.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rb_goll_paper) {
                    tvGollPaper.setTextColor(getResources().getColor(R.color.black));
                    tvFoldPaper.setTextColor(getResources().getColor(R.color.color_949494));
                    paperType = getResources().getString(R.string.string_paper_type_roll_paper);
                    tvPaperSelectHint.setText(getResources().getString(R.string.string_paper_type_gap_hint));
                    Config.get().setPaperType(PaperType.ROLL);
                    dataByName.setPaperType(PaperType.ROLL);
                    FixDeviceBeanUtils.upData(dataByName);
                    dialog.dismiss();
                } else if (radioButtonId == R.id.rb_fold_paper) {
                    tvGollPaper.setTextColor(getResources().getColor(R.color.color_949494));
                    tvFoldPaper.setTextColor(getResources().getColor(R.color.black));
                    paperType = getResources().getString(R.string.string_paper_type_fold_paper);
                    tvPaperSelectHint.setText(getResources().getString(R.string.string_paper_type_continous_hint));
                    Config.get().setPaperType(PaperType.FOLD);
                    dataByName.setPaperType(PaperType.FOLD);
                    FixDeviceBeanUtils.upData(dataByName);
                    dialog.dismiss();
                }
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * Runs print pages on one background thread, so pages are sent strictly in order. start and
     * end give the range of pages to run.
     */
    public class TaskExecutor {

        private final ExecutorService executorService;
        private Future<?> taskFuture;
        /**
         * Volatile so that a pause set from the UI thread is seen by the worker thread.
         */
        private volatile boolean suspended = false;
        private int start = 0, end = 0;
        private int cur_i = 0;

        /**
         * The number of pages already run. The dialog uses it to show the current page.
         */
        private int runSun = 0;
        private boolean peperError = false;

        public TaskExecutor(int startSunpa, int endSunpa) {
            // A single-thread executor means at most one print job runs at a time.
            executorService = Executors.newSingleThreadExecutor();
            start = startSunpa;
            end = endSunpa;
        }

        int lineDot_y = 0;
        int lineDot_x = 0;
        int labelDot_W = 0;
        int labelDot_H = 0;

        long delay = 0;
    }

    public Bitmap setFlipped(Bitmap bmp) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors the image left to right. createBitmap returns a new bitmap
        // and leaves bmp unchanged, so the caller still owns bmp.
        matrix.setScale(-1, 1); // 水平翻转
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        return bitmap;
    }
}
