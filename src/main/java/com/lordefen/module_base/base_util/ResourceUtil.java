/*
 * Picks theme-dependent resources for the shared UI. Every themed method reads the string stored
 * under "bltNAme" in SPUtils and passes it to DeviceParameterUtils.isJD_116. A true result selects
 * the _7300d4 or _purple resources, and false selects the _5bcd92 or green ones. Nothing is
 * cached, so a new stored value takes effect on the next call. The round-button methods also
 * switch on a corner radius, and unsupported radii fall back to a fixed _5bcd92 shape that ignores
 * the theme.
 */
package com.lordefen.module_base.base_util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.lang.reflect.Field;

public class ResourceUtil {

    /**
     * 反射获取资源id appid = getResId("ic_exp", R.drawable.class);
     */
    public static int getResId(String variableName, Class<?> c) {
        // Looks up a static int field by name on a generated R inner class. For example,
        // ("ic_exp", R.drawable.class) reads R.drawable.ic_exp.
        try {
            Field idField = c.getDeclaredField(variableName);
            // The field is static, so the object passed to getInt is ignored and the field's value
            // is returned.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns -1 for any failure, such as a missing field or a field that is not an int,
            // so callers must check for it before using the id.
            return -1;
        }
    }

    /**
     * Returns a resolved color value, not a resource id.
     */
    public static int getResourceColor(Context context){
        int color;

        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            color = context.getResources().getColor(R.color.color_7300d4);
        }else {
            color = context.getResources().getColor(R.color.color_5bcD92);
        }

        return color;
    }
    /**
     * Same logic as the Context overload; the compiler picks this one when the argument's static
     * type is Activity.
     */
    public static int getResourceColor(Activity context){
        int color;

        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            color = context.getResources().getColor(R.color.color_7300d4);
        }else {
            color = context.getResources().getColor(R.color.color_5bcD92);
        }

        return color;
    }

    /**
     * Returns a mipmap resource id, not a drawable, so the caller resolves it. The initial 0 is
     * always overwritten by one of the branches.
     */
    public static int getResourceConnect(){
        int connect = 0;
        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            connect = R.mipmap.ic_dialog_device_connect_purple;
        }else {
            connect = R.mipmap.ic_dialog_device_connect;
        }
        return connect;
    }

    /**
     * Same theme rule as getResourceConnect; returns a mipmap id for the selected-state icon.
     */
    public static int getResourceSelect(){
        int select = 0;
        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            select = R.mipmap.iv_select_purple;
        }else {
            select = R.mipmap.iv_select_green;
        }
        return select;
    }

    /**
     * Same theme rule; returns a mipmap id for the checked checkbox image.
     */
    public static int getResourceIvCheckBox(){
        int yes = 0;
        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            yes = R.mipmap.ic_check_purple;
        }else {
            yes = R.mipmap.ic_check_yes;
        }
        return yes;
    }

    /**
     * Resolves the drawable itself, so a Context is needed, unlike the id-returning methods above.
     */
    public static Drawable getResourceCheckBoxBg(Context context){
        Drawable drawable;

        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            drawable = context.getResources().getDrawable(R.drawable.cb_check_7300d4_bg);
        }else {
            drawable = context.getResources().getDrawable(R.drawable.cb_check_5bcd92_bg);
        }

        return drawable;
    }
    /**
     * The theme choice is between btn_switch_d116 and btn_switch_mirror.
     */
    public static Drawable getResourceCheckBoxMirrorBg(Context context){
        Drawable drawable;

        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            drawable = context.getResources().getDrawable(R.drawable.btn_switch_d116);
        }else {
            drawable = context.getResources().getDrawable(R.drawable.btn_switch_mirror);
        }

        return drawable;
    }

    /**
     * Loads the coupon background from mipmap resources through getDrawable.
     */
    public static Drawable getCouponBg(Context context){
        Drawable drawable;

        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            drawable = context.getResources().getDrawable(R.mipmap.iv_coupon_7300d4_bg);
        }else {
            drawable = context.getResources().getDrawable(R.mipmap.iv_coupon_5bcd92_bg);
        }

        return drawable;
    }


    public static Drawable getRoundBtnRightBg(Context context,int cornerRadius){
        Drawable drawable = null;
        // Only a radius of 10 is themed. Every other value returns bg_shape_6_line_5bcd92, which
        // is a line shape rather than a right-side shape, in either theme.
        switch (cornerRadius){
            case 10:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_10_right_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_10_right_5bcd92);
                }
                break;
            default:
                drawable = context.getResources().getDrawable(R.drawable.bg_shape_6_line_5bcd92);
                break;
        }

        return drawable;
    }

    /**
     * Only radius 6 follows the theme. Any other radius returns the same _5bcd92 line shape that
     * radius 6 gives when isJD_116 is false.
     */
    public static Drawable getRoundBtnLineBg(Context context,int cornerRadius){
        Drawable drawable = null;
        switch (cornerRadius){
            case 6:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_6_line_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_6_line_5bcd92);
                }
                break;
            default:
                drawable = context.getResources().getDrawable(R.drawable.bg_shape_6_line_5bcd92);
                break;
        }
        return drawable;
    }

    /**
     * Supported radii are 4, 6, 8, 15, 24 and 40; anything else returns the green 15 shape. For 40
     * this overload picks the purple 40 shape in the purple theme and the green 40 shape otherwise.
     */
    public static Drawable getRoundBtnBg(Context context,int cornerRadius){
        // Stays null only until a case assigns it, because the default branch always sets a
        // drawable.
        Drawable drawable = null;
        switch (cornerRadius){
            case 4:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_4_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_4_5bcd92);
                }
                break;
            case 6:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_6_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_6_5bcd92);
                }

                break;
            case 8:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_8_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_8_5bcd92);
                }

                break;
            case 15:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_15_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_15_5bcd92);
                }
                break;
            case 24:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_24_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_24_5bcd92);
                }

                break;
            // Same choice as the Activity overload.
            case 40:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_40_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_40_5bcd92);
                }

                break;
            default:
                drawable = context.getResources().getDrawable(R.drawable.bg_shape_15_5bcd92);
                break;
        }
        return drawable;
    }

    /**
     * The compiler picks this overload for an Activity argument. It matches the Context version
     * for radii 4, 6, 8, 15, 24 and 40 but falls back to a different shape for other values.
     */
    public static Drawable getRoundBtnBg(Activity context, int cornerRadius){
        Drawable drawable = null;
        switch (cornerRadius){
            case 4:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_4_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_4_5bcd92);
                }
                break;
            case 6:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_6_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_6_5bcd92);
                }

                break;
            case 8:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_8_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_8_5bcd92);
                }

                break;
            case 15:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_15_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_15_5bcd92);
                }
                break;
            case 24:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_24_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_24_5bcd92);
                }

                break;
            case 40:
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_40_7300d4);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.bg_shape_40_5bcd92);
                }

                break;
            // Unlike the Context overload, which falls back to the 15 shape, an unsupported radius
            // such as 12 returns bg_shape_24_5bcd92 here.
            default:
                drawable = context.getResources().getDrawable(R.drawable.bg_shape_24_5bcd92);
                break;
        }
        return drawable;
    }


    /**
     * Returns a mipmap id for the rotate icon chosen by the same theme check.
     */
    public static int getResourceRotate(){
        int rotate = 0;
        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            rotate = R.mipmap.ebase_icon_rotate_purple;
        }else {
            rotate = R.mipmap.ebase_icon_rotate;
        }
        return rotate;
    }

}
