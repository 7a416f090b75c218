/*
 * Renders the text typed in `etContent` as one image 576 px wide, whose height grows with the
 * wrapped text. The image is saved as a JPEG in the app's cache image folder, and its file bean is
 * passed to print settings. `createPdf` is a standalone static helper that draws a bitmap onto a
 * single PDF page; nothing in this class calls it.
 */
package com.lordefen.device.ui.smalltext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ToolboxActivitySmallTextBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SmallTextActivity extends BaseMvvmActivity<ToolboxActivitySmallTextBinding, SmallTextViewModel> {

    @Override
    public void initViews() {
        super.initViews();
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.mipmap.ic_check_ok);
        binding.toolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `pt2dot(7.5f)` gives 33 px, which is larger than the 17 px used on the A4 page
                // screen.
                TextPaint tp = new TextPaint();
                tp.setAntiAlias(true);
                tp.setColor(Color.BLACK);
                tp.setTextSize(pt2dot(7.5f));
                // The text wraps at the same 576 px used for the bitmap width, so every line fits
                // the image exactly.
                StaticLayout layout = new StaticLayout(binding.etContent.getText().toString(), tp, 576, Layout.Alignment.ALIGN_NORMAL, //对齐方式
                        1f, //行间距倍数
                        0.0f, true);
                // The bitmap height comes from the wrapped text, so longer input produces a taller
                // image, not a second page.
                Bitmap bitmap = Bitmap.createBitmap(576, layout.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                String filePath = SmallTextActivity.this.getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_smalltext.jpg";
                BitmapUtils.saveBitmap(bitmap, filePath);
                ChooseFileBean bean = FileUtils.convertChooseFileBean(new File(filePath));
                Bundle bundle = new Bundle();
                bundle.putString("from", "Smalltext");
                // If no bean could be made from the saved file, a toast is shown and the user
                // stays on this screen.
                if (bean == null) {
                    ToastUtils.showLong(getString(R.string.string_not_file));
                } else {
                    bean.setFileType("Smalltext");
                    // A single image goes under "file_bean", while the A4 screen sends a list
                    // under "file_beans".
                    bundle.putParcelable("file_bean", bean);
                    IntentUtils.goPrintSetting(SmallTextActivity.this, bundle);
                }
            }


        });
    }


    /**
     * Creates page 1 with the bitmap's width and the given height, fills it white and draws the
     * bitmap at the origin, so anything below `height` is cut off. The file is written to
     * `pdfFilePath`, an IOException is only printed, and the document is closed in either case.
     */
    public static void createPdf(Context context, Bitmap bitmap, String pdfFilePath, int height) {
        PdfDocument document = new PdfDocument();

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), height, 1).create();

        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, android.R.color.white));
        canvas.drawPaint(paint);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        canvas.rotate(90);
        document.finishPage(page);
        File file = new File(pdfFilePath);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            document.writeTo(fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        document.close();
    }

    /**
     * Uses the same scaling as the A4 page screen: the value times 0.376 / 0.0847, rounded to the
     * nearest whole pixel.
     */
    private int pt2dot(float value) {
        return Math.round(value * 0.376f / 0.0847f);
    }


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.toolbox_activity_small_text;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

}
