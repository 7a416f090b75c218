/*
 * Draws one text string as a panel: either whole, or split into 3 or 4 side-by-side columns, or 3,
 * 4 or 5 stacked blocks, with dashed lines between cells. For split modes, onDraw calls
 * getContents. getContents lays the whole text out once at a single cell's text width, then cuts
 * it into runs of as many lines as fit the cell's text height. Each run is laid out again inside
 * its own cell. setContent stores the text and mode and calls invalidate to trigger a redraw.
 */
package com.lordefen.device.ui.smalltext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class CustomView extends View {

    /**
     * Dashed paint for the cell separators.
     */
    private Paint linePaint;
    private Paint textPaint;

    /**
     * Text drawn by onDraw; nothing is drawn while it is null.
     */
    private String content;
    private int tag = 1; //默认横向分3栏

    public CustomView(Context context) {
        super(context);
        init();
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // 边框画笔
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(android.R.color.black));
        // pt2dot(0.6) gives round(2.66), a stroke width of 3. Alpha 150 of 255 makes the line
        // partly see-through, and the dash pattern is 15 on, 10 off.
        linePaint.setStrokeWidth(pt2dot(0.6f));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAlpha(150);
        linePaint.setPathEffect(new DashPathEffect(new float[]{15, 10}, 0));//虚线
        linePaint.setAntiAlias(true);

        // 内容文本画笔
        textPaint = new TextPaint();
        textPaint.setColor(getResources().getColor(android.R.color.black));
        // pt2dot(3.9) gives round(17.31), a text size of 17.
        textPaint.setTextSize(pt2dot(3 + 0.9f));
        textPaint.setAntiAlias(true);
    }

    // 换算为打印点数
    private int pt2dot(float pt) {
        return Math.round(pt * 0.376f / 0.0847f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (content == null) {
            return;
        }

        if (tag == 0) {
            //整体绘制，不分栏
            int layoutWidth = getWidth();
            StaticLayout layout = new StaticLayout(content, (TextPaint) textPaint, (layoutWidth - 10 - 10), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            canvas.save();
            canvas.translate(10, 15);
            layout.draw(canvas);
            canvas.restore();
        } else if (1 == tag) {
            //横向分3栏
            int layoutWidth = getWidth() / 3;
            int line = 3;
            contents = getContents(content, layoutWidth - 10 - 10, getHeight() - 15 - 15);
            // At most three pieces are drawn; text in any later piece is not shown.
            for (int i = 0; i < Math.min(line, contents.size()); i++) {
                StaticLayout layout = new StaticLayout(contents.get(i), (TextPaint) textPaint, (layoutWidth - 10 - 10), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.save();
                // Column i starts at its left edge plus the 10 inset.
                canvas.translate(10 + layoutWidth * i, 15);
                layout.draw(canvas);
                canvas.restore();
            }
            //绘制 边框
            canvas.drawLine(layoutWidth, 0, layoutWidth, getHeight(), linePaint);
            canvas.drawLine(layoutWidth * 2, 0, layoutWidth * 2, getHeight(), linePaint);

        } else if (2 == tag) {
            //横向分4栏
            int layoutWidth = getWidth() / 4;
            int line = 4;
            contents = getContents(content, layoutWidth - 10 - 10, getHeight() - 15 - 15);
            for (int i = 0; i < Math.min(line, contents.size()); i++) {
                StaticLayout layout = new StaticLayout(contents.get(i), (TextPaint) textPaint, (layoutWidth - 10 - 10), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.save();
                canvas.translate(10 + layoutWidth * i, 15);
                layout.draw(canvas);
                canvas.restore();
            }
            //绘制 边框
            canvas.drawLine(layoutWidth, 0, layoutWidth, getHeight(), linePaint);
            canvas.drawLine(layoutWidth * 2, 0, layoutWidth * 2, getHeight(), linePaint);
            canvas.drawLine(layoutWidth * 3, 0, layoutWidth * 3, getHeight(), linePaint);

        } else if (3 == tag) {
            //纵向分3块
            int layoutHe = getHeight() / 3;
            int line = 3;
            contents = getContents(content, getWidth() - 10 - 10, layoutHe - 15 - 15);
            for (int i = 0; i < Math.min(line, contents.size()); i++) {
                StaticLayout layout = new StaticLayout(contents.get(i), (TextPaint) textPaint, getWidth() - 10 - 10, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.save();
                // Block i is shifted down by i block heights plus the 15 top inset.
                canvas.translate(10, layoutHe * i + 15);
                layout.draw(canvas);
                canvas.restore();
            }
            //绘制 边框
            canvas.drawLine(0, layoutHe, getWidth(), layoutHe, linePaint);
            canvas.drawLine(0, layoutHe * 2, getWidth(), layoutHe * 2, linePaint);
        } else if (4 == tag) {
            //纵向分4块
            int layoutHe = getHeight() / 4;
            int line = 4;
            contents = getContents(content, getWidth() - 10 - 10, layoutHe - 15 - 15);
            for (int i = 0; i < Math.min(line, contents.size()); i++) {
                StaticLayout layout = new StaticLayout(contents.get(i), (TextPaint) textPaint, getWidth() - 10 - 10, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.save();
                canvas.translate(10, layoutHe * i + 15);
                layout.draw(canvas);
                canvas.restore();
            }
            //绘制 边框
            canvas.drawLine(0, layoutHe, getWidth(), layoutHe, linePaint);
            canvas.drawLine(0, layoutHe * 2, getWidth(), layoutHe * 2, linePaint);
            canvas.drawLine(0, layoutHe * 3, getWidth(), layoutHe * 3, linePaint);
        } else if (5 == tag) {
            //纵向分5块
            int layoutHe = getHeight() / 5;
            int line =   5;
            contents = getContents(content, getWidth() - 10 - 10, layoutHe - 15 - 15);
            for (int i = 0; i < Math.min(line, contents.size()); i++) {
                StaticLayout layout = new StaticLayout(contents.get(i), (TextPaint) textPaint, getWidth() - 10 - 10, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.save();
                canvas.translate(10, layoutHe * i + 15);
                layout.draw(canvas);
                canvas.restore();
            }
            //绘制 边框
            canvas.drawLine(0, layoutHe, getWidth(), layoutHe, linePaint);
            canvas.drawLine(0, layoutHe * 2, getWidth(), layoutHe * 2, linePaint);
            canvas.drawLine(0, layoutHe * 3, getWidth(), layoutHe * 3, linePaint);
            canvas.drawLine(0, layoutHe * 4, getWidth(), layoutHe * 4, linePaint);
        }

    }

    /**
     * Pieces for the split modes, rebuilt from content on every split-mode draw.
     */
    private ArrayList<String> contents;

    /**
     * Stores the list and mode and redraws. onDraw still returns early while the string content is
     * null.
     */
    public void setContent(ArrayList<String> content, int tag) {
        this.contents = content;
        this.tag = tag;
        invalidate();
    }


    public void setContent(String content, int tag) {
        this.content = content;
        this.tag = tag;
        invalidate();
    }

    /**
     * Lays the whole text out at one cell's width and returns consecutive runs of whole lines,
     * each run short enough in line count to fit layoutHight.
     */
    private ArrayList<String> getContents(String content, int layoutWidth, int layoutHight) {
        ArrayList<String> pieces = new ArrayList<>();

        StaticLayout layout = new StaticLayout(content, (TextPaint) textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        int allHe = layout.getHeight();
        int allLine = layout.getLineCount();
        // Average line height, for example 200 px over 10 lines gives 20.
        int perLineHe = (int) (allHe * 1.0f / allLine); //计算每行高度

        //获取最大行
        int max = Math.max(1, (int) (layoutHight * 1.0f / perLineHe));  //算出最大行

        //切割字符长度
        int start = 0;
        int end = 0;
        int page = 1;
        while (page * max <= allLine) {
            end = page * max - 1;
            pieces.add(layout.getText().subSequence(layout.getLineStart(start), layout.getLineEnd(end)).toString());  //每份显示的字符
            page++;
            start = end + 1;
        }

        if (end + 1 < allLine + 1) {
            pieces.add(layout.getText().subSequence(layout.getLineStart(start), layout.getLineEnd(allLine - 1)).toString());
        }

        return pieces;
    }
}
