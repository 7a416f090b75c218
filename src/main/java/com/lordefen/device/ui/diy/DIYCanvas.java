/*
 * Renders a fixed-size white board with a list of bitmaps laid over it, and can snapshot that
 * render into a new bitmap. Each bitmap is placed using the layout margins of the ViewConfig at
 * the same index, scaled by fw.
 */
package com.lordefen.device.ui.diy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lordefen.module_base.base_common.diy.ViewConfig;

import java.util.List;

public class DIYCanvas extends View {

    private int width;
    private int height;

    private Paint paint;
    private List<Bitmap> bitmaps;
    private List<ViewConfig> viewConfigs;
    private float fw;


    public DIYCanvas(Context context, int width, int height, List<Bitmap> bitmaps , List<ViewConfig> viewConfigs, float fw){
        super(context);
        this.width = width;
        this.height = height;
        this.bitmaps =bitmaps;
        this.viewConfigs = viewConfigs;
        this.fw = fw;
        paint =new Paint();
        paint.setColor(Color.BLACK);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        canvas.clipRect( 0 ,0, width,height);
        // viewConfigs needs at least as many entries as bitmaps; for example a leftMargin of 40
        // with fw 0.5 puts that bitmap's left edge at x = 20.
        for (int i = 0; i < bitmaps.size(); i++) {
            canvas.drawBitmap( bitmaps.get(i),viewConfigs.get(i).layoutParams.leftMargin * fw, viewConfigs.get(i).layoutParams.topMargin * fw, paint);
        }
    }

    /**
     * Runs the same drawing path used on screen into a fresh width by height ARGB_8888 bitmap and
     * returns it.
     */
    public Bitmap captureCanvas(){
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.draw(canvas);
        return  bitmap;
    }

}
