/*
 * Supplies the tracing editor's top-bar title and its list of font names, and keeps no state of
 * its own. The activity calls setTitle from initView and getFontName from initData, where it picks
 * a default font by its position in the returned array.
 */
package com.lordefen.device.ui.note.tracing;

import android.app.Application;
import android.content.Context;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

/**
 * Title handling is inherited from BaseTopBarViewModel; this class adds only a title setter and
 * the font list.
 */
public class TracingDiyViewModel extends BaseTopBarViewModel<BaseModel> {
    /**
     * The Application is passed straight to the base class, and nothing else is set up here.
     */
    public TracingDiyViewModel(Application app) {
        super(app);
    }

    /**
     * Public wrapper so the activity can set the bar title through the inherited setTitleText.
     */
    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Builds a new array of 51 display names from string resources on every call, resolved through
     * the given context's resources so they follow its current configuration. Callers index into
     * it, so order is part of the contract: TracingDiyActivity takes index 5 as the default
     * ViewConfig.typeFace, and adding or removing an entry before it shifts that default. Valid
     * indexes run from 0 to 50, and a larger one throws ArrayIndexOutOfBoundsException.
     */
    public String[] getFontName(Context context) {
        return new String[]{context.getResources().getString(R.string.string_adobe_arabic),
                context.getResources().getString(R.string.string_adobe_arabic_bold),
                context.getResources().getString(R.string.string_algerian),
                context.getResources().getString(R.string.string_alkatra_r),
                context.getResources().getString(R.string.string_arial),
                context.getResources().getString(R.string.string_arial_rounded_mt_bold),
                context.getResources().getString(R.string.string_bahnschrift),
                context.getResources().getString(R.string.string_bebasNeue_r),
                context.getResources().getString(R.string.string_bell_mt),
                context.getResources().getString(R.string.string_bell_mt_bold),
                context.getResources().getString(R.string.string_berlin_sans_fb),
                context.getResources().getString(R.string.string_berlin_sans_fb_bold),
                context.getResources().getString(R.string.string_berlin_sans_fb_demi_bold),
                context.getResources().getString(R.string.string_bernard_mt_condensed),
                context.getResources().getString(R.string.string_bodoni_bd_bt),
                context.getResources().getString(R.string.string_bodoni_bk_bt),
                context.getResources().getString(R.string.string_bookman_old_style),
                context.getResources().getString(R.string.string_britannic_bold),
                context.getResources().getString(R.string.string_centaur),
                context.getResources().getString(R.string.string_century751),
                context.getResources().getString(R.string.string_comic_sans_ms),
                context.getResources().getString(R.string.string_comic_sans_ms_bold),
                context.getResources().getString(R.string.string_commercialscript),
                context.getResources().getString(R.string.string_courgette_r),
                context.getResources().getString(R.string.string_ebrima),
                context.getResources().getString(R.string.string_elephant),
                context.getResources().getString(R.string.string_engraversGothic_bt),
                context.getResources().getString(R.string.string_eras_bold),
                context.getResources().getString(R.string.string_eras_demi),
                context.getResources().getString(R.string.string_eras_light),
                context.getResources().getString(R.string.string_eras_medium),
                context.getResources().getString(R.string.string_forte),
                context.getResources().getString(R.string.string_fugazone_r),
                context.getResources().getString(R.string.string_garamond_bold),
                context.getResources().getString(R.string.string_geometr706_blkcn_bt),
                context.getResources().getString(R.string.string_handlee_r),
                context.getResources().getString(R.string.string_impactr),
                context.getResources().getString(R.string.string_imprint_mt_shadow),
                context.getResources().getString(R.string.string_josefinslab_r),
                context.getResources().getString(R.string.string_lilitaone_r),
                context.getResources().getString(R.string.string_minion_pro),
                context.getResources().getString(R.string.string_mongolian_baiti),
                context.getResources().getString(R.string.string_montserrat_r),
                context.getResources().getString(R.string.string_perpetua_titling_mt_bold),
                context.getResources().getString(R.string.string_perpetua_titling_mt_light),
                context.getResources().getString(R.string.string_rage_italic),
                context.getResources().getString(R.string.string_roboto_r),
                context.getResources().getString(R.string.string_romantic),
                context.getResources().getString(R.string.string_romantic_bold),
                context.getResources().getString(R.string.string_sitka),
                context.getResources().getString(R.string.string_titanone_r)
        };
    }

}
