/*
 * Static factories for preset media sizes: each call builds a fresh, caller-owned list of
 * UnitSizeBean or UnitScaleBean entries, each holding an id, two numbers, a name, an inch caption
 * and flags. In every list exactly one entry has its sixth argument true. The A4-style lists call
 * CountryUtils.isUs() on each call, so the answer to that check decides whether US Letter or A4
 * holds the true flag. getA4With and getA4Hight split the A4 sizes into a width-only list (height
 * 0) and a height-only list (width 0).
 */
package com.lordefen.device.data;

import android.content.Context;

import com.lordefen.device.R;
import com.lordefen.module_base.base_common.UnitScaleBean;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_util.CountryUtils;

import java.util.ArrayList;
import java.util.List;

public class UnitSizeModel {
    /**
     * Four sizes whose numbers pair with the caption, e.g. 75 and 130 beside 3"x5"; only the first
     * entry has the sixth argument true.
     */
    public static List<UnitSizeBean> get3inch(){
        List<UnitSizeBean> beans = new ArrayList<>();
        beans.add(new UnitSizeBean("1",75,130,"","3\"x5\"",true, false));
        beans.add(new UnitSizeBean("2",57,30,"","2.25\"x1.25\"",false, false));
        beans.add(new UnitSizeBean("3",50,50,"","2\"x2\"", false, false));
        beans.add(new UnitSizeBean("4",40,40,"","1.5\"x1.5\"",false, false));
        return beans;
    }
    /**
     * Like get3inch, but led by 4"x6" (100, 150) with the four get3inch sizes after it; the first
     * entry is again the only one flagged true.
     */
    public static List<UnitSizeBean> get4inch(){
        List<UnitSizeBean> beans = new ArrayList<>();
        beans.add(new UnitSizeBean("1",100,150,"","4\"x6\"",true, false));
        beans.add(new UnitSizeBean("2",75,130,"","3\"x5\"",false, false));
        beans.add(new UnitSizeBean("3",57,30,"","2.25\"x1.25\"", false, false));
        beans.add(new UnitSizeBean("4",50,50,"","2\"x2\"",false, false));
        beans.add(new UnitSizeBean("5",40,40,"","1.5\"x1.5\"", false, false));
        return beans;
    }

