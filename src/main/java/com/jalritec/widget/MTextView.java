/*
 * A text view that keeps the normal measured width but replaces the measured height with the line
 * height times the line count, plus the top compound padding and twice the bottom compound
 * padding. It also holds a private estimate of the height a text would need, built from the
 * wrapped line count, explicit line breaks and font metrics. That estimate reads its parent's
 * padding through a cast, so it expects a FrameLayout parent.
 */
package com.jalritec.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class MTextView extends AppCompatTextView {

    private Context context;

    public MTextView(Context context) {
        super(context);
        this.context = context;
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a line height of 40, 3 lines, top padding 10 and bottom padding 6 give 120 + 10
        // + 12 = 142.
        setMeasuredDimension(getMeasuredWidth(), getLineHeight() * getLineCount() + getCompoundPaddingTop() + getCompoundPaddingBottom() * 2);
    }

    /**
     * 获得动态调整后的高度
     * @return 调整后的高度
     */
    private float getMaxLineHeight(String content,int nub){//nub为0时按屏幕宽度计算，非0按控件宽度计算
        float textViewWidth = getMeasuredWidth();
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        float parentLeftMargin = ((FrameLayout)getParent()).getPaddingLeft();
        float parentRightMargin = ((FrameLayout)getParent()).getPaddingRight();


        int lineCount,textViewContentLineCount=0;
        float maxLineHeight;
        float fontSpacing;

        if(content.contains("\n")){
            String array[] = content.split("\n");
            // Explicit breaks count as pieces minus one. split drops trailing empty pieces, so a
            // text ending in a newline adds nothing for that last break.
            textViewContentLineCount=array.length-1;
        }

        float contentWidth = getPaint().measureText(content);

        if (nub==0) {
            // The text width is divided by the screen width less this view's and the parent's
            // padding, then 0.5 is added and the result rounded up. For example, 400 over 200
            // gives 3 here, while the widget-width branch gives 2.
            lineCount = (int) (Math.ceil(contentWidth/(screenWidth-getPaddingLeft()-parentLeftMargin-parentRightMargin-getPaddingRight()) + 0.5f));
        }
        else {
            lineCount = (int)Math.ceil(contentWidth/(textViewWidth-getPaddingLeft()-getPaddingRight()));
        }

        fontSpacing = getLineSpacingExtra();
        //获得字体的高度，使用fontMetrics.top/bottom计算
        Paint paint =new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,getTextSize(),getResources().getDisplayMetrics()));//这里的TypedValue.COMPLEX_UNIT_PX,是原始像素
        Paint.FontMetrics fontMetrics=paint.getFontMetrics();
        //bottom向上取整，top向下取整，避免强转时丢失高度
        int fontHeight=(int)Math.ceil(fontMetrics.bottom)-(int)Math.floor(fontMetrics.top);

        if (lineCount==1)
            maxLineHeight = (lineCount+0.36f*lineCount + textViewContentLineCount) * (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent + fontSpacing);
        else
            maxLineHeight =  (int) ((lineCount + (0.32f*lineCount) + textViewContentLineCount) * (getPaddingTop() + getPaddingBottom() + fontHeight + fontSpacing));

        return maxLineHeight;
    }

}
