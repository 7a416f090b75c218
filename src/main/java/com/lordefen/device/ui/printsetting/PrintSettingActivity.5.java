package com.lordefen.device.ui.printsetting;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import com.torrerix.imageprocessing.Threshold;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel>
        implements View.OnClickListener {
    private static final String TAG = PrintSettingActivity.class.getSimpleName();

    private HistoryBean historyBean;
    private int defaultCopies = 1;
    private String from;
    private String source;
    private ChooseFileBean fileBean;
    private TemplateItemBean templateItemBean;
    private List<ChooseFileBean> fileBeans;
	private List<PreviewImageBean> previewBitmapList = new ArrayList<>();

    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<Bitmap> printBitmaps = new ArrayList<>();
    private final List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    private TaskExecutor taskExecutor;
    private int printPageSum;
    private String path;
    private String bltName;
    private String pdfPath;
    private String chooseFileType;
    private CustomProgress loadCustomProgress;
    private FixDeviceBean currentFixDeviceBean;

    private int fromPage = 1;
    private int toPage = 1;
    private int mProgress;
    private boolean isA4PrintOnebyone = false;

    private void autoConnect() {
        // The key "bltNAme" is spelled differently from "bltAddress". Both values must be present,
        // or no reconnect is tried.
        String bltName = SPUtils.get().getString("bltNAme" );
        String bltAddress = SPUtils.get().getString("bltAddress");
        if (!TextUtils.isEmpty(bltName) && !TextUtils.isEmpty(bltAddress)){
            PrintService.getInstance().bleOn = true;
            // getDefaultAdapter() returns null on devices without Bluetooth, and getRemoteDevice
            // throws if the stored address is not a valid MAC string.
            final BluetoothDevice dev = BluetoothAdapter.getDefaultAdapter().
                    getRemoteDevice(bltAddress);
            PrintService.getInstance().bleBond = true;
            BlueToothUtils.getInstance().connectESC(dev,bltName,true);
        }
    }
    private Bitmap addPreviewImage(int type,int width, int height){
        return addPreviewImage(type,fromPage,width,height);
    }
    private Bitmap addPreviewImage(int type,int fromPageCopy,int width, int height){
        // For D11 devices the box is replaced by the label size times 12, with height and width
        // swapped, so the page's aspect ratio is ignored. Elsewhere fromPageCopy is 1-based and
        // must lie within bitmaps, or get() throws.
        if(DeviceParameterUtils.isD11(bltName)){
            width = Config.get().getLabelHeight()*12;
            height = Config.get().getLabelWidth()*12;
        }else {
            // Fit the page's aspect ratio inside the box by comparing cross products, which avoids
            // dividing by zero or losing precision. Example: a 1000x2000 page in a 390x540 box
            // gives 1000*540 < 2000*390, so height stays 540 and width becomes round(0.5*540) =
            // 270.
            if(bitmaps.get(fromPageCopy-1).getWidth()*height>bitmaps.get(fromPageCopy-1).getHeight()*width){
                height = (int) Math.round(1.0*bitmaps.get(fromPageCopy-1).getHeight()/bitmaps.get(fromPageCopy-1).getWidth()*width);
            }else {
                width = (int) Math.round(1.0*bitmaps.get(fromPageCopy-1).getWidth()/bitmaps.get(fromPageCopy-1).getHeight()*height);
            }
        }
        return arith(bitmaps.get(fromPageCopy-1),width,height);
    }
    private void updateShowBitmap(){
        try {
            if(bitmaps!=null&&bitmaps.size()>0){
                float density = getResources().getDisplayMetrics().density;
                // 130x180 dp converted to pixels, rounded to nearest. At density 3.0 this gives
                // 390x540.
                int deviceWidth = (int) (130*density + 0.5f);
                int deviceHeight = (int) (180*density + 0.5f);
                if(binding.rlShowContentCrop.getVisibility()==View.VISIBLE){
                    // In crop view the left and right previews are always pages 1 and 2, so
                    // bitmaps needs at least two entries here. With fewer, the exception is caught
                    // below and the previews stay unchanged.
                    GlideUtil.getInstance().loadImageOfClearCache(binding.ivPrintImgCropLeft,addPreviewImage(Config.get().getPrintMode(),1,deviceWidth,deviceHeight));
                    GlideUtil.getInstance().loadImageOfClearCache(binding.ivPrintImgCropRight,addPreviewImage(Config.get().getPrintMode(),2,deviceWidth,deviceHeight));
                }else {
					Log.e("lily mmm1","="+Config.get().getPrintMode()+fromPage+toPage);
					Bitmap previewBitmap = addPreviewImage(Config.get().getPrintMode(),deviceWidth,deviceHeight);
					binding.ivPrintImg.setImageBitmap(previewBitmap);
					// A new entry is appended on every refresh and the list is never cleared here,
					// so it grows with each preview update.
					previewBitmapList.add(new PreviewImageBean(deviceWidth,deviceHeight,Config.get().getPrintMode(),fromPage-1,previewBitmap));
                    if(DeviceParameterUtils.isJD_116(bltName)||DeviceParameterUtils.isD11(bltName)||DeviceParameterUtils.isJD_24(bltName)){
                        binding.tvPrintImgPage.setVisibility(View.GONE);
                    }else {
                        binding.tvPrintImgPage.setVisibility(View.VISIBLE);
                        // The page badge shows the inclusive range size. Start 2 and end 5 show
                        // "4".
                        binding.tvPrintImgPage.setText(""+(Config.get().getEndPage()-Config.get().getStartPage()+1));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG,e.getMessage()+"");

        }
        // The progress dialog is closed after 2 s even when the preview failed, so the loading
        // indicator cannot stay up forever. TimerTask runs on a background thread, not the UI
        // thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(loadCustomProgress!=null&&loadCustomProgress.isShowing()){
                    loadCustomProgress.dismiss();
                }
            }
        }, 2000);
    }

    private boolean isBarCodeBitmap() {
        // These checks throw when the intent has no extras.
        return "barcode".equals(getIntent().getExtras().getString("from"));
    }

    private boolean isQRCodeBitmap() {
        return "qrcode".equals(getIntent().getExtras().getString("from"));
    }

    /**
     * The contrast step runs only when mProgress is nonzero, so a slider value of 0 sends the
     * source bitmap straight to thresholding with the current print mode.
     */
    private Bitmap arith(Bitmap selected,int dstWidth ,int dstHeight){
        Bitmap bitmap = selected;
        if(mProgress!=0){
            bitmap = Threshold.Companion.with(selected).constrastAndBrightness(mProgress,0);
        }
        return Threshold.Companion.with(bitmap).thresholdType(Config.get().getPrintMode()).dstWidth(dstWidth).dstHeight(dstHeight).process();
    }

    private void initCopies() {
        defaultCopies = Config.get().getCopyNum();
        // The stepper is set only when there is more than one copy, so a stored value of 1 or less
        // keeps the widget's default.
        if (defaultCopies > 1) {
            binding.numadjCol.setValue(defaultCopies);
        }
        binding.numadjCol.setValueChangeListener(copies -> {
            Config.get().setCopyNum(copies);
        });
        binding.nsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the content area takes focus away from the copy field and hides the
                // keyboard, which commits the typed value.
                if (binding.numadjCol.getEd().isFocused()) {
                    binding.numadjCol.getEd().clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.numadjCol.getEd().getWindowToken(), 0);
                }
            }
        });
    }


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        // The screen stays on while this activity is shown, so it does not sleep during a long
        // print job.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_print_setting;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_paper_setting) {
			if(currentFixDeviceBean!=null){
				if(DeviceParameterUtils.isA4(currentFixDeviceBean.getDeviceName())||DeviceParameterUtils.isPD_Q2(currentFixDeviceBean.getDeviceName())){
					IntentUtils.goPaperSizeSetting(this,1,"", C.INTENT_PAPER_SIZE);
				}else {
					showSelectPaperWidth();
				}
			}
        } else if (view.getId() == R.id.iv_print_img_big) {
            Bundle bundle = new Bundle();
            if ("A4".equals(from)||"OCR".equals(from)) {
                bundle.putString("path", path);
                bundle.putString("type", getIntent().getExtras().getString("type"));
            } else {
                if (fileBean != null) {
                    if ("TxtWord".equals(from)) {
                        bundle.putString("type", "TxtWord");
                    } else if ("Web".equals(from)) {
                        bundle.putString("type", "Web");
                    } else if ("Banner".equals(from)) {
                        bundle.putString("type", "Banner");
                    }
                    bundle.putParcelable("file_bean", fileBean);
                } else {
                    if (fileBeans != null) {
                        bundle.putParcelableArrayList("file_beans", (ArrayList<? extends Parcelable>) fileBeans);
                    }
                }
            }
            bundle.putInt("formPage", fromPage);
            bundle.putInt("toPage", toPage);
            IntentUtils.goImageEidt(this, bundle, C.INTENT_IMAGE_EDIT);
        }else if (view.getId() == R.id.iv_print_img_back) {
            binding.rlShowContent.setVisibility(View.VISIBLE);
            binding.rlShowContentCrop.setVisibility(View.GONE);
            // Going back from crop view restores the original PDF pages saved in pdfOriBitmaps.
            // Without this the cropped halves would stay in bitmaps.
            if(pdfOriBitmaps.size()>0){
                bitmaps.clear();
                for (int i = 0;i<pdfOriBitmaps.size();i++){
                    bitmaps.add(pdfOriBitmaps.get(i));
                }
                reflushUI();
            }
        } else if (view.getId() == R.id.rl_print_range) {
            dialogPrintrange();
        } else if (view.getId() == R.id.rl_paper_offset) {
            showDialogPaperOffset();
        } else if (view.getId() == R.id.tv_print) {
            WidgetUtil.antiFastClick(view);
            // Printing stops here when the printer is disconnected or reports a bad state.
            // printConnState has already shown the matching dialog or message.
            if(!printConnState())return;
            int startPage = Config.get().getStartPage();
            int endPage = Config.get().getEndPage();
            // Total sheets include copies. Pages 1 to 3 with 2 copies gives (3-1+1)*2 = 6.
            printPageSum = (endPage - startPage + 1) * Config.get().getCopyNum();
            // Every model not listed goes straight to printing. The listed models use the branches
            // below.
            if (!DeviceParameterUtils.isA4(bltName)&&!DeviceParameterUtils.isD11(bltName)&&!
                DeviceParameterUtils.isBY_C10(bltName)&&
                (!DeviceParameterUtils.isJD_568(bltName))&&
                (!DeviceParameterUtils.isJD_668(bltName))&& (!DeviceParameterUtils.isPD_Q2(bltName))
            ) {
                printClick();
                showA4PrintOnebyone();
            } else {
                if (DeviceParameterUtils.isA4(bltName) || DeviceParameterUtils.isPD_Q2(bltName)) {
                    isA4PrintOnebyone = false;
                    // For A4 and PD_Q2, a roll-paper job of more than one sheet opens the
                    // roll-print prompt first and does not print yet. Single sheets and cut paper
                    // print immediately.
                    if (Config.get().getPaperType() == PaperType.ROLL && printPageSum > 1) {
                        showA4RollPaperPrint();
                    } else {
                        printClick();
                        showA4PrintOnebyone();
                    }
                } else {
                    isA4PrintOnebyone = false;
                    printClick();
                    showA4PrintOnebyone();
                }
            }
        }
    }

    private boolean printConnState(){
        Log.d("lily-------------2","bleOn="+PrintService.getInstance().bleOn+",bleBond="+PrintService.getInstance().bleBond+",connect="+BlueToothUtils.getInstance().isConectESC());
        if(!BlueToothUtils.getInstance().isConectESC()){
            CustomProgress cp = new CustomProgress(this);
            cp.showIconTitleDialog(getResources().getString(R.string.string_device_state_connected),
                    R.mipmap.ic_hint_disconnected, getResources().getString(R.string.string_device_state_go_get_connected), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from_scan_type","printsetting");
                            // The bundle built above is not passed on; null goes to goAddDevice.
                            IntentUtils.goAddDevice(PrintSettingActivity.this,C.INTENT_ADD_DEVICE,null);
                            cp.dismiss();
                        }
                    }, true, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            cp.dismiss();
                        }
                    });
            return false;
        }
        // Each known printer state code is mapped to its own handler message, and any other code
        // falls back to message 7. The calls are posted to the UI thread because the handler
        // updates views.
        if(!PrintService.getInstance().getPrintStateIsOk()){
            if(PrintService.getInstance().getPrintState()==2){
                runOnUiThread(()->handler.sendEmptyMessage(101));
            }else if(PrintService.getInstance().getPrintState()==4){
                runOnUiThread(()->handler.sendEmptyMessage(104));
            }else if(PrintService.getInstance().getPrintState()==8){
                runOnUiThread(()->handler.sendEmptyMessage(103));
            }else{
                runOnUiThread(()->{
                    Log.e(TAG,"失败2");
                    handler.sendEmptyMessage(7);
                });
            }
            return false;
        }
        return true;
    }
    boolean clearCurImgPdq2 = true;
    /**
     * History is saved by model first, then by source. After that, any earlier TaskExecutor is
     * dropped and a new one prints the pages from startPage through endPage.
     */
    private void printClick(){
        // Nothing is printed and no history is saved when there are no rendered pages.
        if (bitmaps.size() <= 0) {
            ToastUtils.showLong(getResources().getString(R.string.string_print_data_null));
            return;
        }
        int startPage = Config.get().getStartPage();
        int endPage = Config.get().getEndPage();
        if (DeviceParameterUtils.isJD21(bltName)) {
            // JD21 and JD_24 skip history for generated content such as banners, rulers, text and
            // web pages, and keep it only for real chosen files.
            if (fileBean != null && !"Banner".equals(from) && !"Ruler".equals(from) && !"Smalltext".equals(from) && !"Web".equals(from) && !"TxtWord".equals(from)&& !"Q2_TEMPLATE".equals(from)) {
                saveHistory(fileBean);
            }
            if ("label".equals(from)) {
                saveViewsConfigsAsList();
            }
        } else if(DeviceParameterUtils.isJD_24(bltName)){
            if (fileBean != null && !"Banner".equals(from) && !"Ruler".equals(from) && !"Smalltext".equals(from) && !"Web".equals(from) && !"TxtWord".equals(from)&& !"Q2_TEMPLATE".equals(from)) {
                saveHistory(fileBean);
            }
            if ("label".equals(from)) {
                saveViewsConfigsAsList();
            }
        }else if(DeviceParameterUtils.isJD_116(bltName)){
            if ("label".equals(from)) {
                saveViewsConfigsAsList();
            }else{
                // JD_116 saves history only when source is "router". fileBean must then be
                // non-null, because saveHistory dereferences it.
                if(!TextUtils.isEmpty(source) && source.equals("router")){
                    saveHistory(fileBean);
                }
            }
        } else if (historyBean == null && templateItemBean ==null) {
            if("A4".equals(from)){
                ChooseFileBean a4FileBean = getIntent().getExtras().getParcelable("file");
                saveHistory2(a4FileBean);
            }else if ("OCR".equals(from)) {
                saveHistory4(path, "OCR");
            } else if("Template".equals(from)){
                ChooseFileBean a4FileBean = getIntent().getExtras().getParcelable("file_bean");
                saveTemplate(a4FileBean);
            }else if ("Scan".equals(from)) {
                saveHistory5(fileBean, "Scan");
            }else if("Q2_TEMPLATE".equals(from)||"label".equals(from)||"A4Smalltext".equals(from)){

            }else if(fileBean!=null) {
                clearCurImgPdq2 =false;
                saveHistory(fileBean);
            }else if(fileBeans!=null){
                // A multi-file PDF job is stored as one entry for the PDF when its path is known.
                // Otherwise each file is stored separately.
                if(!TextUtils.isEmpty(chooseFileType)&& (chooseFileType.equals("Pdf")||chooseFileType.equals("pdf"))){
                    if(!TextUtils.isEmpty(pdfPath)){
                        savePdfHistory(pdfPath);
                    }else {
                        saveHistory3();
                    }
                }else {
                    saveHistory3();
                }
            }else {
				// Posting null tells observers of "history_device" that nothing was saved for this
				// job.
				LiveDataBus.get().with("history_device").postValue(null);
            }
        }
        printBitmaps.clear();
        // Previous print bitmaps are released and GC is hinted before new ones are rendered, to
        // limit peak memory for large multi-page jobs.
        System.gc();
		if(taskExecutor!=null){
			taskExecutor = null;
		}
        taskExecutor = new TaskExecutor(startPage,endPage);
        taskExecutor.executeTask();
	}

    private void saveHistory(ChooseFileBean fileBean) {
        Log.e("lily","image");
        Long updateTime = System.currentTimeMillis();
        HistoryBean history = new HistoryBean();
        history.setName(fileBean.getFileName());
        history.setPath(fileBean.getFilePath());
        history.setLastUpdateTime(updateTime);
        history.setType(fileBean.getFileType());
        history.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        history.setFileSize(fileBean.getFileSize());
        history.setBleAddress(SPUtils.get().getString("bltAddress"));
        // History is grouped by calendar day, so entries saved on the same date share one group
        // key.
        history.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", history);
    }

    private void saveHistory2(ChooseFileBean fileBean) {
        Long updateTime = System.currentTimeMillis();
        HistoryBean history = new HistoryBean();
        history.setName(fileBean.getFileName());
        history.setPath(fileBean.getFilePath());
        history.setLastUpdateTime(updateTime);
        history.setType(fileBean.getFileType());
        history.setFileSize(fileBean.getFileSize());
        history.setBleAddress(SPUtils.get().getString("bltAddress"));
        history.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
        history.setPdfFilePath(fileBean.getPdfFilePath());
        HistoryBeanUtils.addData("HistoryBeanUtils", history);
    }

    /**
     * A failure here, such as an unreadable file, is swallowed, so printing goes on without a
     * history entry.
     */
    private void savePdfHistory(String pdfPath) {
        try {
            File tempFile = new File(pdfPath);
            Long updateTime = System.currentTimeMillis();
            HistoryBean history = new HistoryBean();
            history.setName(tempFile.getName());
            history.setPath(pdfPath);
            history.setLastUpdateTime(updateTime);
            history.setType("Pdf");
            history.setFileSize(FileUtils.formatFileSize(FileUtils.getFileSize(new File(pdfPath))));
            history.setBleAddress(SPUtils.get().getString("bltAddress"));
            history.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
            HistoryBeanUtils.addData("HistoryBeanUtils", history);
        }catch (Exception e){
        }
    }

    /**
     * Each file is wrapped on its own, so one bad entry does not stop the rest from being
     * recorded. All entries share one date group but may differ by milliseconds.
     */
    private void saveHistory3() {
        for (ChooseFileBean fileBean : fileBeans) {
            try {
                Long updateTime = System.currentTimeMillis();
                HistoryBean history = new HistoryBean();
                history.setName(fileBean.getFileName());
                history.setPath(fileBean.getFilePath());
                history.setLastUpdateTime(updateTime);
                history.setType(fileBean.getFileType());
                history.setFileSize(fileBean.getFileSize());
                history.setBleAddress(SPUtils.get().getString("bltAddress"));
                history.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
                HistoryBeanUtils.addData("HistoryBeanUtils", history);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }


    private void saveHistory(String path) {
        HistoryBean bean = new HistoryBean();
        Long updateTime = System.currentTimeMillis();
        // The millisecond timestamp in the name keeps template entries distinct, except for two
        // saves in the same millisecond.
        bean.setName("Template_" + updateTime);
        bean.setType("Template");
        bean.setLastUpdateTime(updateTime);
        bean.setLabelConfig("");
        bean.setPath(path);
        bean.setFileSize("");
        bean.setBleAddress(SPUtils.get().getString("bltAddress"));
        bean.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", bean);
    }

    private void saveTemplate(ChooseFileBean fileBean){
        HistoryBean bean = new HistoryBean();
        Long updateTime = System.currentTimeMillis();
        bean.setName("Template_" + updateTime);
        bean.setType("Template");
        bean.setLastUpdateTime(updateTime);
        bean.setLabelConfig("");
        bean.setPath(fileBean.getFilePath());
        bean.setFileSize(fileBean.getFileSize());
        bean.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        bean.setBleAddress(SPUtils.get().getString("bltAddress"));
        bean.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", bean);
    }
}
