/*
 * Maps a paper-type string to the local images and the display name shown for it. Each method is a
 * chain of contains or equals tests checked from top to bottom, so the first match wins and the
 * order of the branches decides which result a string gets. No method checks for null, so a null
 * paperType throws NullPointerException on the first test. The banner methods return new lists
 * each call, and the drawable methods return either a Drawable loaded through the given Context or
 * a bare mipmap id.
 */
package com.lordefen.device.ui.device;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lordefen.device.R;
import com.stx.xhb.androidx.entity.LocalImageInfo;

import java.util.ArrayList;
import java.util.List;

public class PaperBannerUtils {
    /**
     * Builds the banner image list for a paper type, holding one to four entries. Every branch
     * adds at least one image, and an unmatched string still gets a single iv_clear_paper entry,
     * so the result is never empty.
     */
    public static List<LocalImageInfo> getPaperBanner(String paperType) {
        List<LocalImageInfo> bannerImages = new ArrayList<>();
        // The suffixed tests must stay ahead of the plain A26300038 and A26300039 test further
        // down, because contains would also match those strings. For "A26300039-B" the -A test
        // fails and the -B test matches, giving four love images. Moving the plain test above it
        // would give the sky images instead.
        if (paperType.contains("A26300038-A") || paperType.contains("A26300039-A")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_star_01));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_star_02));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_star_03));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_star_04));
        } else if (paperType.contains("A26300038-B") || paperType.contains("A26300039-B")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_love_01));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_love_02));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_love_03));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_love_04));
        } else if (paperType.contains("A26300038-C") || paperType.contains("A26300039-C")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_pangxie));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_haixing));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_yezi));
        } else if (paperType.contains("A26300038-D") || paperType.contains("A26300039-D")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_wugui));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_haitun));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_animal_zhangyu));
        } else if (paperType.contains("A26300040")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_gold_paper));
        } else if (paperType.contains("A26300038") || paperType.contains("A26300039")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_sky_caihong));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_sky_caihong2));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_sky_caihong3));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_sky_caihong4));
        } else if (paperType.contains("A26300042")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_cable_paper));
        } else if (paperType.equals("A26300041")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_clear_round_paper));
        } else if (paperType.equals("A26300041-A")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_clear_paper));
        } else {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_clear_paper));
        }
        return bannerImages;
    }

    /**
     * Uses the same branch order as getPaperBanner but returns only one image, loaded through the
     * Context's resources. The last four named branches compare against strings from R.string, so
     * they match only the wording of the current configuration.
     */
    public static Drawable getPaperTypeDrawable(Context mContext,String paperType) {
        if (paperType.contains("A26300039-A")||paperType.contains("A26300038-A")) {
            return mContext.getResources().getDrawable(R.mipmap.iv_animal_star_01);
        } else if (paperType.contains("A26300039-B")||paperType.contains("A26300038-B")) {
            return mContext.getResources().getDrawable(R.mipmap.iv_animal_love_01);
        } else if (paperType.contains("A26300039-C")||paperType.contains("A26300038-C")) {
            return mContext.getResources().getDrawable(R.mipmap.iv_animal_pangxie);
        } else if (paperType.contains("A26300039-D")||paperType.contains("A26300038-D")) {
            return mContext.getResources().getDrawable(R.mipmap.iv_animal_wugui);
        } else if (paperType.contains("A26300040")) {
            return mContext.getResources().getDrawable(R.mipmap.iv_gold_paper);
        }else if (paperType.contains("A26300038")){
            return mContext.getResources().getDrawable(R.mipmap.iv_sky_caihong);
        }else if (paperType.contains("A26300042")) {
            return mContext.getResources().getDrawable(R.mipmap.iv_cable_paper);
        } else if (paperType.equals("A26300041")) {
            return mContext.getResources().getDrawable(R.mipmap.iv_clear_round_paper);
        } else if (paperType.equals("A26300041-A")) {
            return mContext.getResources().getDrawable(R.mipmap.iv_clear_paper);
        }else if (paperType.equals(mContext.getString(R.string.string_to_do_list))) {
            return mContext.getResources().getDrawable(R.mipmap.iv_to_do_list_01);
        }else if (paperType.equals(mContext.getString(R.string.string_bakery_label))) {
            return mContext.getResources().getDrawable(R.mipmap.iv_bakery_label_01);
        }else if (paperType.equals(mContext.getString(R.string.string_zoo_label))) {
            return mContext.getResources().getDrawable(R.mipmap.iv_zoo_label_01);
        }else if (paperType.equals(mContext.getString(R.string.string_scratch_card))) {
            return mContext.getResources().getDrawable(R.mipmap.iv_scratch_card_01);
        } else {
            return mContext.getResources().getDrawable(R.mipmap.iv_clear_paper);
        }
    }
    /**
     * Resource-id counterpart of the Context overload with the same branch order. Its four named
     * cases compare against fixed literals instead of R.string values, so it needs no Context and
     * matches those exact texts in any locale.
     */
    public static int getPaperTypeDrawable(String paperType) {
        if (paperType.contains("A26300039-A")||paperType.contains("A26300038-A")) {
            return R.mipmap.iv_animal_star_01;
        } else if (paperType.contains("A26300039-B")||paperType.contains("A26300038-B")) {
            return R.mipmap.iv_animal_love_01;
        } else if (paperType.contains("A26300039-C")||paperType.contains("A26300038-C")) {
            return R.mipmap.iv_animal_pangxie;
        } else if (paperType.contains("A26300039-D")||paperType.contains("A26300038-D")) {
            return R.mipmap.iv_animal_wugui;
        } else if (paperType.contains("A26300040")) {
            return R.mipmap.iv_gold_paper;
        }else if (paperType.contains("A26300038")){
            return R.mipmap.iv_sky_caihong;
        }else if (paperType.contains("A26300042")) {
            return R.mipmap.iv_cable_paper;
        } else if (paperType.equals("A26300041")) {
            return R.mipmap.iv_clear_round_paper;
        } else if (paperType.equals("A26300041-A")) {
            return R.mipmap.iv_clear_paper;
        }else if (paperType.equals("To Do List(Sea)")) {
            return R.mipmap.iv_to_do_list_01;
        }else if (paperType.equals("Bakery Label")) {
            return R.mipmap.iv_bakery_label_01;
        }else if (paperType.equals("Zoo Label")) {
            return R.mipmap.iv_zoo_label_01;
        }else if (paperType.equals("Scratch Card")) {
            return R.mipmap.iv_scratch_card_01;
        } else {
            return R.mipmap.iv_clear_paper;
        }
    }
    /**
     * Returns an upper-case display name. The suffix tests come first for the same reason as in
     * getPaperBanner: "A26300038-C" gives "BEACH" rather than "SKY". Any string that matches no
     * branch yields "WHITE".
     */
    public static String getPaperTypeName(String paperType) {
        if (paperType.contains("A26300039-A")||paperType.contains("A26300038-A")) {
            return "STAR";
        } else if (paperType.contains("A26300039-B")||paperType.contains("A26300038-B")) {
            return "LOVE";
        } else if (paperType.contains("A26300039-C")||paperType.contains("A26300038-C")) {
            return "BEACH";
        } else if (paperType.contains("A26300039-D")||paperType.contains("A26300038-D")) {
            return "MARINE";
        }else if (paperType.contains("A26300040")){
            return "BLING";
        }else if (paperType.contains("A26300038")){
            return "SKY";
        }else if (paperType.contains("A26300034")){
            return "WHITE";
        }else if (paperType.contains("A26300042")){
            return "YELLOW";
        } else if (paperType.equals("A26300041")) {
            return "COLORFUL";
        } else if (paperType.equals("A26300041-A")) {
            return "TRANSPARENT";
        }else if (paperType.equals("A26300065")){
            return "WHITE";
        } else {
            return "WHITE";
        }
    }
    /**
     * Builds the banner list for the named label papers, matched by contains on the literal names.
     * Scratch Card gets two images and the others get four. Unlike getPaperBanner, an unmatched
     * name returns an empty list, so callers must handle the case of zero images.
     */
    public static List<LocalImageInfo> getJD24PaperBanner(String paperType) {
        List<LocalImageInfo> bannerImages = new ArrayList<>();
        if (paperType.contains("To Do List(Sea)")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_to_do_list_01));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_to_do_list_02));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_to_do_list_03));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_to_do_list_04));
        } else if (paperType.contains("Bakery Label")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_bakery_label_01));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_bakery_label_02));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_bakery_label_03));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_bakery_label_04));
        } else if (paperType.contains("Zoo Label")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_zoo_label_01));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_zoo_label_02));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_zoo_label_03));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_zoo_label_04));
        } else if (paperType.contains("Scratch Card")) {
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_scratch_card_01));
            bannerImages.add(new LocalImageInfo(R.mipmap.iv_scratch_card_02));
        }
        return bannerImages;
    }
}
