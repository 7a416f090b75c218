/*
 * A shape element that hosts a ShapeView at full width and wrapped height and forwards the shape
 * tag, stroke width and dash setting to it.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.widget.FrameLayout;

import com.lordefen.module_base.widget.edit.ShapeView;

public class ShapeEBase extends EBase {

    public ShapeView shapeView;

    public static final int TYPE = 3;

    public ShapeEBase(Context context) {
        super(context);
        shapeView = new ShapeView(context);
        FrameLayout.LayoutParams vGroup = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(shapeView, vGroup);

        mZoomType = 1;
    }

    /**
     * Tag 1 sets zoom type 0 and every other tag sets zoom type 1, matching the constructor's
     * default.
     */
    public void setShapeTag(int tag) {
        if (1 == tag) {
            mZoomType = 0;
        } else {
            mZoomType = 1;
        }
        shapeView.setShapeTag(tag);
    }

    public void setStrokeWidth(int width) {
        shapeView.setStrokeWidth(width);
    }

    public void setDashPath(int width) {
        shapeView.setDashPath(width);

    }

    @Override
    public void setPrintMode(boolean isPrintMode) {

    }

    @Override
    public int getType() {
        return TYPE;
    }


}
