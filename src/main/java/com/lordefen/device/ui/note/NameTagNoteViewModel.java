/*
 * Supplies the data behind a label editing screen: a fixed menu of six editing tools, font names
 * with matching typefaces loaded from assets, bundled material drawables, date and time patterns,
 * and option lists for barcode, QR code and table line types. Two methods send requests through
 * the inherited repository field model and return their results only through LiveData. Template
 * categories go to typeListLiveData. Each page of material rows goes to materialListLiveData,
 * paired with the refresh flag of its request, and moreLiveData is posted when the paging check
 * finds no further page. When a response is rejected, its message is shown as a long toast. Each
 * option-list builder takes the current choice and returns every option, with a selected flag set
 * on the one that matches.
 */
package com.lordefen.device.ui.note;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.device.ui.diy.BarcodeTypeBean;
import com.lordefen.device.ui.diy.EditingOperationBean;
import com.lordefen.device.ui.diy.QrcodeTypeBean;
import com.lordefen.device.ui.diy.TableLineTypeBean;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * The repository type comes from the generic parameter and is reached through the inherited model
 * field; the two network methods are void, so callers must observe the LiveData fields to get any
 * result.
 */
public class NameTagNoteViewModel extends BaseTopBarViewModel<LongNoteRepository> {
    /**
     * Holds the template category list from getTemplateModel; only the success branch posts here,
     * so a rejected response leaves the previous value in place.
     */
    public MutableLiveData<List<JD11TemplateModuleRes>> typeListLiveData=new MutableLiveData<>();
    /**
     * Works as an end-of-list signal: getMaterialList only ever posts the empty string here, so
     * observers should react to the emission itself rather than to its content.
     */
    public MutableLiveData<String> moreLiveData=new MutableLiveData<>();
    /**
     * Each emission pairs the isRefresh flag passed to getMaterialList (the key) with that page's
     * rows (the value), so a single observer can tell a reload from a further page.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>>> materialListLiveData=new MutableLiveData<>();
    public NameTagNoteViewModel(Application application) {
        super(application);
        // The top bar title is set once, at construction, from a string resource.
        setTitleText(application.getString(R.string.string_paper_editing));
    }

    /**
     * Builds a new list on each call in this fixed order: text, barcode, QR code, figure,
     * material, time; position 0 is text and position 5 is time. Labels are read from the given
     * Context's resources.
     */
    public List<EditingOperationBean> getDiyOperation(Context mContext){
        List<EditingOperationBean> list=new ArrayList<>();
        list.add(new EditingOperationBean( mContext.getString(R.string.string_text),R.mipmap.ic_diy_text));
        list.add(new EditingOperationBean( mContext.getString(R.string.string_barcode),R.mipmap.ic_diy_barcode));
        list.add(new EditingOperationBean( mContext.getString(R.string.string_qr_code),R.mipmap.ic_diy_qrcode));

        list.add(new EditingOperationBean( mContext.getString(R.string.string_figure),R.mipmap.ic_diy_shape));
        list.add(new EditingOperationBean( mContext.getString(R.string.string_material),R.mipmap.ic_diy_metarial));
        list.add(new EditingOperationBean( mContext.getString(R.string.string_time),R.mipmap.ic_diy_time));

        return list;
    }

