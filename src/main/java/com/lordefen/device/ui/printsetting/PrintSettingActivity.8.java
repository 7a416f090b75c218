package com.lordefen.device.ui.printsetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.widget.CustomProgress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {
    private final List<Bitmap> bitmaps = new ArrayList<>();//被打印图片集合
    private final List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    private String bltName;
    private List<PreviewImageBean> previewBitmapList = new ArrayList<>();
    private int fromPage = 1, toPage = 1;
    private UnitSizeBean selectUnitSizeBean;
    private FixDeviceBean currentFixDeviceBean;
    private CustomProgress loadCustomProgress;
    private String paperType;
    //当前裁剪的图片
    int curPageCrop;
    private int printPageSum;
    private boolean isA4PrintOnebyone = false;


    RelativeLayout rlhint;
    TextView tvCancel;
    TextView tvCurPage;
    TextView tvNext;

    private AlertDialog onebyonePrintDialog;
    private TaskExecutor taskExecutor;

    private Handler timer = new Handler(Looper.getMainLooper());
    // Clears the pending read mark and notifies the handler when no print result arrived in time
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            System.out.println("Task executed after 30 seconds.");
            ESCService.readMark = ReadMark.NONE;
            handler.sendEmptyMessage(7);
        }
    };


    /**
     * Handles one print-result callback. A missing-paper signal always shows the paper error
     * first. Without a pending read mark the call does nothing more, so a duplicate or late
     * callback cannot advance the page count twice.
     */
    private void checkPrintResult(boolean hasNoPaper) {
        if (hasNoPaper) {
            doPaperError();
        }

        if (ESCService.readMark == ReadMark.NONE) return;
        // The mark is cleared and the 30-second timeout is cancelled before anything else, so the
        // timeout cannot fire after this result has been handled.
        ESCService.readMark = ReadMark.NONE;
        timer.removeCallbacks(timeTask);
        // A suspended executor means the user stopped the job. Only the one-by-one dialog is
        // closed, and no further page is queued.
        if (taskExecutor.getSuspendTask()) {
            if (onebyonePrintDialog != null) {
                onebyonePrintDialog.dismiss();
                onebyonePrintDialog = null;
            }
        } else {

            Log.e("PrintSetting----", "send isA4PrintOnebyone over");
            // runSun counts the pages already sent. While it is below printPageSum the next page
            // is sent; once it reaches the total, message 5 is sent 2 s later.
            if (taskExecutor.runSun < printPageSum) {
                tvCurPage.setText(this.getResources().getString(R.string.string_page) + " " + taskExecutor.runSun
                        + " " + getResources().getString(R.string.string_is_printed));
                // In one-by-one mode pages are not sent automatically. Enabling tvNext lets the
                // user trigger the next page, unless paper ran out, in which case the job falls
                // back to continuous mode.
                if (isA4PrintOnebyone) {
                    if (hasNoPaper) {
                        rlhint.setVisibility(View.VISIBLE);
                        tvNext.setText(getResources().getString(R.string.string_cancel));
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                        tvCancel.setVisibility(View.GONE);

                        // One-by-one mode is dropped and the next task runs anyway. The hint stays
                        // visible and tvNext turns into a cancel button.
                        isA4PrintOnebyone = false;

                        taskExecutor.executeTask();
                    } else {
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                    }
                } else {
                    // On roll paper, running out of paper switches to one-by-one mode, and the
                    // user must press "next page" to continue. No task is executed here.
                    if (hasNoPaper && Config.get().getPaperType() == PaperType.ROLL) {//卷纸
                        isA4PrintOnebyone = true;
                        rlhint.setVisibility(View.GONE);
                        tvNext.setText(getResources().getString(R.string.string_printer_next_page));
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                        tvCancel.setVisibility(View.VISIBLE);
                    } else if (hasNoPaper && Config.get().getPaperType() == PaperType.FOLD) {//折纸
                        rlhint.setVisibility(View.VISIBLE);
                        tvNext.setText(getResources().getString(R.string.string_cancel));
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                        tvCancel.setVisibility(View.GONE);

                        isA4PrintOnebyone = false;

                        taskExecutor.executeTask();
                    } else {
                        taskExecutor.executeTask();
                    }
                }


            } else {
                handler.sendEmptyMessageDelayed(5, 2000);
            }

        }
        Log.e("PrintSetting----", "send isA4Print over");
    }

    private void checkPrintResult() {
        checkPrintResult(false);
    }

    /**
     * This variant is used for D11/C10 devices. It has no paper-error or one-by-one handling and
     * always queues the next page until printPageSum is reached.
     */
    private void checkD11_C10_PrintResult() {
        if (ESCService.readMark == ReadMark.NONE) return;
        ESCService.readMark = ReadMark.NONE;
        timer.removeCallbacks(timeTask);
        if (taskExecutor.getSuspendTask()) {
            if (onebyonePrintDialog != null) {
                onebyonePrintDialog.dismiss();
                onebyonePrintDialog = null;
            }
        } else {

            Log.e("PrintSetting----", "send isA4PrintOnebyone over");
            if (taskExecutor.runSun < printPageSum) {
                tvCurPage.setText(this.getResources().getString(R.string.string_page) + " " + taskExecutor.runSun
                        + " " + getResources().getString(R.string.string_is_printed));//刷新第几页在打印

                    taskExecutor.executeTask();

            } else {
                handler.sendEmptyMessageDelayed(5, 2000);
            }

        }
        Log.e("PrintSetting----", "send isD11 C10 over");
    }


    /**
     * Turns a byte array into uppercase hex with two digits per byte, for example {0x0A, 0xFF}
     * becomes "0AFF".
     */
    private String ByteArrToHex(final byte[] inBytArr) {
        StringBuilder strBuilder = new StringBuilder();
        for (byte mInt : inBytArr) {
            String mHex = Byte2Hex(mInt);
            strBuilder.append(mHex);

        }
        return strBuilder.toString();
    }

    private String Byte2Hex(final Byte inByte) {
        return String.format("%02x", inByte).toUpperCase();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns from paper-size selection. Roll paper is kept only when the connected device is
        // A4; every other choice falls back to FOLD.
        if (requestCode == C.INTENT_PAPER_SIZE && resultCode == RESULT_OK) {
            paperType = data.getStringExtra("pagerType");
            selectUnitSizeBean = (UnitSizeBean) data.getSerializableExtra("pagerWidth");
            // A null size extra would throw here or at getWidth below, so the caller must always
            // return "pagerWidth".
            currentFixDeviceBean.setUnitSizeBean(selectUnitSizeBean);

            if (!TextUtils.isEmpty(paperType)) {
                if (paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper)) && DeviceParameterUtils.isA4(bltName)) {
                    Config.get().setPaperType(PaperType.ROLL);
                    currentFixDeviceBean.setPaperType(PaperType.ROLL);
                } else {
                    Config.get().setPaperType(PaperType.FOLD);
                    currentFixDeviceBean.setPaperType(PaperType.FOLD);
                }
            }
            Config.get().setUnitSizeBean(selectUnitSizeBean);


            Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
            Config.get().setLabelHeight(selectUnitSizeBean.getHeight());

            // paperType is dereferenced here without the isEmpty check above, so a result with no
            // "pagerType" extra throws.
            String paperStr = paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper)) ? PaperSizeUtils.paperSizeHint(this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.ROLL, selectUnitSizeBean) : PaperSizeUtils.paperSizeHint(this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.FOLD, selectUnitSizeBean);
            binding.tvPaperSettingContent.setText(paperStr);
            // Clearing the preview cache makes updateShowBitmap rebuild the previews for the new
            // paper size.
            previewBitmapList.clear();
            updateShowBitmap();

        } else if (requestCode == C.INTENT_IMAGE_EDIT && resultCode == RESULT_OK) {
            if (loadCustomProgress != null && !loadCustomProgress.isShowing()) {

                loadCustomProgress.show("", false, null);

            }
            ArrayList<ChooseFileBean> image_edit_beans = data.getParcelableArrayListExtra("image_edit_beans");

            Boolean isDividePage = data.getBooleanExtra("isDividePage", false);
            // Divided pages switch to the crop view and restart from page 1. Otherwise only the
            // single edited page curPage is printed.
            if (isDividePage) {
                binding.rlShowContent.setVisibility(View.GONE);
                binding.rlShowContentCrop.setVisibility(View.VISIBLE);
                fromPage = 1;
            } else {
                curPageCrop = data.getIntExtra("curPage", 1);
                fromPage = curPageCrop;
                toPage = curPageCrop;

                // With no edited images, the original PDF bitmaps are restored and the generic
                // reload below is skipped.
                if (image_edit_beans == null) {
                    Executors.newSingleThreadExecutor().execute(() -> {
                        bitmaps.clear();
                        for (Bitmap oriB : pdfOriBitmaps) {
                            bitmaps.add(oriB);
                        }
                        previewBitmapList.clear();
                        System.gc();
                        reflushUI();
                    });

                    return;
                }
            }

            Executors.newSingleThreadExecutor().execute(() -> {
                bitmaps.clear();
                if (image_edit_beans != null && image_edit_beans.size() > 0) {
                    for (int k = 0; k < image_edit_beans.size(); k++) {
                        ChooseFileBean fileBean = image_edit_beans.get(k);
                        // Null beans and null paths are skipped, so the bitmaps list can end up
                        // shorter than image_edit_beans.
                        if (fileBean == null) continue;
                        String filePath = fileBean.getFilePath();
                        if (filePath == null) continue;
                        Bitmap bitmap = BitmapUtils.getLoacalBitmap(filePath);
                        bitmaps.add(bitmap);
                    }
                }
                previewBitmapList.clear();
                System.gc();
                reflushUI();
            });

        }
    }

    /**
     * Trims lst in place so that it keeps only the indices in [fromIndex, toIndex). For example,
     * size 5 with (1,3) keeps elements 1 and 2. A null or empty list is left alone, and
     * out-of-range bounds throw.
     */
    public static <T> void subList(List<T> lst, int fromIndex, int toIndex) {
        if (lst == null || lst.size() == 0)
            return;
        // 检测合法性，小于集合的都可以
        if (fromIndex < 0)
            throw new ArrayIndexOutOfBoundsException(fromIndex);
        int sLen = lst.size();
        if (toIndex > sLen)
            throw new ArrayIndexOutOfBoundsException(toIndex);
        // 需要移除前后的放置越界
        int len = toIndex - fromIndex;
        if (len < 0)
            throw new ArrayIndexOutOfBoundsException(len);
        // 从后面往前面移除，两头性能最好
        for (int i = sLen - 1; i >= 0; i--) {
            if (i >= toIndex || i < fromIndex) {
                lst.remove(i);
            }
        }
    }

    /**
     * Shows the bitmaps full screen with a page counter that starts at "1/size".
     */
    private void showFullSizeImage(List<Bitmap> bitmap) {
        final AlertDialog fixDeviceaDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = fixDeviceaDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialog_style);
        window.setGravity(Gravity.BOTTOM);
        fixDeviceaDialog.setCanceledOnTouchOutside(true);
        fixDeviceaDialog.setCancelable(true);
        // show() runs before setContentView, so the window exists when its flags and layout are
        // changed.
        fixDeviceaDialog.show();
        fixDeviceaDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                System.gc();
            }
        });
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflate = layoutInflater.inflate(R.layout.dialog_show_full_size_image_layout, null);
        ImageView ivClose = inflate.findViewById(R.id.ivClose);
        TextView ivPage = inflate.findViewById(R.id.tv_big_page);
        ivPage.setText("1/" + bitmap.size());

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fixDeviceaDialog.dismiss();
            }
        });

        if (fixDeviceaDialog.getWindow() != null) {
            fixDeviceaDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        fixDeviceaDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fixDeviceaDialog.getWindow().setContentView(inflate);
        fixDeviceaDialog.show();

        // The pager is filled on a later main-loop turn so the dialog can appear before the
        // adapter binds. The post is skipped if the activity is already finishing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (PrintSettingActivity.this.isFinishing()) return;
            ViewPager2 viewPager = inflate.findViewById(R.id.view_pager);
            viewPager.setAdapter(new RxAdapterFullSizeImage(R.layout.item_review_image, bitmap));
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so the counter adds 1.
                    ivPage.setText(position + 1 + "/" + bitmap.size());
                }
            });
            inflate.findViewById(R.id.tv_bigimag_loading).setVisibility(View.GONE);
        }, 1L);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The bitmaps are recycled only after the normal back handling has run.
        recycledBitMap();
    }



    /**
     * Lets the user choose all-at-once or one-by-one printing for A4 roll paper. The choice only
     * sets isA4PrintOnebyone, and it is read when Print is pressed.
     */
    private void showA4RollPaperPrint() {
        final AlertDialog fixDeviceaDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = fixDeviceaDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        fixDeviceaDialog.setCanceledOnTouchOutside(true);
        fixDeviceaDialog.setCancelable(true);
        fixDeviceaDialog.show();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.dialog_show_a4_roll_printer_choose, null);


        RadioGroup rgPaperType = inflate.findViewById(R.id.rg_paper_type);
        TextView tvPrint = inflate.findViewById(R.id.tv_print);
        tvPrint.setBackground(ResourceUtil.getRoundBtnBg(this, 40));

        rgPaperType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rb_print_all) {
                    isA4PrintOnebyone = false;
                } else if (checkedRadioButtonId == R.id.rb_print_onebyone) {
                    isA4PrintOnebyone = true;
                }
            }
        });

        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing starts before the one-by-one dialog opens. The flag has already been
                // set by the radio group.
                printClick();
                showA4PrintOnebyone();
                fixDeviceaDialog.dismiss();

            }
        });

        if (fixDeviceaDialog.getWindow() != null) {
            fixDeviceaDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        fixDeviceaDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        fixDeviceaDialog.getWindow().setContentView(inflate);
        fixDeviceaDialog.show();
    }

    /**
     * Converts dp to pixels using the physical horizontal dpi rather than the logical density. For
     * example, xdpi 320 gives 10 dp → 20 px.
     */
    public int dpToPx(Context context, float dp) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));

    }
}
