/*
 * Draws a border over the image and one movable divider that splits it into two pages, each marked
 * with a page-number icon, plus a handle icon centred on the divider. The divider positions are
 * stored as fractions from 0 to 1 of the view's height and width, so they survive size changes,
 * and the isHorizontal flag picks which one is drawn. A drag sets both fractions from the touch
 * point. rotateImage turns the image matrix by the running angle, and onDraw turns the overlay by
 * the same angle about the view centre, so the two stay aligned.
 */
package com.lordefen.device.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.lordefen.device.R;

public class ImageViewWithDividers extends ImageView {

    private Paint borderPaint;
    private Paint dividerPaint;
    /**
     * Fractions of the view height and width, not pixels; 0.5 puts the divider in the middle.
     */
    private float horizontalDividerPosition = 0.5f;
    private float verticalDividerPosition = 0.5f;
    private RectF borderRect;
    private Matrix matrix;
    /**
     * Running total in degrees, added to by every rotateImage call.
     */
    private float rotationAngle = 0f;
    private boolean isHorizontal = false;
    private Bitmap  page1BM, page2BM, centerHorizontalBM, centerVerticalBM;
    /**
     * Pixel offset of each page-number icon from the top-left corner of its page.
     */
    private int margin = 15;


    public ImageViewWithDividers(Context context) {
        super(context);
        init();
    }

    public ImageViewWithDividers(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Border paint
        borderPaint = new Paint();
        borderPaint.setColor(getResources().getColor(R.color.color_5bcD92));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);

        dividerPaint = new Paint();
        dividerPaint.setColor(getResources().getColor(R.color.color_5bcD92));
        dividerPaint.setStrokeWidth(5);
        page1BM = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_crop_num1);
        page2BM = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_crop_num2);
        centerHorizontalBM = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_crop_center_hor);
        centerVerticalBM = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_crop_center_ver);
        // Rectangle
        borderRect = new RectF();
        matrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is saved only when rotated, and the matching restore below checks the same
        // condition, so save and restore always pair up.
        if (rotationAngle != 0) {
            canvas.save();
            canvas.rotate(rotationAngle, getWidth() / 2f, getHeight() / 2f);
        }

        // Draw border rectangle
        borderRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRect(borderRect, borderPaint);

        // Divider positions in view coordinates
        float horizontalDividerY = getHeight() * horizontalDividerPosition;
        // A fraction times the size gives pixels: a width of 600 and a fraction of 0.5 give x =
        // 300.
        float verticalDividerX = getWidth() * verticalDividerPosition;

        // The page 1 icon always sits at the top-left corner of the whole view, whatever the
        // orientation.
        canvas.drawBitmap(page1BM, margin, margin, null);
        if (isHorizontal) {
            canvas.drawLine(0, horizontalDividerY, getWidth(), horizontalDividerY, dividerPaint);
            // Page 2 starts below the divider, so its icon is placed margin pixels under the line
            // at the left edge.
            canvas.drawBitmap(page2BM, (margin + 0), (margin + horizontalDividerY), null);
            //设置icon位于line中心
            canvas.drawBitmap(centerHorizontalBM, (getWidth() - centerHorizontalBM.getWidth())/2.0f, horizontalDividerY - centerHorizontalBM.getHeight() / 2, null);
        } else {
            canvas.drawLine(verticalDividerX, 0, verticalDividerX, getHeight(), dividerPaint);
            // Page 2 starts right of the divider, so its icon is placed margin pixels past the
            // line at the top edge.
            canvas.drawBitmap(page2BM, (verticalDividerX + margin), (margin + 0), null);
            //设置icon位于line中心
            canvas.drawBitmap(centerVerticalBM, verticalDividerX - centerVerticalBM.getWidth() / 2, (getHeight()-centerVerticalBM.getHeight())/2.0f, null);
        }
        if (rotationAngle != 0) {
            canvas.restore();
        }

    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN is what makes the view receive the following ACTION_MOVE
        // events. Other actions go to the superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();

                // Both fractions follow every move, whichever divider is shown, and are clamped to
                // [0, 1]. A drag above the view, for example y = -20, gives 0, and the divider
                // stays on the edge.
                horizontalDividerPosition = Math.max(0, Math.min(1, y / getHeight()));
                verticalDividerPosition = Math.max(0, Math.min(1, x / getWidth()));

                invalidate();
                return true;
        }

        return super.onTouchEvent(event);
    }


    public void rotateImage(float angle) {
        // The angle accumulates: two calls with 90 give 180. The matrix is rebuilt from the total,
        // not added to.
        rotationAngle += angle;
        matrix.reset();
        matrix.postRotate(rotationAngle, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(matrix);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void switchHorizontalOrVertical(){
        // This only flips the flag. The new orientation appears on the next redraw.
        isHorizontal = !isHorizontal;
    }

    public void initForVertical(){
        isHorizontal = false;
    }

    public boolean getIsHorizontal(){
        return isHorizontal;
    }

    public void setLineCenter() {
        // This resets both fractions without calling invalidate.
        horizontalDividerPosition = 0.5f;
        verticalDividerPosition = 0.5f;
    }

    public void setborderRect(int width, int height) {
    }

    /**
     * Returns the fraction from 0 to 1, not a pixel position.
     */
    public float getHorizontalDividerY(){
        return horizontalDividerPosition;
    }

    public float getVerticalDividerX(){
        return verticalDividerPosition;
    }

}