    /**
     * Asks the repository for template categories for the given type and device model; the result
     * arrives later through the callback, not as a return value.
     */
    public void getTemplateModel(int type,String deviceModel){
        model.getTemplateModel(type,deviceModel,new ApiCallback<List<JD11TemplateModuleRes>>(){
            @Override
            public void onSuccess(ApiResponse<List<JD11TemplateModuleRes>> response) {
                // A response counts as successful if isSuccess() is true or the code is 200, so
                // either check passing on its own is enough.
                if(response.isSuccess() ||response.getCode()==200){
                    // postValue may be called from any thread and delivers on the main thread; if
                    // several values are posted before delivery, observers see only the last one.
                    typeListLiveData.postValue(response.getData());
                }else {
                    // A rejected response only shows the server message as a long toast and posts
                    // nothing.
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg) {

            }

            @Override
            public void onStart() {

            }

        });

    }

    /**
     * Fetches one page of material rows; all six arguments go to the repository unchanged, and the
     * callback keeps isRefresh so it can be posted together with the rows.
     */
    public void getMaterialList(boolean isRefresh,String urlType,String previewWidth,String previewHeight,String moduleId,String parentId){
        model.getMaterialList(isRefresh,urlType,previewWidth,previewHeight,moduleId,parentId,new ApiCallback< Jd11TemplateItemRes >(){
            @Override
            public void onSuccess(ApiResponse<Jd11TemplateItemRes> response) {
                if(response.isSuccess() ||response.getCode()==200){
                    // signal that no further page is available (page size 10)
                    if(response.getData().getCurrent()*10>=response.getData().getTotal() || response.getData().getSize()!=10){
                        // Worked example: current 2, total 25, size 10 gives 20 < 25 with size 10,
                        // so nothing is posted. Current 3 gives 30 >= 25, so the signal is posted.
                        // It is also posted for any page whose size is not 10.
                        moreLiveData.postValue("");
                    }
                    // Rows are posted for every successful page, including the last one, after the
                    // end-of-list check has run.
                    materialListLiveData.postValue(new AbstractMap.SimpleEntry<>(isRefresh,response.getData().getRows()));

                }else {
                    // A rejected page posts to neither LiveData field, so the paging state seen by
                    // observers stays as it was.
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg) {

            }

            @Override
            public void onStart() {

            }

        });

    }

    /**
     * Returns 52 font display names in a fixed order that matches getTypefaces entry for entry, so
     * index i in both arrays refers to the same font. Every string is read from resources again on
     * each call.
     */
    public String[] getFontName(Context context){
        String[] fonts={
                context.getResources().getString(R.string.string_adobe_arabic),
                context.getResources().getString(R.string.string_adobe_arabic_bold),

                context.getResources().getString(R.string.string_algerian),
                context.getResources().getString(R.string.string_alkatra_r),
                context.getResources().getString(R.string.string_architectsdaughter_r),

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
                context.getResources().getString(R.string.string_titanone_r),


        };
        return  fonts;
    }
    /**
     * Builds a new array of 52 typefaces on every call. Each is loaded from assets at "fonts/",
     * plus the same resource string that getFontName shows, plus an extension, so each of those
     * string resources also names an asset file.
     */
    public Typeface[] getTypefaces(Context context) {
        // Each entry has its own extension (.otf, .ttf or .TTF), which is part of the asset path,
        // and the case of that path matters. Typeface.createFromAsset throws a RuntimeException
        // when no asset matches, so one wrong name or extension makes the whole call fail.
        Typeface[] typefaces = {
                Typeface.createFromAsset(context.getAssets(), "fonts/" +context.getResources().getString(R.string.string_adobe_arabic)+".otf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_adobe_arabic_bold)+".otf"),

                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_algerian)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_alkatra_r)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_architectsdaughter_r)+".ttf"),

                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_arial)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_arial_rounded_mt_bold)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bahnschrift)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bebasNeue_r)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bell_mt)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bell_mt_bold)+".TTF"),

                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb_bold)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb_demi_bold)+".TTF"),

                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bernard_mt_condensed)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bodoni_bd_bt)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bodoni_bk_bt)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bookman_old_style)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_britannic_bold)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_centaur)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_century751)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_comic_sans_ms)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_comic_sans_ms_bold)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_commercialscript)+".ttf"),


                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_courgette_r)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_ebrima)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_elephant)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_engraversGothic_bt)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_bold)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_demi)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_light)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_medium)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_forte)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_fugazone_r)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_garamond_bold)+".TTF"),

                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_geometr706_blkcn_bt)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_handlee_r)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_impactr)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_imprint_mt_shadow)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_josefinslab_r)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_lilitaone_r)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_minion_pro)+".otf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_mongolian_baiti)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_montserrat_r)+".ttf"),


                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_perpetua_titling_mt_bold)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_perpetua_titling_mt_light)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_rage_italic)+".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_roboto_r)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_romantic)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_romantic_bold)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_sitka)+".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_titanone_r)+".ttf")


        };
        return typefaces;
    }

   /**
    * Overload of the networked getMaterialList that sends no request. It returns 52 bundled
    * drawable resource IDs, grouped by name prefix into 8 furniture, 5 dinnerware, 9 trappings and
    * 30 emoji entries, in that order.
    */
   public List<Integer> getMaterialList(){
       List<Integer> list=new ArrayList<>();
       list.add(R.drawable.materal_furniture_1);
       list.add(R.drawable.materal_furniture_2);
       list.add(R.drawable.materal_furniture_3);
       list.add(R.drawable.materal_furniture_4);
       list.add(R.drawable.materal_furniture_5);
       list.add(R.drawable.materal_furniture_6);
       list.add(R.drawable.materal_furniture_7);
       list.add(R.drawable.materal_furniture_8);
       list.add(R.drawable.material_dinnerware1);
       list.add(R.drawable.material_dinnerware2);
       list.add(R.drawable.material_dinnerware3);
       list.add(R.drawable.material_dinnerware4);
       list.add(R.drawable.material_dinnerware5);
       list.add(R.drawable.materal_trappings_1);
       list.add(R.drawable.materal_trappings_2);
       list.add(R.drawable.materal_trappings_3);
       list.add(R.drawable.materal_trappings_4);
       list.add(R.drawable.materal_trappings_5);
       list.add(R.drawable.materal_trappings_6);
       list.add(R.drawable.materal_trappings_7);
       list.add(R.drawable.materal_trappings_8);
       list.add(R.drawable.materal_trappings_9);
       list.add(R.drawable.materal_emoji_01);
       list.add(R.drawable.materal_emoji_02);
       list.add(R.drawable.materal_emoji_03);
       list.add(R.drawable.materal_emoji_04);
       list.add(R.drawable.materal_emoji_05);
       list.add(R.drawable.materal_emoji_06);
       list.add(R.drawable.materal_emoji_07);
       list.add(R.drawable.materal_emoji_08);
       list.add(R.drawable.materal_emoji_09);
       list.add(R.drawable.materal_emoji_10);
       list.add(R.drawable.materal_emoji_11);
       list.add(R.drawable.materal_emoji_12);
       list.add(R.drawable.materal_emoji_13);
       list.add(R.drawable.materal_emoji_14);
       list.add(R.drawable.materal_emoji_15);
       list.add(R.drawable.materal_emoji_16);
       list.add(R.drawable.materal_emoji_17);
       list.add(R.drawable.materal_emoji_18);
       list.add(R.drawable.materal_emoji_19);
       list.add(R.drawable.materal_emoji_20);
       list.add(R.drawable.materal_emoji_21);
       list.add(R.drawable.materal_emoji_22);
       list.add(R.drawable.materal_emoji_23);
       list.add(R.drawable.materal_emoji_24);
       list.add(R.drawable.materal_emoji_25);
       list.add(R.drawable.materal_emoji_26);
       list.add(R.drawable.materal_emoji_27);
       list.add(R.drawable.materal_emoji_28);
       list.add(R.drawable.materal_emoji_29);
       list.add(R.drawable.materal_emoji_30);
       return list;
   }
    /**
     * Returns eight date pattern strings in a fixed order. In the standard pattern letters, MM is
     * a two-digit month, MMM a short month name and MMMM the full name; dd pads the day to two
     * digits and d does not.
     */
    public List<String> getDayDate(){
        List<String> list=new ArrayList<>();
        list.add("MM-dd-yyyy");
        list.add("MM/dd");
        list.add("dd-MM-yyyy");
        list.add("dd/MM/yyyy");
        list.add("MMM d,yyyy");
        list.add("MMMM d,yyyy");
        list.add("d MMM ,yyyy");
        list.add("d MMMM ,yyyy");
        return list;

    }
    /**
     * Three time patterns: HH is the hour on a 24-hour clock, and the last pattern shows only
     * minutes and seconds.
     */
    public List<String> getTimeDate(){
        List<String> list=new ArrayList<>();
        list.add("HH:mm");
        list.add("HH:mm:ss");
        list.add("mm:ss");
        return list;
    }

    /**
     * Returns the three barcode types, always in the order Code 128, Code 93, Code 39, with the
     * flag set only on the entry whose name equals currentType exactly. Example: "Code 93" gives
     * false, true, false, while an unknown or differently cased name gives all false. currentType
     * must not be null, because equals is called on it.
     */
    public List<BarcodeTypeBean> getBarcodeTypeList(String currentType){
        List<BarcodeTypeBean> list=new ArrayList<>();
        if(currentType.equals("Code 128")){
            // BarcodeTypeBean takes the selected flag first and the name second; QrcodeTypeBean
            // below takes them in the opposite order.
            list.add(new BarcodeTypeBean(true,"Code 128" ));
        }else {
            list.add(new BarcodeTypeBean(false,"Code 128" ));
        }
        if(currentType.equals("Code 93")){
            list.add(new BarcodeTypeBean(true,"Code 93" ));
        }else {
            list.add(new BarcodeTypeBean(false,"Code 93" ));
        }
        if(currentType.equals("Code 39")){
            list.add(new BarcodeTypeBean(true,"Code 39" ));
        }else {
            list.add(new BarcodeTypeBean(false,"Code 39" ));
        }

        return list;
    }

    /**
     * Returns a single QR code type, marked selected only when currentType equals "QR_CODE"
     * exactly; currentType must not be null.
     */
    public List<QrcodeTypeBean> getQrcodeTypeList(String currentType){
        List<QrcodeTypeBean> list=new ArrayList<>();
        if(currentType.equals("QR_CODE")){
            list.add(new QrcodeTypeBean("QR_CODE",true ));
        }else {
            list.add(new QrcodeTypeBean("QR_CODE",false ));
        }

        return list;
    }

    /**
     * Builds four entries from lineStyle[0] to lineStyle[3] and marks only the entry at index
     * currentBorder as selected. lineStyle must hold at least four values, or an
     * ArrayIndexOutOfBoundsException is thrown; any extra values are ignored. Example:
     * currentBorder 2 gives false, false, true, false, and a value outside 0 to 3 selects none.
     */
    public List<TableLineTypeBean> getTableBorderTypeList(int currentBorder, int[] lineStyle){
        List<TableLineTypeBean> list=new ArrayList<>();
        for(int i=0;i<4;i++){
            list.add(new TableLineTypeBean(currentBorder==i,lineStyle[i] ));
        }
        return list;
    }
    /**
     * Has the same body as getTableBorderTypeList, so its inputs follow the same rules and the
     * same arguments produce the same list.
     */
    public List<TableLineTypeBean> getTableLineTypeList(int currentBorder, int[] lineStyle){
        List<TableLineTypeBean> list=new ArrayList<>();
        for(int i=0;i<4;i++){
            list.add(new TableLineTypeBean(currentBorder==i,lineStyle[i] ));
        }

        return list;
    }
}
