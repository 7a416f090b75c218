/*
 * Maps a font name to a Typeface loaded from the app's asset fonts folder. The single static
 * method compares the given name with a fixed series of string resources and stops at the first
 * one that matches. It then builds the asset path from that same resource value plus a file
 * extension fixed for that branch. Names that match nothing fall through to a default font. Each
 * call reads the resources again and loads a new Typeface, because nothing is cached between
 * calls.
 */
package com.lordefen.module_base.widget.edit;

import android.content.Context;
import android.graphics.Typeface;

import com.lordefen.module_base.R;

/**
 * Holds no state and has only one static entry point, so callers use it without creating an
 * instance and any number of calls can be made in any order.
 */
public class TypeFaceUtils {
    /**
     * The name is tested with equals against each resource string in turn, so matching is exact
     * and case-sensitive. A null name throws NullPointerException at the first comparison. The
     * Context has to be able to reach both resources and assets, since every branch uses both. If
     * two resources share the same value, only the first branch in this chain can ever run. A font
     * asset that is missing or unreadable makes createFromAsset throw instead of returning null.
     */
    public static Typeface findTypefaces(Context context, String name) {
        // Each comparison calls getString again, so the value is read from the resources active
        // for this Context's configuration when the call is made. A caller that passes a name from
        // the same resource set will match. A string saved under another configuration may not
        // match and would fall through to the default branch.
        if (name.equals(context.getResources().getString(R.string.string_adobe_arabic))) {
            // The asset path reuses the resource value as the file name. For example, if
            // string_adobe_arabic resolved to "AdobeArabic", the path would be
            // "fonts/AdobeArabic.otf". The file in assets/fonts has to carry exactly that name and
            // extension.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_adobe_arabic) + ".otf");
        } else if (name.equals(context.getResources().getString(R.string.string_adobe_arabic_bold))) {
            // Same pattern as the branch above with a different resource. The extension stays
            // lowercase ".otf", so the asset file name has to end that way too.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_adobe_arabic_bold) + ".otf");
        } else if (name.equals(context.getResources().getString(R.string.string_algerian))) {
            // This branch uses an uppercase ".TTF" extension. Asset paths are matched exactly, so
            // a file stored as ".ttf" would not be found here and the load would throw.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_algerian) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_alkatra_r))) {
            // Lowercase ".ttf". Each branch hard-codes its own extension, so renaming an asset
            // file means changing that branch to match.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_alkatra_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_architectsdaughter_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_architectsdaughter_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_arial))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_arial) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_arial_rounded_mt_bold))) {
            // Uppercase ".TTF" again. The case of the extension changes from branch to branch and
            // has to agree with the packaged file each time.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_arial_rounded_mt_bold) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_bahnschrift))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bahnschrift) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_bebasNeue_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bebasNeue_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_bell_mt))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bell_mt) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_bell_mt_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bell_mt_bold) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_berlin_sans_fb))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_berlin_sans_fb_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb_bold) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_berlin_sans_fb_demi_bold))) {
            // The demi bold, bold and regular variants each have their own resource and branch.
            // Any variant missing from the list falls through to the default font and is not
            // mapped to a similar one.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb_demi_bold) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_bernard_mt_condensed))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bernard_mt_condensed) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_bodoni_bd_bt))) {
            // Lowercase ".ttf" here, while the neighbouring branches above use ".TTF". The
            // extension is checked per file, not per group of fonts.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bodoni_bd_bt) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_bodoni_bk_bt))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bodoni_bk_bt) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_bookman_old_style))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bookman_old_style) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_britannic_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_britannic_bold) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_centaur))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_centaur) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_century751))) {
            // Order matters only when resource values are equal. Otherwise each branch is
            // independent, so a new font can be added anywhere in the chain as an extra else-if
            // with its resource and the extension of its file.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_century751) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_comic_sans_ms))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_comic_sans_ms) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_comic_sans_ms_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_comic_sans_ms_bold) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_commercialscript))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_commercialscript) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_courgette_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_courgette_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_ebrima))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_ebrima) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_elephant))) {
            // Uppercase ".TTF". The lookup is done at load time only, so a wrong extension shows
            // up when this branch first runs, not at build time.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_elephant) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_engraversGothic_bt))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_engraversGothic_bt) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_eras_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_bold) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_eras_demi))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_demi) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_eras_light))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_light) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_eras_medium))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_medium) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_forte))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_forte) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_fugazone_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_fugazone_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_garamond_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_garamond_bold) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_geometr706_blkcn_bt))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_geometr706_blkcn_bt) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_handlee_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_handlee_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_impactr))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_impactr) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_imprint_mt_shadow))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_imprint_mt_shadow) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_josefinslab_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_josefinslab_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_lilitaone_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_lilitaone_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_minion_pro))) {
            // One of the few branches that load an ".otf" file. The path is built the same way as
            // in the TrueType branches.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_minion_pro) + ".otf");
        } else if (name.equals(context.getResources().getString(R.string.string_mongolian_baiti))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_mongolian_baiti) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_montserrat_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_montserrat_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_perpetua_titling_mt_bold))) {
            // The bold and light variants of this family each point to their own asset file built
            // from their own resource value.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_perpetua_titling_mt_bold) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_perpetua_titling_mt_light))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_perpetua_titling_mt_light) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_rage_italic))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_rage_italic) + ".TTF");
        } else if (name.equals(context.getResources().getString(R.string.string_roboto_r))) {
            // Lowercase ".ttf". This path is built only when the caller's name equals this
            // resource's current value.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_roboto_r) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_romantic))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_romantic) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_romantic_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_romantic_bold) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_sitka))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_sitka) + ".ttf");
        } else if (name.equals(context.getResources().getString(R.string.string_titanone_r))) {
            // Last explicit match. Its resource value and extension are reused by the default
            // branch below, so renaming this asset affects both branches.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_titanone_r) + ".ttf");
        } else {
            // Any name not matched above, including an empty string, loads the same file as the
            // branch just before. Callers therefore always get a Typeface back, or an exception if
            // that asset is missing, and never null. Because of this fallback, a bad font name
            // can't be told apart from a real request for this font.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_titanone_r) + ".ttf");
        }
    }
}
