/*
 * Shows the text of the file named by the "path" extra and lets a step control pick its size. The
 * view model loads the text off the main thread into textLiveData, and the observer renders it,
 * HTML-escaped, in a WebView. textSizePercent is the one value shared by preview and print: it
 * sets the WebView text zoom and scales the print font. The check button renders the current text
 * into a bitmap, saves it as a file and opens print settings with it.
 */
package com.lordefen.device.ui.word;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityTxtWordDisplayBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.RouterActivityPath;

import java.io.File;

/**
 * 文字调整：显示 txt 文件的文字，调整字号后按 576 px 宽排成一张图片去打印。
 * Extras as ChooseA4FileActivity passes them: "path" (the text file).
 */
@Route(path = RouterActivityPath.Device.PAGER_ADJUST_TEXT)
public class TxtWordDisplayActivity extends BaseMvvmActivity<ActivityTxtWordDisplayBinding, TxtWordDisplayViewModel> {

    /**
     * 字号档位 0-8 对应的缩放百分比，默认第 3 档 125%
     */
    private static final int[] TEXT_SIZE_PERCENTS = {50, 80, 100, 125, 150, 175, 200, 250, 300};
    /**
     * Starts at 125, the index-3 entry of TEXT_SIZE_PERCENTS.
     */
    private int textSizePercent = 125;
    /**
     * 100% 时的打印字号（点）
     */
    private static final float BASE_TEXT_SIZE = 24f;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_txt_word_display;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        setRightImg(R.mipmap.ic_check_ok);
        setOnRightImgClickListener(v -> {
            // Briefly disables the button so a double tap can't start two prints.
            WidgetUtil.antiFastClick(v);
            print();
        });
        binding.webView.setBackgroundColor(Color.WHITE);
        // Text zoom is a percent, so 125 shows text at 125% of the WebView's default size.
        binding.webView.getSettings().setTextZoom(textSizePercent);
        binding.numadjPrintCount.setValueChangeListener(curValue -> {
            // The step value is clamped to 0–8 before lookup: 5 gives 175, 12 gives 300 and -1
            // gives 50.
            textSizePercent = TEXT_SIZE_PERCENTS[Math.max(0, Math.min(curValue, TEXT_SIZE_PERCENTS.length - 1))];
            binding.webView.getSettings().setTextZoom(textSizePercent);
        });
        viewModel.textLiveData.observe(this, text -> {
            // Null means the view model could not read the file.
            if (text == null) {
                ToastUtils.showLong(getString(R.string.string_not_file));
                return;
            }
            // Escaping makes characters such as < and & show as text; pre-wrap keeps spaces and
            // line breaks while wrapping, and break-word splits words longer than a line.
            String html = "<html><body style=\"margin:8px;background:#FFFFFF\"><div style=\"white-space:pre-wrap;word-wrap:break-word\">"
                    + Html.escapeHtml(text) + "</div></body></html>";
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        });
        String path = getIntent().getStringExtra("path");
        // With no path nothing is loaded, textLiveData stays null, and a later print stops at the
        // empty check.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showLong(getString(R.string.string_not_file));
        } else {
            viewModel.loadText(path);
        }
    }

    /**
     * 按打印宽度 576 px 排版文字，字号随预览的缩放一起变化，生成一张图片交给打印设置
     */
    private void print() {
        // Null before loading or after a failed read, and "" for an empty file; both stop here.
        String text = viewModel.textLiveData.getValue();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showLong(getString(R.string.string_print_data_null));
            return;
        }
        TextPaint tp = new TextPaint();
        tp.setAntiAlias(true);
        tp.setColor(Color.BLACK);
        // Example: at 175% the paint size is 24 × 175 / 100 = 42.
        tp.setTextSize(BASE_TEXT_SIZE * textSizePercent / 100f);
        // Wraps at 576 px with single spacing and no extra space; the final true adds font padding
        // above and below.
        StaticLayout layout = new StaticLayout(text, tp, 576, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        // At least 1 high, because createBitmap rejects a zero height.
        Bitmap bitmap = Bitmap.createBitmap(576, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap is transparent, so it is filled white before the black text is
        // drawn.
        bitmap.eraseColor(Color.WHITE);
        layout.draw(new Canvas(bitmap));

        // The millisecond time makes each saved image name different.
        String savePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_txtword.jpg";
        BitmapUtils.saveBitmap(bitmap, savePath);
        ChooseFileBean fileBean = FileUtils.convertChooseFileBean(new File(savePath));
        if (fileBean == null) {
            ToastUtils.showLong(getString(R.string.string_not_file));
            return;
        }
        // The same "TxtWord" tag goes on the bean and into the bundle's "from" entry.
        fileBean.setFileType("TxtWord");
        Bundle bundle = new Bundle();
        bundle.putString("from", "TxtWord");
        bundle.putParcelable("file_bean", fileBean);
        IntentUtils.goPrintSetting(this, bundle);
    }
}