    public static List<UnitSizeBean> getA4(){
        List<UnitSizeBean> beans = new ArrayList<>();
        // When isUs() is true, US Letter (216 x 279) gets the true flag; otherwise A4 (210 x 297)
        // does. Either way the two stay at positions 0 and 1.
        if(CountryUtils.isUs()) {
            beans.add(new UnitSizeBean("1", 216, 279, "US Letter", "8.5\"x11\"", true, false));
            beans.add(new UnitSizeBean("2", 210, 297, "A4", "8.23\"x11.7\"", false, false));
        }else {
            beans.add(new UnitSizeBean("1", 216, 279, "US Letter", "8.5\"x11\"", false, false));
            beans.add(new UnitSizeBean("2", 210, 297, "A4", "8.23\"x11.7\"", true, false));
        }
        // Ids jump from "2" to "4", so an id is not a list index: id "4" sits at position 2.
        beans.add(new UnitSizeBean("4",100,150,"","4\"x6\"",false, false));
        beans.add(new UnitSizeBean("5",75,130,"","3\"x5\"", false, false));
        beans.add(new UnitSizeBean("6",57,30,"","2.25\"x1.25\"",false, false));

        return beans;
    }
    /**
     * Width-only twin of getA4: it has the same ids and widths, passes height as 0, and cuts the
     * caption down to the width, e.g. 216 with 8.5".
     */
    public static List<UnitSizeBean> getA4With(){
        List<UnitSizeBean> beans = new ArrayList<>();
        if(CountryUtils.isUs()) {
            beans.add(new UnitSizeBean("1", 216, 0, "US Letter:", "8.5\"", true, false));
            beans.add(new UnitSizeBean("2", 210, 0, "A4:", "8.23\"", false, false));
        }else {
            beans.add(new UnitSizeBean("1", 216, 0, "US Letter:", "8.5\"", false, false));
            beans.add(new UnitSizeBean("2", 210, 0, "A4:", "8.23\"", true, false));
        }

        beans.add(new UnitSizeBean("4",100,0,"","4\"",false, false));
        beans.add(new UnitSizeBean("5",75,0,"","3\"",false, false));
        beans.add(new UnitSizeBean("6",57,0,"","2.25\"", false, false));
        return beans;
    }
    /**
     * Height-only counterpart with width 0. It needs a non-null Context because four captions are
     * read from string resources on each call.
     */
    public static List<UnitScaleBean> getA4Hight(Context context){
        List<UnitScaleBean> beans = new ArrayList<>();
        // Entry "1" has height 0 and is the only entry whose seventh argument is true. Its sixth
        // argument stays false, so the country check alone picks the flagged entry.
        beans.add(new UnitScaleBean("1", 0, 0,context.getResources().getString(R.string.string_continuos_height),"",false,
                true, false));
        // Ids here run from "1" to "6" without a gap, so US Letter is "2" and A4 is "3", unlike
        // getA4With where they are "1" and "2".
        if(CountryUtils.isUs()) {
            beans.add(new UnitScaleBean("2", 0, 279, " US Letter:", "11\"", true,
                    false, false));
            beans.add(new UnitScaleBean("3", 0, 297, context.getResources().getString(R.string.string_fit_to)+" A4:", "11.7\"",
                    false, false, false));
        }else {
            beans.add(new UnitScaleBean("2", 0, 279, " US Letter:", "11\"", false, false,
                    false));
            beans.add(new UnitScaleBean("3", 0, 297,  context.getResources().getString(R.string.string_fit_to)+" A4:", "11.7\"",
                    true, false, false));
        }

        beans.add(new UnitScaleBean("4",0,150, context.getResources().getString(R.string.string_fit_to),"6\"", false,
                false, false));
        beans.add(new UnitScaleBean("5",0,130, context.getResources().getString(R.string.string_fit_to),"5\"", false,
                false, false));
        beans.add(new UnitScaleBean("6",0,30, context.getResources().getString(R.string.string_fit_to),"1.25\"", false,
                false, false));

        return beans;
    }

    /**
     * Two entries share width 48 and differ in height: 52 for 2" and 30 for 1.2".
     */
    public static List<UnitSizeBean> getPDQ2(){
        List<UnitSizeBean> beans = new ArrayList<>();
        beans.add(new UnitSizeBean("1", 48,52, "", "2\"", true,false));
        beans.add(new UnitSizeBean("2", 48,30, "", "1.2\"",false, false));
        return beans;
    }

    /**
     * Returns one new bean with the same values as getPDQ2's first entry, not a list.
     */
    public static UnitSizeBean getJd24(){

        return new UnitSizeBean("1", 48,52, "", "2\"", true,false);
    }
    /**
     * Builds the same five entries, ids and country-based flag as getA4. The two methods are
     * separate, so editing one leaves the other unchanged.
     */
    public static List<UnitSizeBean> getJD116(){
        List<UnitSizeBean> beans = new ArrayList<>();
        if(CountryUtils.isUs()) {
            beans.add(new UnitSizeBean("1", 216, 279, "US Letter", "8.5\"x11\"", true, false));
            beans.add(new UnitSizeBean("2", 210, 297, "A4", "8.23\"x11.7\"", false, false));
        }else {
            beans.add(new UnitSizeBean("1", 216, 279, "US Letter", "8.5\"x11\"", false, false));
            beans.add(new UnitSizeBean("2", 210, 297, "A4", "8.23\"x11.7\"", true, false));
        }
        beans.add(new UnitSizeBean("4",100,150,"","4\"x6\"",false, false));
        beans.add(new UnitSizeBean("5",75,130,"","3\"x5\"", false, false));
        beans.add(new UnitSizeBean("6",57,30,"","2.25\"x1.25\"",false, false));

        return beans;
    }

}
