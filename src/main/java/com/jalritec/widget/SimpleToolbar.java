/*
 * A Toolbar that inflates a custom layout into itself, holding a centre title text, a centre
 * image, and left and right image buttons. It exposes setters for their content, colors, click
 * listeners and visibility. The view references are looked up once in init during construction,
 * and every setter works on them directly. The centre text and centre image share one slot:
 * setTitleImage hides the text, while setTitleText shows the text without hiding the image.
 */
package com.jalritec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalritec.R;

public class SimpleToolbar extends Toolbar {

    private TextView mTxtCenterTitle;
    private ImageView mLeftImage, mRightImage;
    private ImageView mCenterImage;
    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Toolbar 头部显示
     */
    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views to the toolbar itself, which
        // is why findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.simple_toolbar_layout, this);
        mTxtCenterTitle = (TextView) findViewById(R.id.txt_center_title);
        mLeftImage = (ImageView) findViewById(R.id.img_left_title);
        mRightImage = (ImageView) findViewById(R.id.img_right_title);
        mCenterImage = (ImageView) findViewById(R.id.img_center_title);
    }

    /**
     * 设置头部的文本
     */
    public void setTitleText(String titleStr) {
        mTxtCenterTitle.setVisibility(View.VISIBLE);
        mTxtCenterTitle.setText(titleStr);
    }

    public void setTitleImage(int bitmap) {
        // A resource id of 0 means no image: the text and the image are both hidden, and the image
        // is cleared.
        if(bitmap!=0){
            mTxtCenterTitle.setVisibility(View.GONE);
            mCenterImage.setVisibility(View.VISIBLE);
            mCenterImage.setImageResource(bitmap);
        }else{
            mTxtCenterTitle.setVisibility(View.GONE);
            mCenterImage.setVisibility(View.GONE);
            mCenterImage.setImageResource(0);
        }
    }
    /**
     * 设置头部文本的颜色
     */
    public void setTitleColor(int color) {
        mTxtCenterTitle.setTextColor(color);
    }

    /**
     * 设置左边头部的点击事件
     */
    public void setLeftTitleClickListener(OnClickListener onClickListener) {
        mLeftImage.setOnClickListener(onClickListener);
    }

    /**
     * 设置头部title的显隐
     */
    public void setTitleVisibility(boolean b) {
        mTxtCenterTitle.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置头部右边的图片
     */
    public void setRightImage(int res){
        // Setting an image also makes it visible, so a button hidden by setRightTitleVisibility
        // appears again.
        mRightImage.setVisibility(View.VISIBLE);
        mRightImage.setImageResource(res);
    }

    public void setLeftImage(int res) {
        // The left image has no separate visibility setter, so setting its image is the only way
        // shown here to make it visible.
        mLeftImage.setVisibility(View.VISIBLE);
        mLeftImage.setImageResource(res);
    }
    /**
     * 设置头部右边图片的点击事件
     */
    public void setRightTitleClickListener(OnClickListener onClickListener){
        mRightImage.setOnClickListener(onClickListener);
    }

    /**
     * 设置头部右边图片的显隐
     */
    public void setRightTitleVisibility(boolean bool) {
        mRightImage.setVisibility(bool ? View.VISIBLE : View.GONE);
    }
}
