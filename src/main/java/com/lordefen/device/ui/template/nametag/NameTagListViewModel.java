/*
 * Supplies the name-tag template screen with two network loads and a set of fixed, locally built
 * data. getDeviceTemplate and getTeplateItem each check connectivity, call the repository and
 * report only through LiveData fields or toasts: the list result goes to typeListLiveData, each
 * template page goes to templateItemLiveData paired with its refresh flag, and an end-of-paging
 * signal goes to moreLiveData. getTemplateType and getTemplateTypeItem describe the built-in
 * categories and their items, matched to each other by localized name, and each item's layout
 * comes from one of the get...Template builders. Each builder returns a fresh list of ViewConfig
 * image and text boxes placed by x, y, width and height. findTypefaces turns a font display name
 * into a Typeface from the assets fonts folder, and getTemplateSize lists the size filters with
 * the entry matching the current edit size marked.
 */
package com.lordefen.device.ui.template.nametag;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.TemplateAllSizeBean;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.ui.template.TemplateTypeBean;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.diy.ViewConfig.ViewTag;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class NameTagListViewModel extends BaseTopBarViewModel<NameTagListRepository> {

    int page=0;

    /**
     * Set only by getDeviceTemplate after a successful response, so a failed or offline load
     * leaves the previous value in place and observers get no new emission.
     */
    public MutableLiveData<List<JD11TemplateModuleRes>> typeListLiveData = new MutableLiveData<>();
    /**
     * The value carries no information: getTeplateItem posts an empty string whenever it judges
     * the page just received to be the last one, so observers should react to the emission itself
     * rather than to the string.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    /**
     * Each value pairs the isRefresh flag of the request that produced it (key) with that page's
     * rows (value); after a failed request the whole value is null instead, so observers must
     * check for null before reading key or value.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean,List<Jd11TemplateItemRes.RowsBean>>> templateItemLiveData=new MutableLiveData<>();
    /**
     * The title is read once from the application's resources at construction, so it reflects the
     * locale in effect when this view model is created, not later configuration changes.
     */
    public NameTagListViewModel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_tags));
    }

    /**
     * Requests the template list for one device type and MAC address through the repository;
     * nothing is returned, and the outcome reaches the screen only through typeListLiveData or a
     * toast.
     */
    public void getDeviceTemplate(Context mContext, int deviceType,String macAddress){
        // Offline, the request is never sent: the user sees a toast and no LiveData changes, so an
        // observer cannot tell this case apart from a response that has not arrived yet.
        if (!NetworkUtils.checkNetworkConnect(mContext)) {
            ToastUtils.showLong(mContext.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        // postValue can be called from any thread, so the callback works whichever thread the
        // repository uses to deliver it; if several values are posted before the main thread runs,
        // observers receive only the last one.
        model.getJD11Template(deviceType, macAddress, new ApiCallback<List<JD11TemplateModuleRes>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<JD11TemplateModuleRes>> response) {
                // Either the response's own success flag or a code of 200 counts as success; any
                // other response shows the server's message and leaves typeListLiveData unchanged.
                if (response.isSuccess()||response.getCode()==200){
                    // The data is posted exactly as received; if the response carries no data,
                    // null is posted, which observers of typeListLiveData must allow.
                    typeListLiveData.postValue(response.getData());
                }else {
                    ToastUtils.showLong(response.getMsg());
                }

            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                // Transport failures only show the error text; typeListLiveData is not touched, so
                // the screen keeps whatever list it showed before.
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * Loads one page of server templates filtered by name, width, height and id for the given MAC
     * address; the page counter that the error path steps back belongs to the repository, and
     * isRefresh is passed down to it as well as echoed back in the posted pair.
     */
    public void getTeplateItem(Context mContext,boolean isRefresh, String name,String width,String height,String id, String macAddress){

        // Offline, no request is made, nothing is posted and the repository's page counter is not
        // adjusted; an observer waiting on templateItemLiveData receives nothing here, unlike the
        // error path below, which posts null.
        if (!NetworkUtils.checkNetworkConnect(mContext)) {
            ToastUtils.showLong(mContext.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.getPDQ2TemplateItem(isRefresh,name,width,height,id,macAddress, new ApiCallback<Jd11TemplateItemRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<Jd11TemplateItemRes> response) {
                // Same success rule as the list load: the success flag or code 200; otherwise only
                // the server message is shown and neither LiveData is posted.
                if (response.isSuccess()||response.getCode()==200){

                    // The page counts as the last when current times the fixed page size of 10
                    // reaches total, or when the size field is not 10. With total 25: current 2
                    // gives 20 < 25 and, with size 10, nothing is posted; current 3 gives 30 >=
                    // 25, so the end is posted. A size of 20 posts the end on every page, whatever
                    // current is.
                    if (response.getData().getCurrent()*10>=response.getData().getTotal()||response.getData().getSize()!=10){
                        // Posted in addition to the rows below, not instead of them, so the last
                        // page's rows still reach templateItemLiveData.
                        moreLiveData.postValue("");
                    }
                    // isRefresh is the value captured when this request was made, so each response
                    // carries the flag of its own request even if the user starts another load
                    // before it returns.
                    templateItemLiveData.postValue(new AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>>(isRefresh,response.getData().getRows()));

                }else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isRefresh) {
                    model.page--;
                }
                // The error text comes from the callback as given; a null or empty message still
                // reaches the toast.
                ToastUtils.showLong(errorMsg);
                // Unlike the offline early return, a failed request always posts null, so an
                // observer waiting for this load gets an answer; by this point a failed next page
                // has already had the counter stepped back.
                templateItemLiveData.postValue(null);
            }
        });
    }

    /**
     * Returns a newly loaded Typeface for the font whose localized display name equals fontName,
     * comparing exactly and case-sensitively against string resources, so callers must pass the
     * text the resources hold in the current locale. Each branch reads its string resource again,
     * so a name near the end of the chain costs one lookup per earlier branch, and nothing is
     * cached between calls. A null fontName throws at the first equals call.
     */
    public Typeface findTypefaces(Context mContext, String fontName){
        Typeface typeface;
        // The asset path is built as fonts/ plus the display name plus an extension, so the
        // display string and the asset file name must stay identical; changing a translation or a
        // string resource without renaming the file points the branch at a missing asset.
        if (fontName.equals(mContext.getResources().getString(R.string.string_adobe_arabic))){
            // For a display name N held in string_adobe_arabic, the path becomes fonts/N.otf;
            // Typeface.createFromAsset throws a RuntimeException if that asset does not exist, and
            // the exception is not caught here.
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_adobe_arabic)+".otf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_adobe_arabic_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_adobe_arabic_bold)+".otf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_algerian))){
            // This branch uses an upper-case .TTF extension while others use .ttf or .otf; asset
            // paths are case-sensitive, so each extension must match its file exactly when
            // branches are copied or edited.
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_algerian)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_alkatra_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_alkatra_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_architectsdaughter_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_architectsdaughter_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_arial_rounded_mt_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_arial_rounded_mt_bold)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_bahnschrift))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_bahnschrift)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_bebasNeue_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_bebasNeue_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_bell_mt))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_bell_mt)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_bell_mt_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_bell_mt_bold)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_berlin_sans_fb))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_berlin_sans_fb)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_berlin_sans_fb_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_berlin_sans_fb_bold)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_berlin_sans_fb_demi_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_berlin_sans_fb_demi_bold)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_bernard_mt_condensed))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_bernard_mt_condensed)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_britannic_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_britannic_bold)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_century751))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_century751)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_comic_sans_ms))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_comic_sans_ms)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_comic_sans_ms_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_comic_sans_ms_bold)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_courgette_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_courgette_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_eras_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_eras_bold)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_eras_demi))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_eras_demi)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_eras_light))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_eras_light)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_eras_medium))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_eras_medium)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_forte))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_forte)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_fugazone_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_fugazone_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_handlee_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_handlee_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_impactr))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_impactr)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_josefinslab_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_josefinslab_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_lilitaone_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_lilitaone_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_minion_pro))){
            // Another .otf file; besides the two Adobe Arabic branches at the top, this is the
            // only other branch in the chain with that extension.
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_minion_pro)+".otf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_montserrat_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_montserrat_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_perpetua_titling_mt_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_perpetua_titling_mt_bold)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_perpetua_titling_mt_light))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_perpetua_titling_mt_light)+".TTF");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_roboto_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_roboto_r)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_romantic))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_romantic)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_romantic_bold))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_romantic_bold)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_sitka))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_sitka)+".ttf");
        }else if (fontName.equals(mContext.getResources().getString(R.string.string_titanone_r))){
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_titanone_r)+".ttf");
        }else {
            // The fallback loads the same file as the titanone branch above, so the method never
            // returns null; a missing asset still throws from createFromAsset.
            typeface= Typeface.createFromAsset(mContext.getAssets(),"fonts/"+mContext.getResources().getString(R.string.string_titanone_r)+".ttf");
        }
        // A new Typeface object is returned on every call; callers that need the same font
        // repeatedly must keep their own reference.
        return typeface;
    }

    /**
     * Builds the fixed category entries with ids "1" to "9" in display order; only the first entry
     * gets true as its first boolean argument, and every entry gets false as the second. Names
     * come from string resources, and getTemplateTypeItem selects items by comparing against these
     * same names, so both calls need a context in the same locale.
     */
    public List<TemplateTypeBean> getTemplateType(Context context){
        List<TemplateTypeBean> list=new ArrayList<>();

        list.add(new TemplateTypeBean("1",context.getResources().getString(R.string.string_digital_use),true,false));
        list.add(new TemplateTypeBean("2",context.getResources().getString(R.string.string_store_use),false,false));
        list.add(new TemplateTypeBean("3",context.getResources().getString(R.string.string_office_use),false,false));
        list.add(new TemplateTypeBean("4",context.getResources().getString(R.string.string_food_use),false,false));
        list.add(new TemplateTypeBean("5",context.getResources().getString(R.string.string_mood_use),false,false));
        list.add(new TemplateTypeBean("6",context.getResources().getString(R.string.string_reminder_use),false,false));
        list.add(new TemplateTypeBean("7",context.getResources().getString(R.string.string_medicine_use),false,false));
        list.add(new TemplateTypeBean("8",context.getResources().getString(R.string.string_blessing_use),false,false));
        list.add(new TemplateTypeBean("9",context.getResources().getString(R.string.string_name_use),false,false));
        return list;
    }

    /**
     * Returns the built-in items for one category by comparing its type name with each category's
     * localized string in turn; a name that matches none, such as one produced under a different
     * locale, yields an empty list rather than an error. Every call rebuilds all ViewConfig lists
     * for the chosen category, so callers may change the returned objects without affecting later
     * calls. Each item carries the numbers 40 and 15, then 0 and false, the category name again, a
     * mipmap resource and the list from one builder.
     */
    public List<TemplateItemBean> getTemplateTypeItem(Context mContext,TemplateTypeBean templateTypeBean){
        List<TemplateItemBean> list=new ArrayList<>();
        // The type name is read with getTypeName on each comparison; a null name throws at this
        // first equals call.
        if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_digital_use))){
            // Item ids start at "1" in each category, so an id only identifies an item together
            // with its category name.
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_digital_use),R.mipmap.ic_diaital_use_trun_off,0,false,getDigitalToTemplate(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_digital_use),R.mipmap.ic_diaital_use_charging,0,false,getDigitalCcTemplate(mContext)));
            list.add(new TemplateItemBean("3",40,15,mContext.getResources().getString(R.string.string_digital_use),R.mipmap.ic_diaital_use_gamepad,0,false,getDigitalGameTemplate(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_digital_use),R.mipmap.ic_diaital_use_turn_on,0,false,getDigitalTonTemplate(mContext)));
        }else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_store_use))){
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_store_use),R.mipmap.ic_store_use_jack,0,false,getStoreJdTemplate(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_store_use),R.mipmap.ic_store_use_boots,0,false,getStoreBootsTemplate(mContext)));
            list.add(new TemplateItemBean("3",40,15,mContext.getResources().getString(R.string.string_store_use),R.mipmap.ic_store_use_awesome,0,false,getStoreAHTemplate(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_store_use),R.mipmap.ic_store_use_bedroom,0,false,getStoreBlTemplate(mContext)));
        }else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_office_use))){
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_office_use),R.mipmap.ic_office_use_gogo,0,false,getOfferGoTemplate(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_office_use),R.mipmap.ic_office_use_textbook,0,false,getOfferTtTemplate(mContext)));
            list.add(new TemplateItemBean("3",40,15,mContext.getResources().getString(R.string.string_office_use),R.mipmap.ic_office_use_jay,0,false,getOfferJayTemplate(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_office_use),R.mipmap.ic_office_use_phone,0,false,getOfferPhoneTemplate(mContext)));
        }else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_food_use))){
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_food_use),R.mipmap.ic_food_use_seafood,0,false,getFoodSeaTemplate(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_food_use),R.mipmap.ic_food_use_donut,0,false,getFoodDonutTemplate(mContext)));
            list.add(new TemplateItemBean("3",40,15,mContext.getResources().getString(R.string.string_food_use),R.mipmap.ic_food_use_coffee,0,false,getFoodCoffeeTemplate(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_food_use),R.mipmap.ic_food_use_egg,0,false,getFoodEggTemplate(mContext)));
        }else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_mood_use))){
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_mood_use),R.mipmap.ic_mood_use_fantastic,0,false,getMoodFantasticTemplate(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_mood_use),R.mipmap.ic_mood_use_happy,0,false,getMoodHappyTemplate(mContext)));
            list.add(new TemplateItemBean("3",40,15,mContext.getResources().getString(R.string.string_mood_use),R.mipmap.ic_mood_use_wink,0,false,getMoodWinkTemplate(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_mood_use),R.mipmap.ic_mood_use_angry,0,false,getMoodAngryTemplate(mContext)));
        }else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_reminder_use))){
            // This category has only two items, while digital, store, office, food, mood, medicine
            // and name have four each.
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_reminder_use),R.mipmap.ic_reminder_use_expires,0,false,getReminder1Template(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_reminder_use),R.mipmap.ic_reminder_use_remind,0,false,getReminder2Template(mContext)));
        }else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_medicine_use))){
            // Items "2" and "3" here use different builders, which share the same first text
            // string but differ in image and second line.
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_medicine_use),R.mipmap.ic_medicine_use_box,0,false,getMedicine1Template(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_medicine_use),R.mipmap.ic_medicine_use_twice,0,false,getMedicine2Template(mContext)));
            list.add(new TemplateItemBean("3",40,15,mContext.getResources().getString(R.string.string_medicine_use),R.mipmap.ic_medicine_use_twice2,0,false,getMedicine3Template(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_medicine_use),R.mipmap.ic_medicine_use_gauze,0,false,getMedicine4Template(mContext)));

        }else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_blessing_use))){
            // This category has seven items, each built from its own builder, getBlessing1Template
            // through getBlessing7Template.
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_blessing_use),R.mipmap.ic_blessing_use_happybd,0,false,getBlessing1Template(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_blessing_use),R.mipmap.ic_blessing_use_happyea,0,false,getBlessing2Template(mContext)));
            list.add(new TemplateItemBean("3",40,15,mContext.getResources().getString(R.string.string_blessing_use),R.mipmap.ic_blessing_use_mc,0,false,getBlessing3Template(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_blessing_use),R.mipmap.ic_blessing_use_happyhall,0,false,getBlessing4Template(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_blessing_use),R.mipmap.ic_blessing_use_happy_mc,0,false,getBlessing5Template(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_blessing_use),R.mipmap.ic_blessing_use_thanksgivingday,0,false,getBlessing6Template(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_blessing_use),R.mipmap.ic_blessing_use_mothersday,0,false,getBlessing7Template(mContext)));
        }else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_name_use))){
            // Items for the last category; if none of the branches above match, execution falls
            // past this one too and an empty list is returned.
            list.add(new TemplateItemBean("1",40,15,mContext.getResources().getString(R.string.string_name_use),R.mipmap.ic_name_use_petsname,0,false,getName1Template(mContext)));
            list.add(new TemplateItemBean("2",40,15,mContext.getResources().getString(R.string.string_name_use),R.mipmap.ic_name_use_jaysshirt,0,false,getName2Template(mContext)));
            list.add(new TemplateItemBean("3",40,15,mContext.getResources().getString(R.string.string_name_use),R.mipmap.ic_name_use_annsbook,0,false,getName3Template(mContext)));
            list.add(new TemplateItemBean("4",40,15,mContext.getResources().getString(R.string.string_name_use),R.mipmap.ic_name_use_gregory,0,false,getName4Template(mContext)));
        }
        // The list is newly created per call and is never null.
        return list;
    }




    /**
     * Layout of one image and one text line. The image box at x=22, y=22 is 53 by 53, so it ends
     * at x=75 and y=75; the text box starts at x=93, leaving an 18-unit gap, and spans y 26 to 47,
     * inside the image's vertical range.
     */
    public List<ViewConfig> getDigitalToTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        // An image entry stores the drawable's resource id as a decimal string in its default
        // value; whatever reads it must parse it back to an int, and the id is only valid for the
        // build of the app that produced it. Image entries set no text size and no bold flag.
        ViewConfig viewConfig=new ViewConfig();
        // The tag decides what kind of box this entry is; here the width and height setters carry
        // the image's box size even though their names refer to a text view.
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(22f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(53);
        viewConfig.setTextViewHeight(53);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_ac));
        list.add(viewConfig);

        // A new ViewConfig is created for every entry; adding the same instance twice after
        // changing its fields would leave both list slots pointing at one config holding only the
        // last values.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(93f);
        viewConfig.setY(26);
        // Text size and box size are set independently; nothing here checks that a 20-size string
        // fits in a 112 by 21 box.
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(112);
        viewConfig.setTextViewHeight(21);
        // The default value of a text entry is the localized string itself, so the template's
        // starting text follows the locale active when this method runs.
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_trun_off));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and two stacked text lines sharing x=96. The 54 by 54 image at 22, 22 ends at
     * x=76, leaving a 20-unit gap; the first line spans y 19 to 38 and the second y 43 to 62, a
     * 5-unit gap, both within the image's y range of 22 to 76 only in part, since the first line
     * starts 3 units above it.
     */
    public List<ViewConfig> getDigitalCcTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(22f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(54);
        viewConfig.setTextViewHeight(54);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_cable));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(96f);
        viewConfig.setY(19);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(109);
        viewConfig.setTextViewHeight(19);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_charging));
        viewConfig.setBold(true);
        list.add(viewConfig);

        // The second line keeps the first line's x and text size but has a narrower box, 65
        // instead of 109.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(96f);
        viewConfig.setY(43);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(65);
        viewConfig.setTextViewHeight(19);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_cable));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and one text line. The 51 by 51 image at 24, 23 ends at x=75; the text box starts
     * at x=95, a 20-unit gap, and spans 122 by 18, ending at x=217.
     */
    public List<ViewConfig> getDigitalGameTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(24f);
        viewConfig.setY(23);
        viewConfig.setTextViewWidth(51);
        viewConfig.setTextViewHeight(51);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_gamepad));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(95f);
        viewConfig.setY(26);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(122);
        viewConfig.setTextViewHeight(18);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_gamepad));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and one text line. The 48 by 48 image at 23, 24 ends at x=71; the text at x=90
     * leaves a 19-unit gap and uses size 21 in a 115 by 23 box, the same box and size used by the
     * boots and gauze templates.
     */
    public List<ViewConfig> getDigitalTonTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(23f);
        viewConfig.setY(24);
        viewConfig.setTextViewWidth(48);
        viewConfig.setTextViewHeight(48);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_turn_on));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(90f);
        viewConfig.setY(26);
        viewConfig.setTextSize(21f);
        viewConfig.setTextViewWidth(115);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_turn_on));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }


    /**
     * Non-square image plus two lines. The image at 22, 22 is 56 wide and 48 high, ending at x=78
     * and y=70; both lines start at x=99, a 21-unit gap. The first line, size 20, spans y 19 to
     * 42; the second, size 15, spans y 48 to 63.
     */
    public List<ViewConfig> getStoreJdTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(22f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(56);
        viewConfig.setTextViewHeight(48);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_dog));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(99f);
        viewConfig.setY(19);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(95);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_jacks));
        viewConfig.setBold(true);
        list.add(viewConfig);

        // The second line uses a smaller size, 15, and a box just 15 high, so its text size and
        // box height are equal.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(99f);
        viewConfig.setY(48);
        viewConfig.setTextSize(15f);
        viewConfig.setTextViewWidth(87);
        viewConfig.setTextViewHeight(15);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_dogfood));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and one text line. The 46 by 46 image at 27, 25 ends at x=73; the text at x=95
     * leaves 22 units and uses size 21 in a 115 by 23 box.
     */
    public List<ViewConfig> getStoreBootsTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(27f);
        viewConfig.setY(25);
        viewConfig.setTextViewWidth(46);
        viewConfig.setTextViewHeight(46);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_boot));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(95f);
        viewConfig.setY(26);
        viewConfig.setTextSize(21f);
        viewConfig.setTextViewWidth(115);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_boots));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Four entries: two images and two text lines. The first image at 22, 18 is 62 by 38, ending
     * at x=84 and y=56; the lines start at x=103, 19 units further right. The first line, size 18,
     * spans y 22 to 38; the second, size 16, spans y 44 to 60.
     */
    public List<ViewConfig> getStoreAHTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(22f);
        viewConfig.setY(18);
        viewConfig.setTextViewWidth(62);
        viewConfig.setTextViewHeight(38);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_hat));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(103f);
        viewConfig.setY(22);
        viewConfig.setTextSize(18f);
        viewConfig.setTextViewWidth(116);
        viewConfig.setTextViewHeight(16);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_awesome));
        viewConfig.setBold(true);
        list.add(viewConfig);

        // This second line's box is 50 wide, so it ends at x=153.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(103f);
        viewConfig.setY(44);
        viewConfig.setTextSize(16f);
        viewConfig.setTextViewWidth(50);
        viewConfig.setTextViewHeight(16);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_hats));
        viewConfig.setBold(true);
        list.add(viewConfig);

        // The second image at x=150, y=48 is 23 by 25, spanning x 150 to 173 and y 48 to 73; it
        // begins 3 units inside the right edge of the line above (153) and 4 units below that
        // line's top (44), so the two boxes overlap in a small corner region.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(150f);
        viewConfig.setY(48);
        viewConfig.setTextViewWidth(23);
        viewConfig.setTextViewHeight(25);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_face));
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and two lines. The 48 by 48 image at 38, 25 ends at x=86; both lines start at
     * x=109, a 23-unit gap. The first, size 20, spans y 21 to 39 in a 115-wide box; the second,
     * size 18, spans y 44 to 62 in a 53-wide box.
     */
    public List<ViewConfig> getStoreBlTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(38f);
        viewConfig.setY(25);
        viewConfig.setTextViewWidth(48);
        viewConfig.setTextViewHeight(48);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_light));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(109f);
        viewConfig.setY(21);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(115);
        viewConfig.setTextViewHeight(18);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_bedroom));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(109f);
        viewConfig.setY(44);
        viewConfig.setTextSize(18f);
        viewConfig.setTextViewWidth(53);
        viewConfig.setTextViewHeight(18);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_light));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }
    /**
     * One image and two lines. The 54 by 54 image at 20, 22 ends at x=74; lines start at x=87, a
     * 13-unit gap. The first, size 20, spans y 18 to 40 and 105 wide; the second, size 14, spans y
     * 51 to 62 and is 134 wide, ending at x=221.
     */
    public List<ViewConfig> getOfferGoTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(20f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(54);
        viewConfig.setTextViewHeight(54);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_lightening));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(87f);
        viewConfig.setY(18);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(105);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_gogo));
        viewConfig.setBold(true);
        list.add(viewConfig);

        // The second line's box height, 11, is smaller than its text size of 14.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(87f);
        viewConfig.setY(51);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(134);
        viewConfig.setTextViewHeight(11);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_countdown_begins));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and one line. The 49 by 49 image at 17, 24 ends at x=66; the text at x=80 leaves
     * 14 units and its 136-wide box ends at x=216.
     */
    public List<ViewConfig> getOfferTtTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(17f);
        viewConfig.setY(24);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_book));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(26);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(136);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_textbook));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Same positions as the office template built by getOfferGoTemplate: a 54 by 54 image at 20,
     * 22 and lines at x=87, y=18 and y=51. The first line's box is only 51 wide, ending at x=138;
     * the second, size 11, is 140 wide and ends at x=227.
     */
    public List<ViewConfig> getOfferJayTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(20f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(54);
        viewConfig.setTextViewHeight(54);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_profile));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(87f);
        viewConfig.setY(18);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(51);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_jay));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(87f);
        viewConfig.setY(51);
        viewConfig.setTextSize(11f);
        viewConfig.setTextViewWidth(140);
        viewConfig.setTextViewHeight(11);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_jay_conetnt));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and one wide line. The 51 by 51 image at 17, 22 ends at x=68; the text at x=74
     * leaves only 6 units, the smallest gap among these builders, and its 160-wide box ends at
     * x=234.
     */
    public List<ViewConfig> getOfferPhoneTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(17f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(51);
        viewConfig.setTextViewHeight(51);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_phone));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(74f);
        viewConfig.setY(30);
        viewConfig.setTextSize(18f);
        viewConfig.setTextViewWidth(160);
        viewConfig.setTextViewHeight(17);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_phone));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and one line. The 58 by 58 image at 21, 19 ends at x=79 and y=77; the text at x=95
     * leaves 16 units and spans 135 by 22.
     */
    public List<ViewConfig> getFoodSeaTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(19);
        viewConfig.setTextViewWidth(58);
        viewConfig.setTextViewHeight(58);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_fish));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(95f);
        viewConfig.setY(26);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(135);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_sea_food));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }


    /**
     * Non-square image and one line. The image at 21, 22 is 57 wide and 60 high, ending at x=78
     * and y=82; the text at x=97 leaves 19 units and spans 88 by 22.
     */
    public List<ViewConfig> getFoodDonutTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(57);
        viewConfig.setTextViewHeight(60);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_donut));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(97f);
        viewConfig.setY(26);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(88);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_donut));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }
    /**
     * One image and two lines. The 49 by 49 image at 21, 22 ends at x=70; lines start at x=80, 10
     * units right. The first, size 18, spans y 24 to 40 and 148 wide; the second, size 14, spans y
     * 44 to 56 and 94 wide.
     */
    public List<ViewConfig> getFoodCoffeeTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_cup));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(24);
        viewConfig.setTextSize(18f);
        viewConfig.setTextViewWidth(148);
        viewConfig.setTextViewHeight(16);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_instant_coffee));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(44);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(94);
        viewConfig.setTextViewHeight(12);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_mon_jul));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Non-square image and one line. The image at 17, 24 is 57 by 48, ending at x=74; the text at
     * x=100 leaves 26 units. Its size, 22, is larger than its box height, 16.
     */
    public List<ViewConfig> getFoodEggTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(17f);
        viewConfig.setY(24);
        viewConfig.setTextViewWidth(57);
        viewConfig.setTextViewHeight(48);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_egg));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(100f);
        viewConfig.setY(32);
        viewConfig.setTextSize(22f);
        viewConfig.setTextViewWidth(50);
        viewConfig.setTextViewHeight(16);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_egg));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }


    /**
     * One image and one line, the pattern shared by all four mood templates: text at x=85, y=26,
     * size 20 and box height 22. Here the 51 by 51 image at 23, 22 ends at x=74, an 11-unit gap,
     * and the text box is 134 wide.
     */
    public List<ViewConfig> getMoodFantasticTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(23f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(51);
        viewConfig.setTextViewHeight(51);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_fantastic));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(85f);
        viewConfig.setY(26);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(134);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_fantastic));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Same image box as the fantastic template, 51 by 51 at 23, 22; only the drawable, the string
     * and the text width, 108, differ.
     */
    public List<ViewConfig> getMoodHappyTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(23f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(51);
        viewConfig.setTextViewHeight(51);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_happy));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(85f);
        viewConfig.setY(26);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(108);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_happy));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }


    /**
     * The image sits at x=21 instead of 23, ending at x=72 and leaving 13 units before the text at
     * x=85; the text box is 93 wide.
     */
    public List<ViewConfig> getMoodWinkTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(51);
        viewConfig.setTextViewHeight(51);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_wink));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(85f);
        viewConfig.setY(26);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(93);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_wink));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }


    /**
     * Image at 23, 22 as in the first two mood templates; the text box is the narrowest of the
     * four at 89.
     */
    public List<ViewConfig> getMoodAngryTemplate(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(23f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(51);
        viewConfig.setTextViewHeight(51);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_angry));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(85f);
        viewConfig.setY(26);
        viewConfig.setTextSize(20f);
        viewConfig.setTextViewWidth(89);
        viewConfig.setTextViewHeight(22);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_angry));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and two lines at size 14. The 56 by 56 image at 22, 20 ends at x=78; lines start
     * at x=96, 18 units right. The first spans y 23 to 35 and 110 wide; the second box is 120 by
     * 50, spanning y 42 to 92, taller than any other text box in these builders.
     */
    public List<ViewConfig> getReminder1Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(22f);
        viewConfig.setY(20);
        viewConfig.setTextViewWidth(56);
        viewConfig.setTextViewHeight(56);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_expires));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(96f);
        viewConfig.setY(23);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(110);
        viewConfig.setTextViewHeight(12);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_remind_me));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(96f);
        viewConfig.setY(42);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(120);
        viewConfig.setTextViewHeight(50);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_remind_me_date));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }
    /**
     * One image and two lines at size 14. The 51 by 51 image at 22, 20 ends at x=73; lines start
     * at x=96. The first spans y 21 to 33 and 112 wide; the second spans y 37 to 52 and 122 wide.
     */
    public List<ViewConfig> getReminder2Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(22f);
        viewConfig.setY(20);
        viewConfig.setTextViewWidth(51);
        viewConfig.setTextViewHeight(51);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_remind));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(96f);
        viewConfig.setY(21);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(112);
        viewConfig.setTextViewHeight(12);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_expires_in));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(96f);
        viewConfig.setY(37);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(122);
        viewConfig.setTextViewHeight(15);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_expires_date));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and two lines. The 49 by 49 image at 21, 22 ends at x=70; lines start at x=80. The
     * first, size 21, spans y 26 to 42 and 148 wide; the second, size 17, spans y 44 to 56 and 94
     * wide.
     */
    public List<ViewConfig> getMedicine1Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_medicine_box));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(26);
        viewConfig.setTextSize(21f);
        viewConfig.setTextViewWidth(148);
        viewConfig.setTextViewHeight(16);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_medicine));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(44);
        viewConfig.setTextSize(17f);
        viewConfig.setTextViewWidth(94);
        viewConfig.setTextViewHeight(12);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_medicine_box));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Same geometry as getMedicine1Template except the second line's size, 14 instead of 17; the
     * image and both strings differ.
     */
    public List<ViewConfig> getMedicine2Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_twice2));
        list.add(viewConfig);

        // This first line uses the same string as the first line of getMedicine3Template; the two
        // templates differ only in image, line positions and second string.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(26);
        viewConfig.setTextSize(21f);
        viewConfig.setTextViewWidth(148);
        viewConfig.setTextViewHeight(16);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_twice_day));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(44);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(94);
        viewConfig.setTextViewHeight(12);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_twice_day_1));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * The first line moves up to y=24 and the second down to y=46 compared with
     * getMedicine2Template, and the second box widens from 94 to 148, ending at x=228.
     */
    public List<ViewConfig> getMedicine3Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_twice3));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(24);
        viewConfig.setTextSize(21f);
        viewConfig.setTextViewWidth(148);
        viewConfig.setTextViewHeight(16);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_twice_day));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(46);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(148);
        viewConfig.setTextViewHeight(12);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_twice_day_2));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and one line. The 49 by 49 image at 21, 22 ends at x=70; the text at x=90 leaves
     * 20 units and uses size 21 in a 115 by 23 box.
     */
    public List<ViewConfig> getMedicine4Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_gauze));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(90f);
        viewConfig.setY(26);
        viewConfig.setTextSize(21f);
        viewConfig.setTextViewWidth(115);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_gauze));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }


    /**
     * One image and one line; the image box, 49 by 49 at 21, 22, is shared by all seven blessing
     * templates. Here the text at x=82 leaves 12 units and, at size 14, fills a 135 by 23 box
     * spanning y 32 to 55.
     */
    public List<ViewConfig> getBlessing1Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_hb));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(82f);
        viewConfig.setY(32);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(135);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_hb));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Same boxes as getBlessing1Template; only the drawable, the string and the text size, 16
     * instead of 14, change.
     */
    public List<ViewConfig> getBlessing2Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_he));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(82f);
        viewConfig.setY(32);
        viewConfig.setTextSize(16f);
        viewConfig.setTextViewWidth(135);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_he));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Two images around one line. The text box at x=78, y=32 is 145 by 23, ending at x=223 and
     * y=55.
     */
    public List<ViewConfig> getBlessing3Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_mc));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(78f);
        viewConfig.setY(32);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(145);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_mc));
        viewConfig.setBold(true);
        list.add(viewConfig);

        // The second image, 15 by 21 at x=200, y=55, spans x 200 to 215 and y 55 to 76: it starts
        // exactly at the text box's bottom edge and lies within the text box's x range.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(200f);
        viewConfig.setY(55);
        viewConfig.setTextViewWidth(15);
        viewConfig.setTextViewHeight(21);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_mc_2));
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and one line; the text at x=82, y=32, size 14, is 145 by 23, ending at x=227.
     */
    public List<ViewConfig> getBlessing4Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_hh));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(82f);
        viewConfig.setY(32);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(145);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_hh));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }


    /**
     * Same boxes and text size as getBlessing4Template; only the drawable and string differ.
     */
    public List<ViewConfig> getBlessing5Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_hc));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(82f);
        viewConfig.setY(32);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(145);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_merryc));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * One image and two lines. Lines start at x=80, 10 units right of the image's edge at 70. The
     * first, size 18, spans y 24 to 40; the second, size 14, spans y 47 to 59; both are 148 wide,
     * ending at x=228.
     */
    public List<ViewConfig> getBlessing6Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_tanksgiving));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(24);
        viewConfig.setTextSize(18f);
        viewConfig.setTextViewWidth(148);
        viewConfig.setTextViewHeight(16);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_thanksgiving));
        viewConfig.setBold(true);
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(47);
        viewConfig.setTextSize(14f);
        viewConfig.setTextViewWidth(148);
        viewConfig.setTextViewHeight(12);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_thanksgiving_day));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }


    /**
     * One image and one line; the text at x=80, y=30, size 17, spans 145 by 23, ending at x=225
     * and y=53.
     */
    public List<ViewConfig> getBlessing7Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_monterday));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(30);
        viewConfig.setTextSize(17f);
        viewConfig.setTextViewWidth(145);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_mother));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }



    /**
     * One image and one line. The text at x=85, y=35, size 19, spans 135 by 23, ending at y=58;
     * the image ends at x=70, leaving 15 units.
     */
    public List<ViewConfig> getName1Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_petsname));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(85f);
        viewConfig.setY(35);
        viewConfig.setTextSize(19f);
        viewConfig.setTextViewWidth(135);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_petsname));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Same image box as getName1Template; the text moves to x=80, y=30, keeping size 19 and a 135
     * by 23 box.
     */
    public List<ViewConfig> getName2Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_jaysshirt));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(30);
        viewConfig.setTextSize(19f);
        viewConfig.setTextViewWidth(135);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_jaysshirt));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * Text at x=80, y=30 as in getName2Template, but smaller at size 16 and in a narrower 125-wide
     * box.
     */
    public List<ViewConfig> getName3Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(21f);
        viewConfig.setY(22);
        viewConfig.setTextViewWidth(49);
        viewConfig.setTextViewHeight(49);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_annsbook));
        list.add(viewConfig);

        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(30);
        viewConfig.setTextSize(16f);
        viewConfig.setTextViewWidth(125);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_annsbook));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }

    /**
     * The image here is a large backdrop rather than an icon: at 11, 11 and 210 by 72 it spans x
     * 11 to 221 and y 11 to 83.
     */
    public List<ViewConfig> getName4Template(Context mContext){
        List<ViewConfig> list=new ArrayList<>();
        ViewConfig viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.MATERIAL);
        viewConfig.setX(11f);
        viewConfig.setY(11);
        viewConfig.setTextViewWidth(210);
        viewConfig.setTextViewHeight(72);
        viewConfig.setDefaultValue(String.valueOf(R.drawable.iv_template_gregory));
        list.add(viewConfig);

        // The text box at x=80, y=36, 125 by 23, spans x 80 to 205 and y 36 to 59, so it lies
        // entirely inside the image box added before it.
        viewConfig=new ViewConfig();
        viewConfig.setViewTag(ViewTag.TEXT);
        viewConfig.setX(80f);
        viewConfig.setY(36);
        viewConfig.setTextSize(19f);
        viewConfig.setTextViewWidth(125);
        viewConfig.setTextViewHeight(23);
        viewConfig.setDefaultValue(mContext.getResources().getString(R.string.string_template_gregory));
        viewConfig.setBold(true);
        list.add(viewConfig);

        return list;
    }





    /**
     * Returns three size filter entries in a fixed order: an entry labelled with the string_all
     * text and width and height 0, then width 15 and height 40, then width 15 and height 50; only
     * the first entry gets a label. The edit size chooses which entry starts selected. Both sizes
     * arrive as strings and are compared exactly, so "40" matches but "40.0" or " 40" do not, and
     * a null editWidth throws on the first comparison.
     */
    public List<TemplateAllSizeBean> getTemplateSize(Context context, String editWidth, String editHeight){
        List<TemplateAllSizeBean> list=new ArrayList<>();
        // Example: editWidth "40" with editHeight "15" selects the second entry, which stores 15
        // as width and 40 as height, the arguments' numbers in the other order; matching an entry
        // back to the edit size therefore compares its height with editWidth and its width with
        // editHeight.
        if (editWidth.equals("40")&&editHeight.equals("15")){
            TemplateAllSizeBean templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setSizeMsg(context.getResources().getString(R.string.string_all));
            templateWidthBean.setWidth(0);
            templateWidthBean.setHeight(0);
            templateWidthBean.setSelect(false);
            list.add(templateWidthBean);

            templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setWidth(15);
            templateWidthBean.setHeight(40);
            templateWidthBean.setSelect(true);
            list.add(templateWidthBean);

            templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setWidth(15);
            templateWidthBean.setHeight(50);
            templateWidthBean.setSelect(false);
            list.add(templateWidthBean);
        }else if (editWidth.equals("50")&&editHeight.equals("15") ){
            TemplateAllSizeBean templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setSizeMsg(context.getResources().getString(R.string.string_all));
            templateWidthBean.setWidth(0);
            templateWidthBean.setHeight(0);
            templateWidthBean.setSelect(false);
            list.add(templateWidthBean);

            templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setWidth(15);
            templateWidthBean.setHeight(40);
            templateWidthBean.setSelect(false);
            list.add(templateWidthBean);

            templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setWidth(15);
            templateWidthBean.setHeight(50);
            templateWidthBean.setSelect(true);
            list.add(templateWidthBean);
        }else {
            TemplateAllSizeBean templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setSizeMsg(context.getResources().getString(R.string.string_all));
            templateWidthBean.setWidth(0);
            templateWidthBean.setHeight(0);
            templateWidthBean.setSelect(false);
            list.add(templateWidthBean);

            templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setWidth(15);
            templateWidthBean.setHeight(40);
            templateWidthBean.setSelect(false);
            list.add(templateWidthBean);

            templateWidthBean=new TemplateAllSizeBean();
            templateWidthBean.setWidth(15);
            templateWidthBean.setHeight(50);
            templateWidthBean.setSelect(false);
            list.add(templateWidthBean);
        }
        // The list always has exactly three new entries, whichever branch ran, and at most one of
        // them is selected.
        return list;
    }



}
