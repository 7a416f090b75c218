package com.lordefen.device.ui.printsetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.widget.CustomProgress;

import io.reactivex.Observable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {
    private List<ChooseFileBean> fileBeans;
    private ChooseFileBean fileBean;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    private AlertDialog.Builder builderDialog;
    private int printPageSum;
    private int fromPage = 1;
    private int toPage = 1;
    private String from;
    private CustomProgress successProgress;
    private AlertDialog onebyonePrintDialog;
    private static final String TAG;
    private UnitSizeBean selectUnitSizeBean;
    private TaskExecutor taskExecutor;
    private List<PreviewImageBean> previewBitmapList = new ArrayList<>();
    private boolean isA4PrintOnebyone = false;
    private FixDeviceBean currentFixDeviceBean;
    private CustomProgress printLoadCustomProgress;


    private String bltName;

    private int dialigToPage;
    private int dialogFormPage;


    TextView tvCurPage;
    TextView tvNext;
    boolean clearCurImgPdq2 = true;

    private int allToPage;


    private void dialogPrintrange() {
        AlertDialog dialog = builderDialog.create();
        Window windowPrint = dialog.getWindow();
        windowPrint.setBackgroundDrawable(new ColorDrawable(0));
        windowPrint.setWindowAnimations(R.style.popup_animStyle);
        windowPrint.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View printRangeView = inflater.inflate(R.layout.dialog_show_print_range_layout, null);
        TextView rangeFormPageTv = printRangeView.findViewById(R.id.tv_range_form_page);
        TextView rangeToPageTv = printRangeView.findViewById(R.id.tv_to_range_current);
        TextView tvToRangeEnd = printRangeView.findViewById(R.id.tv_to_range_end);
        Button rangeFormAddBtn = printRangeView.findViewById(R.id.btn_range_form_add);
        Button rangeFormSubBtn = printRangeView.findViewById(R.id.btn_range_form_sub);
        Button rangeToAddBtn = printRangeView.findViewById(R.id.btn_range_to_add);
        Button rangeToSubBtn = printRangeView.findViewById(R.id.btn_range_to_sub);
        // The dialog edits copies of the range; fromPage and toPage change only when the user
        // confirms.
        dialogFormPage = fromPage;
        dialigToPage = toPage;

        // With one page or none the range is fixed, so all step buttons are disabled and the
        // labels keep their layout text.
        if (bitmaps.size() <= 1) {
            rangeFormAddBtn.setEnabled(false);
            rangeFormSubBtn.setEnabled(false);
            rangeToAddBtn.setEnabled(false);
            rangeToSubBtn.setEnabled(false);
        } else {
            rangeFormPageTv.setText(dialogFormPage + "");
            rangeToPageTv.setText(dialigToPage + "/");
            tvToRangeEnd.setText("" + allToPage);
            rangeFormAddBtn.setEnabled(true);
            rangeFormSubBtn.setEnabled(true);
            rangeToAddBtn.setEnabled(true);
            rangeToSubBtn.setEnabled(true);
        }

        rangeFormAddBtn.setOnClickListener(view -> {
            int page = dialogFormPage + 1;
            // Keeps 1 <= from <= to <= allToPage: from cannot pass to, and to cannot drop below
            // from. For example, with range 2-5 of 8, from steps up to 5 at most.
            if (page > allToPage) {
                return;
            }
            if (page > dialigToPage) {
                return;
            }
            dialogFormPage = page;
            rangeFormPageTv.setText(dialogFormPage + "");

        });



        rangeFormSubBtn.setOnClickListener(view -> {
            int page = dialogFormPage - 1;
            // The start page never goes below 1.
            if (page <= 0) {
                return;
            }
            dialogFormPage = page;
            rangeFormPageTv.setText(dialogFormPage + "");

        });

        rangeToAddBtn.setOnClickListener(view -> {
            int page = dialigToPage + 1;
            if (page > allToPage) {
                return;
            }
            dialigToPage = page;
            rangeToPageTv.setText(dialigToPage + "/");

        });

        rangeToSubBtn.setOnClickListener(view -> {
            int page = dialigToPage - 1;
            if (page <= 0) {
                return;
            }
            if(dialogFormPage>page){
                return;
            }
            dialigToPage = page;
            rangeToPageTv.setText(dialigToPage + "/");
        });

        TextView cancel = printRangeView.findViewById(R.id.tv_cancel);
        /*关闭*/
        cancel.setOnClickListener(view -> dialog.dismiss());

        TextView enable = printRangeView.findViewById(R.id.tv_enable);
        enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming stores the range in Config and in the fields, then clears the preview
                // list so it is rebuilt for the new range.
                Config.get().setStartPage(dialogFormPage);
                Config.get().setEndPage(dialigToPage);
                fromPage = dialogFormPage;
                toPage = dialigToPage;

                binding.tvPrintRangeNumber.setText(dialogFormPage + "-" + dialigToPage);
                dialog.dismiss();
                previewBitmapList.clear();
                updateShowBitmap();
            }
        });

        // 设置弹出框属性
        if (dialog.getWindow() != null)
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The content view is set after show(), so the dialog created from the builder has a
        // window to fill.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(printRangeView);
        dialog.show();
    }

    private void showWhiteDialog(String title) {
        // Only one loading dialog is created; later calls while it exists keep the original title.
        if (printLoadCustomProgress == null) {
            printLoadCustomProgress = new CustomProgress(this);
            printLoadCustomProgress.show(title, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Cancelling the loading dialog does nothing; it is closed only from code.
                    return;
                }
            });
        }

    }



    public void onStartOrStopPrinter(byte[] data) {
        // Only data[1] is read, so data must hold at least two bytes; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        byte btData = data[1];
        switch (btData) {
            //开始结束
            case 1:
                Log.e("rowan------>", "onStartOrStopPrinter: 开始清除当前页面打印任务\n");
                showA4PrintStop();
                // Stop and out-of-paper share the same teardown: cancel the timeout, suspend then
                // cancel the executor, and close the one-by-one dialog so no further page is sent.
                timer.removeCallbacks(timeTask);
                if (taskExecutor != null) {
                    taskExecutor.suspendTask();
                    taskExecutor.cancelTask();
                }
                if (onebyonePrintDialog != null) {
                    onebyonePrintDialog.dismiss();
                    onebyonePrintDialog = null;
                }
                break;
            case 2:
                Log.e("rowan------>", "onStartOrStopPrinter: 清除当前打印任务结束\n\n");
                break;
        }
    }

    public void onPaperError(byte[] data) {
        // Reads data[1] as the paper status code; the array must have at least two bytes.
        byte btData = data[1];
        switch (btData) {
            // Value 1 has no break, so it falls through into the value-3 branch: both are treated
            // as a gap/black-mark paper signal, and the FOLD check below applies to both.
            case 1:
                Log.e("rowan------>", "onPaperError: 折叠黑标纸");
            case 3:
                Log.e("rowan------>", "onPaperError: 不干胶缝隙纸");
                // A gap or black-mark signal while the configured paper is already FOLD is
                // consistent, so nothing is flagged; otherwise the executor is marked with a paper
                // error and message 2 is posted after 3000 ms.
                if (Config.get().getPaperType() == PaperType.FOLD) {
                    return;
                }
                taskExecutor.peperError = true;
                handler.sendEmptyMessageDelayed(2, 3000);
                break;
            case 2:
                Log.e("rowan------>", "onPaperError: 连续卷筒纸");
                // Continuous-roll signal while the configured paper is already ROLL needs no
                // action; otherwise the print result is checked with the flag set to true.
                if (Config.get().getPaperType() == PaperType.ROLL) {
                    return;
                }
                checkPrintResult(true);
                break;
            case 4:
                Log.e("rowan------>", "onPaperError:缺纸");

                timer.removeCallbacks(timeTask);
                if (taskExecutor != null) {
                    taskExecutor.suspendTask();
                    taskExecutor.cancelTask();
                }
                if (onebyonePrintDialog != null) {
                    onebyonePrintDialog.dismiss();
                    onebyonePrintDialog = null;
                }
                break;
        }
    }

    private void doPaperError() {
        String hint;
        // Switches the configured paper to the other type (FOLD to ROLL, anything else to FOLD),
        // updating both the device bean and Config so they stay in agreement.
        if (Config.get().getPaperType() == PaperType.FOLD) {
            //修正为卷筒纸
            currentFixDeviceBean.setPaperType(PaperType.ROLL);
            Config.get().setPaperType(PaperType.ROLL);
            hint = PaperSizeUtils.
                    paperSizeHint(PrintSettingActivity.this,
                            DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.ROLL, selectUnitSizeBean);
        } else {
            currentFixDeviceBean.setPaperType(PaperType.FOLD);
            Config.get().setPaperType(PaperType.FOLD);
            hint = PaperSizeUtils.
                    paperSizeHint(PrintSettingActivity.this,
                            DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.FOLD, selectUnitSizeBean);
        }
        // The paper type is switched one second later on an RxJava timer, while the persisted bean
        // and the hint text update at once.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(aLong -> {
            switchPagerType();

        });
        FixDeviceBeanUtils.newUpData(currentFixDeviceBean);
        binding.tvPaperSettingContent.setText(hint);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.removeCallbacks(timeTask);
        hideWhileDialog();
        if (successProgress != null) {
            successProgress.dismiss();
            successProgress = null;
        }
        if (onebyonePrintDialog != null) {
            onebyonePrintDialog.dismiss();
            onebyonePrintDialog = null;
        }
        if (taskExecutor != null) {
            taskExecutor.suspendTask();
            taskExecutor.cancelTask();
            taskExecutor = null;
        }
        // Lists are only cleared; the bitmaps themselves are not recycled here.
        if (bitmaps.size() > 0) {
            bitmaps.clear();
        }
        if (pdfOriBitmaps.size() > 0) {
            pdfOriBitmaps.clear();
        }
        if (previewBitmapList.size() > 0) {
            previewBitmapList.clear();
        }
        // Temporary files created for these sources are removed on exit unless clearCurImgPdq2 has
        // been set to false; fileBean must be non-null for these sources.
        if (clearCurImgPdq2 && ("Banner".equals(from) || "Ruler".equals(from)
                || "Web".equals(from) || "Smalltext".equals(from) || "TxtWord".equals(from))) {
            File pdfFile = new File(fileBean.getFilePath());
            if (pdfFile.exists()) {
                pdfFile.delete();
            }
        } else if (clearCurImgPdq2 && "label".equals(from)) {
            final Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // For label prints the image path comes from the launching intent's "path" extra; the
            // intent must carry extras or getExtras returns null.
            String labelImgPath = bundle.getString("path");
            if (labelImgPath != null) {
                File labelFile = new File(labelImgPath);
                if (labelFile.exists()) {
                    labelFile.delete();
                }
            }
        } else if ("A4Smalltext".equals(from)) {
            // A4Smalltext deletes every chosen file's image regardless of clearCurImgPdq2;
            // fileBeans must be non-null.
            for (int i = 0; i < fileBeans.size(); i++) {
                String smallTextImgPath = fileBeans.get(i).getFilePath();
                if (smallTextImgPath != null) {
                    File labelFile = new File(smallTextImgPath);
                    if (labelFile.exists()) {
                        labelFile.delete();

                    }
                }
            }
        }
    }

    private Handler timer = new Handler(Looper.getMainLooper());

    /**
     * Timeout for a page reply: if it runs, the pending request is dropped by resetting readMark
     * and failure message 7 is sent.
     */
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            System.out.println("Task executed after 30 seconds.");
            ESCService.readMark = ReadMark.NONE;
            handler.sendEmptyMessage(7);
        }
    };


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent event) {
        switch (event.getMsgType()) {
            case PRINT_RECI:
                Log.d("rowan------>", "PRINT_RECI_print");
                // Only messages with what 16 (device reply data) and 17 (print status) are
                // handled; others are ignored.
                Message msg = (Message) event.getData().getMsg();
                switch (msg.what) {
                    case 16:
                        Log.d("rowan------>", "PRINT_RECI_print2");
                        byte[] datas = (byte[]) msg.obj;
                        onReceiveSys(datas);
                        break;
                    case 17:
                        onPrintStatus((byte[]) msg.obj);
                        break;
                }
                break;
        }
    }

    public void onReceiveSys(byte[] data) {
        // Dispatch depends on which request was last sent, recorded in ESCService.readMark; each
        // branch resets it to NONE so a stale reply is not handled twice.
        switch (ESCService.readMark) {
            case OPERATE_NFC_PAPER:
                ESCService.readMark = ReadMark.NONE;
                try {
                    // The tag reply is decoded as GB2312 and split on '|' into model, width,
                    // height and colour; fewer than four fields are ignored.
                    String readStr = new String(data, "GB2312");
                    String[] readResult = readStr.split("\\|");//第一字段为型号
                    if (readResult.length >= 4) {
                        String strInfo = "型号: " + readResult[0] + "宽度: " + readResult[1] + "高度: " + readResult[2] + "颜色: " + readResult[3];
                        Log.e("device", "纸张信息: " + strInfo);
                        // Width and height are stored only when the width field is present; a
                        // non-numeric field throws NumberFormatException, which the catch below
                        // swallows, leaving the size unchanged.
                        if (!TextUtils.isEmpty(readResult[1])) {
                            Config.get().setLabelWidth(Integer.parseInt(readResult[1]));
                            Config.get().setLabelHeight(Integer.parseInt(readResult[2]));
                            SPUtils.get().putString("label_width_create_D11", readResult[1]);
                            SPUtils.get().putString("label_height_create_D11", readResult[2]);
                            showD11Size();

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case OPERATE_STATUS:
                ESCService.readMark = ReadMark.NONE;

                // A one-byte reply carries no status text and is ignored.
                if (data.length == 1) {
                    break;
                }
                String readStatus = new String(data, StandardCharsets.UTF_8);
                // Status priority is cover open, then no paper, then overheat; only a reply
                // containing none of these marks the printer ready and starts printing.
                if (readStatus.startsWith("READSTA")) {
                    if (readStatus.contains("LIBOPEN")) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        PrintService.getInstance().setPrintState(2);
                        dialogDeviceState(101);
                    } else if (readStatus.contains("NOPAPER")) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        PrintService.getInstance().setPrintState(4);
                        dialogDeviceState(104);
                    } else if (readStatus.contains("OVERHEAT")) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        PrintService.getInstance().setPrintState(1);
                    } else {
                        PrintService.getInstance().setPrintStateIsOk(true);
                        PrintService.getInstance().setPrintState(0);
                        printClick();
                    }
                }
                break;
            case OPERATE_PRINT:
                Log.e("print=", ":" + (new String(data).equals("ER")) + ":" + ByteArrToHex(data));
                // AA and 4F4B are the hex forms of the success replies; any other reply resets
                // readMark and sends message 7 as a failure.
                if (ByteArrToHex(data).equals("AA") || ByteArrToHex(data).equals("4F4B")) {
                    if (DeviceParameterUtils.isD11(bltName) || DeviceParameterUtils.isBY_C10(bltName)|| DeviceParameterUtils.isJD_568(bltName) || DeviceParameterUtils.isJD_668(bltName) || DeviceParameterUtils.isJD_24(bltName)) {
                        checkD11_C10_PrintResult();
                    } else if (DeviceParameterUtils.isPD_Q2(bltName)) {

                        // A PD_Q2 reply counts only once: readMark is reset to NONE right after,
                        // so a second AA/4F4B arriving before the next send returns here without
                        // advancing the page count.
                        if (ESCService.readMark == ReadMark.NONE) {
                            return;
                        }
                        ESCService.readMark = ReadMark.NONE;
                        // The reply arrived, so the pending 30-second timeout must not fire and
                        // report failure.
                        timer.removeCallbacks(timeTask);
                        // When the task was suspended (stop or out of paper), no further page is
                        // sent and only the one-by-one dialog is closed.
                        if (!taskExecutor.getSuspendTask()) {
                            Log.e("rowan----", "send isA4PrintOnebyone over");
                            // runSun counts pages already sent; while it is below printPageSum the
                            // next page follows, either on the user's Next tap in one-by-one mode
                            // or immediately.
                            if (taskExecutor.runSun < printPageSum) {
                                tvCurPage.setText(getResources().getString(R.string.string_page) + " "
                                        + taskExecutor.runSun + " " + getResources().getString(R.string.string_is_printed));
                                if (isA4PrintOnebyone) {
                                    tvNext.setEnabled(true);
                                    tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                                } else {
                                    taskExecutor.executeTask();
                                }
                            } else {
                                //成功
                                handler.sendEmptyMessageDelayed(5, 2000);

                            }
                        } else {
                            if (onebyonePrintDialog != null) {
                                onebyonePrintDialog.dismiss();
                                onebyonePrintDialog = null;
                            }
                        }
                        Log.e("rowan----", "send isPDQ2over");
                    } else {
                        // Other models: on ROLL paper AA is acted on, while 4F4B is handled for
                        // both FOLD and ROLL below.
                        if (ByteArrToHex(data).equals("AA")) {
                            if (Config.get().getPaperType() == PaperType.ROLL) {
                                // A paper error already flagged by onPaperError stops result
                                // handling for this reply, leaving it to the delayed message 2.
                                if (taskExecutor.peperError) {
                                    return;
                                }
                                // Only after the first page is there a 4000 ms wait (message 0)
                                // before the result check; later pages are checked at once.
                                if (taskExecutor.runSun == 1) {
                                    handler.sendEmptyMessageDelayed(0, 4000);
                                } else {
                                    //只有第一页等待4S
                                    checkPrintResult();
                                }
                            }
                        } else if (ByteArrToHex(data).equals("4F4B")) {
                            if (Config.get().getPaperType() == PaperType.FOLD) {
                                checkPrintResult();
                            } else if (Config.get().getPaperType() == PaperType.ROLL) {
                                checkPrintResult(true);

                            }
                        }
                    }

                } else {
                    //失败
                    ESCService.readMark = ReadMark.NONE;
                    handler.sendEmptyMessage(7);
                }
                break;
            case OPERATE_PRINT_LABEL:
                Log.e("print=", ":" + (new String(data)) + ":" + ByteArrToHex(data));
                if (ByteArrToHex(data).equals("AA") || ByteArrToHex(data).equals("4F4B")) {
                    if (DeviceParameterUtils.isD11(bltName) || DeviceParameterUtils.isBY_C10(bltName)|| DeviceParameterUtils.isJD_568(bltName) || DeviceParameterUtils.isJD_668(bltName) || DeviceParameterUtils.isJD_24(bltName)) {
                        checkD11_C10_PrintResult();
                    }
                } else {
                    //失败
                    Log.e(TAG, "失败1");
                    ESCService.readMark = ReadMark.NONE;
                    handler.sendEmptyMessage(7);
                }
                break;
        }

    }


    private void dialogPagerError() {

        CustomProgress paperError = new CustomProgress(this);
        paperError.showIconTitleDialog(getResources().getString(R.string.string_device_state_paper_error),
                R.mipmap.ic_hint_paper_error, getResources().getString(R.string.string_device_state_paper_error_ignore),
                getResources().getString(R.string.string_device_state_select_paper_type), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        paperError.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Pick a paper choice by model: A4 and PD_Q2 go to a paper-type dialog for
                        // labels or otherwise to the paper size screen, and other models choose a
                        // paper width.
                        if (currentFixDeviceBean != null) {
                            if (DeviceParameterUtils.isA4(currentFixDeviceBean.getDeviceName())
                                    || DeviceParameterUtils.isPD_Q2(currentFixDeviceBean.getDeviceName())
                            ) {
                                if (!TextUtils.isEmpty(from) && from.equals("label")) {
                                    showA4PaperType();
                                } else {
                                    IntentUtils.goPaperSizeSetting(PrintSettingActivity.this, 1, "", C.INTENT_PAPER_SIZE);
                                }

                            } else {
                                showSelectPaperWidth();
                            }
                        }

                        paperError.dismiss();
                    }
                }, false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        paperError.dismiss();
                    }
                });
    }
}
