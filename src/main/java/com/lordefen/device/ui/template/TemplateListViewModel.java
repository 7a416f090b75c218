/*
 * Backs the template-picking screen: two requests go through the repository held in model and
 * answer through ApiCallback, with results handed to the screen through three public LiveData
 * fields and failures shown as toasts. The LiveData fields are written with postValue, so the
 * callbacks may run on any thread. Everything else is built locally with no network: nine template
 * categories, the items of a chosen category with their ViewConfig layout elements, and lists of
 * size filters. getTemplateTypeItem recognises a category by comparing its display name with the
 * same string resources that getTemplateType used to build it, so the two methods must stay in
 * step. Paging for the item request lives in model.page, which the error path of getTeplateItem
 * steps back after a failed load-more.
 */
package com.lordefen.device.ui.template;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * The repository type given to BaseTopBarViewModel is what the inherited model field holds, and
 * both network methods below call through it. Apart from the two request methods, every method
 * here is a pure builder that returns a new list on each call and keeps no reference to it.
 */
public class TemplateListViewModel extends BaseTopBarViewModel<NewTemplateListRepository> {

    /**
     * Starts at 0. The paging in getTeplateItem reads and changes model.page, not this field.
     */
    int page = 0;

    /**
     * Receives the category list from getDeviceTemplate. It is posted only on a successful
     * response, so after a network error or a rejected response, observers keep whatever value
     * they had before.
     */
    public MutableLiveData<List<JD11TemplateModuleRes>> typeListLiveData = new MutableLiveData<>();
    /**
     * Carries no real data. Posting any string, here the empty one, tells observers that the last
     * page of items has arrived. An observer that stops load-more on this signal has to be reset
     * by the screen, because nothing in this class posts a "more available" value.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    /**
     * The key says whether the rows came from a pull-down refresh (true) or a load-more (false),
     * and the value is the page of rows. After a failed request, the whole LiveData is set to null
     * rather than to an entry, so observers must check for null before reading the key.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>>> templateItemLiveData = new MutableLiveData<>();


    /**
     * The Application comes from the ViewModel factory. It is used only to set the top-bar title
     * from a string resource, so the title follows the app's locale when the ViewModel is created.
     */
    public TemplateListViewModel(Application application) {
        super(application);
        // The title is read once here. A locale change while this ViewModel survives does not
        // update it.
        setTitleText(application.getResources().getString(R.string.string_template));
    }

    /**
     * 获取类型列表
     *
     * @param mContext   上下文
     * @param moduleWith 模板花宽
     * @param moduleType 模板型号
     */
    public void getDeviceTemplate(Context mContext, int moduleWith, String moduleType) {
        // The connectivity check runs before any request is made. When it fails, no callback fires
        // and no LiveData is posted, so observers see no change at all, not even a null.
        if (!NetworkUtils.checkNetworkConnect(mContext)) {
            // The toast text comes from a string resource looked up through the caller's Context,
            // so it follows that Context's configuration.
            ToastUtils.showLong(mContext.getResources().getString(R.string.string_not_netword_hint));
            // Returning here skips the repository entirely, so the request is never sent.
            return;
        }
        // moduleWith and moduleType pass through to the repository unchanged. Which request they
        // form, and on which thread the callback runs, is decided there. The anonymous callback
        // keeps a reference to this ViewModel until the repository lets it go.
        model.getJD11Template(moduleWith, moduleType, new ApiCallback<List<JD11TemplateModuleRes>>() {
            // No loading state is published when the request starts, so any progress indicator has
            // to be driven by the screen itself.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<List<JD11TemplateModuleRes>> response) {
                // Either test is enough: a response counts as good if isSuccess() is true, or if
                // the code is exactly 200 even when isSuccess() is false. For example, code 200
                // with isSuccess() false still posts the data.
                if (response.isSuccess() || response.getCode() == 200) {
                    // postValue hands the list to the main thread. If two responses land before
                    // the main thread runs, observers get only the later one. The list is posted
                    // as received, even when it is null or empty.
                    typeListLiveData.postValue(response.getData());
                } else {
                    // A rejected response shows the server's message and leaves typeListLiveData
                    // unchanged.
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String error) {
                // Only the error text is shown. The Throwable is not logged, and typeListLiveData
                // is not touched, so the screen gets no null to react to.
                ToastUtils.showLong(error);
            }
        });
    }

    /**
     * 获取模板item
     *
     * @param mContext   上下文
     * @param isPullDown 是否下拉刷新
     * @param id         模板类型id
     * @param width      模板宽度
     * @param height     模板高度
     * @param moduleId   模板id
     * @param moduleType 模板型号
     */
    public void getTeplateItem(Context mContext, boolean isPullDown, String id, String width, String height, String moduleId, String moduleType) {
        // Same connectivity gate as getDeviceTemplate. On failure, model.page is not touched and
        // templateItemLiveData gets nothing, not even a null, so a refresh indicator waiting on
        // that LiveData will not be stopped by this path.
        if (!NetworkUtils.checkNetworkConnect(mContext)) {
            ToastUtils.showLong(mContext.getResources().getString(R.string.string_not_netword_hint));
            // Leaving here means no request is sent, so the repository cannot advance or rewind
            // its paging state for this call.
            return;
        }
        // isPullDown goes to the repository together with the size and id filters, so the
        // repository can tell a refresh from a load-more. The same flag is captured by the
        // callback and sent back as the key of the posted entry.
        model.getJD11TemplateItem(isPullDown, id, width, height, moduleId, moduleType, new ApiCallback<Jd11TemplateItemRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<Jd11TemplateItemRes> response) {
                // The page-end test that follows treats 10 rows per page as the page size. With
                // current 2 and total 25: 20 < 25 and size 10, so more pages exist. With current 3
                // and total 25: 30 ≥ 25, so this is the end. Any size other than 10 also ends
                // paging, even if the count is not yet reached. This branch reads getData()
                // without a null check, so a response that passes the success test must carry a
                // body.
                if (response.isSuccess() || response.getCode() == 200) {
                    // 已是最后一页，通知没有更多数据
                    if (response.getData().getCurrent() * 10 >= response.getData().getTotal() || response.getData().getSize() != 10) {
                        // The end signal is posted before the rows, but the two go to separate
                        // LiveData fields, so both are delivered. The order in which observers see
                        // them depends on observer registration, not on the order of these calls.
                        moreLiveData.postValue("");
                    }
                    // The rows go out even on the last page, so a final short page is still shown.
                    // The entry pairs them with the request kind so observers can tell a refresh
                    // from a page to add.
                    templateItemLiveData.postValue(new AbstractMap.SimpleEntry<>(isPullDown, response.getData().getRows()));
                } else {
                    // A rejected response shows its message but posts nothing to
                    // templateItemLiveData and leaves model.page unchanged. This differs from
                    // onError, which does both.
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String error) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isPullDown) {
                    // Pull-down failures skip this step, so model.page changes on this path only
                    // after a failed load-more.
                    model.page--;
                }
                // The toast is shown before the null is posted, so the message appears even if no
                // observer is active.
                ToastUtils.showLong(error);
                // A null rather than an empty entry marks the failure. Observers cannot read
                // isPullDown from it, so they must handle null on its own.
                templateItemLiveData.postValue(null);
            }
        });
    }

    /**
     * 获取需要的字体
     *
     * @param context        上下文
     * @param typefacesName 字体名称
     * @return 需要的字体
     */
    public Typeface findTypefaces(Context context, String typefacesName) {
        // Each branch compares the requested name with a localised string resource and, on a
        // match, loads that font anew from assets. Nothing is cached, so repeated calls build new
        // Typeface objects. typefacesName must not be null, since equals is called on it. Branches
        // are tried top to bottom, so if two resources resolved to the same text, the earlier one
        // would win.
        if (typefacesName.equals(context.getResources().getString(R.string.string_adobe_arabic))) {
            // The asset path is "fonts/" + resource text + extension, so the resource text must
            // match the asset file name exactly. If an asset is absent, Typeface.createFromAsset
            // throws a RuntimeException.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_adobe_arabic) + ".otf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_adobe_arabic_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_adobe_arabic_bold) + ".otf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_algerian))) {
            // The extension here is upper-case ".TTF". Asset lookup compares paths literally, so
            // the case of each extension must match the stored file, and it varies from branch to
            // branch.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_algerian) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_alkatra_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_alkatra_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_architectsdaughter_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_architectsdaughter_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_arial_rounded_mt_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_arial_rounded_mt_bold) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_bahnschrift))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bahnschrift) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_bebasNeue_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bebasNeue_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_bell_mt))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bell_mt) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_bell_mt_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bell_mt_bold) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_berlin_sans_fb))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_berlin_sans_fb_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb_bold) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_berlin_sans_fb_demi_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb_demi_bold) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_bernard_mt_condensed))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bernard_mt_condensed) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_britannic_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_britannic_bold) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_century751))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_century751) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_comic_sans_ms))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_comic_sans_ms) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_comic_sans_ms_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_comic_sans_ms_bold) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_courgette_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_courgette_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_eras_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_bold) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_eras_demi))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_demi) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_eras_light))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_light) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_eras_medium))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_medium) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_forte))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_forte) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_fugazone_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_fugazone_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_handlee_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_handlee_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_impactr))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_impactr) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_josefinslab_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_josefinslab_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_lilitaone_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_lilitaone_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_minion_pro))) {
            // This font and the two at the top of the chain use ".otf". The rest use ".ttf" in one
            // case or the other.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_minion_pro) + ".otf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_montserrat_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_montserrat_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_perpetua_titling_mt_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_perpetua_titling_mt_bold) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_perpetua_titling_mt_light))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_perpetua_titling_mt_light) + ".TTF");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_roboto_r))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_roboto_r) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_romantic))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_romantic) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_romantic_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_romantic_bold) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_sitka))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_sitka) + ".ttf");
        } else if (typefacesName.equals(context.getResources().getString(R.string.string_titanone_r))) {
            // This is the last named font, and it also serves as the fallback below.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_titanone_r) + ".ttf");
        } else {
            // Any name that matched no branch, including an empty string, gets the same font as
            // the branch above, so the method returns a Typeface for any non-null input.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_titanone_r) + ".ttf");
        }
    }

    /**
     * 获取模板类型
     *
     * @param mContext 上下文
     * @return 模板类型数据
     */
    public List<TemplateTypeBean> getTemplateType(Context mContext) {
        // Builds the nine fixed categories with ids "1" to "9" in display order. The names come
        // from string resources, which getTemplateTypeItem later compares against. Renaming a
        // resource in one place but not the other makes that category come back empty.
        List<TemplateTypeBean> typeBeans = new ArrayList<>();
        // Only this first entry passes true as the third constructor argument; the other eight
        // pass false. The fourth argument is false for all nine.
        typeBeans.add(new TemplateTypeBean("1", mContext.getResources().getString(R.string.string_digital_use), true, false));
        typeBeans.add(new TemplateTypeBean("2", mContext.getResources().getString(R.string.string_store_use), false, false));
        typeBeans.add(new TemplateTypeBean("3", mContext.getResources().getString(R.string.string_office_use), false, false));
        typeBeans.add(new TemplateTypeBean("4", mContext.getResources().getString(R.string.string_food_use), false, false));
        typeBeans.add(new TemplateTypeBean("5", mContext.getResources().getString(R.string.string_mood_use), false, false));
        typeBeans.add(new TemplateTypeBean("6", mContext.getResources().getString(R.string.string_reminder_use), false, false));
        typeBeans.add(new TemplateTypeBean("7", mContext.getResources().getString(R.string.string_medicine_use), false, false));
        typeBeans.add(new TemplateTypeBean("8", mContext.getResources().getString(R.string.string_blessing_use), false, false));
        // A new list is returned on each call, so state changed on these beans by the screen is
        // lost if the method is called again.
        typeBeans.add(new TemplateTypeBean("9", mContext.getResources().getString(R.string.string_name_use), false, false));
        return typeBeans;
    }

    /**
     * 获取每个类型下的模板
     *
     * @param mContext         上下文
     * @param templateTypeBean 模板类型
     * @return 模板数据
     */
    public List<TemplateItemBean> getTemplateTypeItem(Context mContext, TemplateTypeBean templateTypeBean) {
        // Picks a branch by comparing getTypeName() with each category's localised name. The bean
        // must come from the same locale as the Context, or no branch matches. Each branch builds
        // its ViewConfig lists eagerly, so choosing a category runs all of that category's builder
        // methods at once.
        List<TemplateItemBean> list = new ArrayList<>();
        if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_digital_use))) {
            // The items in every branch pass the same 40 and 15, the category's own name, a
            // thumbnail mipmap, 0 and false. Only the id, the thumbnail and the ViewConfig list
            // vary between items.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_digital_use), R.mipmap.ic_diaital_use_trun_off, 0, false, getDigitalToTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_digital_use), R.mipmap.ic_diaital_use_charging, 0, false, getDigitalCcTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(3), 40, 15, mContext.getResources().getString(R.string.string_digital_use), R.mipmap.ic_diaital_use_gamepad, 0, false, getDigitalGameTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_digital_use), R.mipmap.ic_diaital_use_turn_on, 0, false, getDigitalTonTemplate(mContext)));
        } else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_store_use))) {
            // Four store items, each pairing a thumbnail with the builder that lays out the same
            // design as editable elements.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_store_use), R.mipmap.ic_store_use_jack, 0, false, getStoreJdTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_store_use), R.mipmap.ic_store_use_boots, 0, false, getStoreBootsTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(3), 40, 15, mContext.getResources().getString(R.string.string_store_use), R.mipmap.ic_store_use_awesome, 0, false, getStoreAHTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_store_use), R.mipmap.ic_store_use_bedroom, 0, false, getStoreBlTemplate(mContext)));
        } else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_office_use))) {
            // The office branch builds four items. Its builders are the three-element and
            // two-element layouts further down.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_office_use), R.mipmap.ic_office_use_gogo, 0, false, getOfferGoTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_office_use), R.mipmap.ic_office_use_textbook, 0, false, getOfferTtTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(3), 40, 15, mContext.getResources().getString(R.string.string_office_use), R.mipmap.ic_office_use_jay, 0, false, getOfferJayTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_office_use), R.mipmap.ic_office_use_phone, 0, false, getOfferPhoneTemplate(mContext)));
        } else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_food_use))) {
            // Four food items. The ids are made with String.valueOf, so "1" to "4" are plain digit
            // strings.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_food_use), R.mipmap.ic_food_use_seafood, 0, false, getFoodSeaTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_food_use), R.mipmap.ic_food_use_donut, 0, false, getFoodDonutTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(3), 40, 15, mContext.getResources().getString(R.string.string_food_use), R.mipmap.ic_food_use_coffee, 0, false, getFoodCoffeeTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_food_use), R.mipmap.ic_food_use_egg, 0, false, getFoodEggTemplate(mContext)));
        } else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_mood_use))) {
            // The four mood items share one text position and differ mainly in icon and text
            // width.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_mood_use), R.mipmap.ic_mood_use_fantastic, 0, false, getMoodFantasticTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_mood_use), R.mipmap.ic_mood_use_happy, 0, false, getMoodHappyTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(3), 40, 15, mContext.getResources().getString(R.string.string_mood_use), R.mipmap.ic_mood_use_wink, 0, false, getMoodWinkTemplate(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_mood_use), R.mipmap.ic_mood_use_angry, 0, false, getMoodAngryTemplate(mContext)));
        } else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_reminder_use))) {
            // This category has two items, not four, so the list returned for it has size 2.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_reminder_use), R.mipmap.ic_reminder_use_expires, 0, false, getReminder1Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_reminder_use), R.mipmap.ic_reminder_use_remind, 0, false, getReminder2Template(mContext)));
        } else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_medicine_use))) {
            // Four medicine items. The second and third use the same headline string with
            // different subtitles.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_medicine_use), R.mipmap.ic_medicine_use_box, 0, false, getMedicine1Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_medicine_use), R.mipmap.ic_medicine_use_twice, 0, false, getMedicine2Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(3), 40, 15, mContext.getResources().getString(R.string.string_medicine_use), R.mipmap.ic_medicine_use_twice2, 0, false, getMedicine3Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_medicine_use), R.mipmap.ic_medicine_use_gauze, 0, false, getMedicine4Template(mContext)));
        } else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_blessing_use))) {
            // This branch adds seven items, the most of any category. Ids run "1", "2", "3" and
            // then repeat "4" for the last four entries, so within this list the id alone does not
            // separate those four.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_blessing_use), R.mipmap.ic_blessing_use_happybd, 0, false, getBlessing1Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_blessing_use), R.mipmap.ic_blessing_use_happyea, 0, false, getBlessing2Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(3), 40, 15, mContext.getResources().getString(R.string.string_blessing_use), R.mipmap.ic_blessing_use_mc, 0, false, getBlessing3Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_blessing_use), R.mipmap.ic_blessing_use_happyhall, 0, false, getBlessing4Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_blessing_use), R.mipmap.ic_blessing_use_happy_mc, 0, false, getBlessing5Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_blessing_use), R.mipmap.ic_blessing_use_thanksgivingday, 0, false, getBlessing6Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_blessing_use), R.mipmap.ic_blessing_use_mothersday, 0, false, getBlessing7Template(mContext)));
        } else if (templateTypeBean.getTypeName().equals(mContext.getResources().getString(R.string.string_name_use))) {
            // Four name items. The fourth uses a large background image with text laid over it
            // instead of an icon beside text.
            list.add(new TemplateItemBean(String.valueOf(1), 40, 15, mContext.getResources().getString(R.string.string_name_use), R.mipmap.ic_name_use_petsname, 0, false, getName1Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(2), 40, 15, mContext.getResources().getString(R.string.string_name_use), R.mipmap.ic_name_use_jaysshirt, 0, false, getName2Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(3), 40, 15, mContext.getResources().getString(R.string.string_name_use), R.mipmap.ic_name_use_annsbook, 0, false, getName3Template(mContext)));
            list.add(new TemplateItemBean(String.valueOf(4), 40, 15, mContext.getResources().getString(R.string.string_name_use), R.mipmap.ic_name_use_gregory, 0, false, getName4Template(mContext)));
        }
        // If the type name matched no branch, for example a name from another locale, this is an
        // empty list, not null.
        return list;
    }

    /**
     * Two elements: a square image and one bold line of text. Coordinates and sizes are in the
     * units ViewConfig consumers use. The image spans 22 to 75 on both axes (22 + 53), and the
     * text box starts at x 93, leaving an 18-unit gap. The text box ends at x 205 (93 + 112).
     */
    public List<ViewConfig> getDigitalToTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(22);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(53);
        viewConfig1.setTextViewHeight(53);
        // A drawable is stored as its integer resource id written as decimal text, so the reader
        // must parse it back to an int. Resource ids can change between builds of the app, so this
        // value only means something inside the running build.
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_ac));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(93);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(112);
        viewConfig2.setTextViewHeight(21);
        // The text's default value is read from resources when the list is built, so it is in the
        // Context's language at that moment, not at render time.
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_trun_off));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * An image plus two text lines, both left-aligned at x 96. The first line runs from y 19 to 38
     * (19 + 19) and the second starts at 43, a 5-unit gap. The image is 54 square at (22, 22),
     * ending at 76, so the text starts 20 units to its right.
     */
    public List<ViewConfig> getDigitalCcTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(22);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(54);
        viewConfig1.setTextViewHeight(54);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_cable));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(96);
        viewConfig2.setY(19);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(109);
        viewConfig2.setTextViewHeight(19);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_charging));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        // The second line is narrower (65 against 109) but keeps the same size 20 and height 19 as
        // the first.
        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(96);
        viewConfig3.setY(43);
        viewConfig3.setTextSize(20);
        viewConfig3.setTextViewWidth(65);
        viewConfig3.setTextViewHeight(19);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_cable));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * A 51-square image at (24, 23), ending at (75, 74), and one bold line. The line's box spans x
     * 95 to 217 (95 + 122) and is 18 high, the shallowest single-line box among the digital
     * layouts.
     */
    public List<ViewConfig> getDigitalGameTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(24);
        viewConfig1.setY(23);
        viewConfig1.setTextViewWidth(51);
        viewConfig1.setTextViewHeight(51);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_gamepad));
        list.add(viewConfig1);


        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(95);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(122);
        viewConfig2.setTextViewHeight(18);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_gamepad));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * A 48-square image at (23, 24), ending at (71, 72), beside one line at size 21. That line's
     * box spans x 90 to 205 and y 26 to 49 (26 + 23).
     */
    public List<ViewConfig> getDigitalTonTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(23);
        viewConfig1.setY(24);
        viewConfig1.setTextViewWidth(48);
        viewConfig1.setTextViewHeight(48);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_turn_on));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(90);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(21);
        viewConfig2.setTextViewWidth(115);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_turn_on));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * The image here is not square: 56 wide by 48 high, at (22, 22), ending at (78, 70). Two text
     * lines at x 99 follow it. The first, at size 20, runs from y 19 to 42. The second, at size
     * 15, starts at 48, leaving a 6-unit gap.
     */
    public List<ViewConfig> getStoreJdTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(22);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(56);
        viewConfig1.setTextViewHeight(48);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_dog));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(99);
        viewConfig2.setY(19);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(95);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_jacks));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        // The subtitle uses size 15 with a 15-high box, smaller than the headline above it.
        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(99);
        viewConfig3.setY(48);
        viewConfig3.setTextSize(15);
        viewConfig3.setTextViewWidth(87);
        viewConfig3.setTextViewHeight(15);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_dogfood));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * A 46-square image at (27, 25), ending at (73, 71), and one size-21 line whose box spans x 95
     * to 210 and y 26 to 49.
     */
    public List<ViewConfig> getStoreBootsTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(27);
        viewConfig1.setY(25);
        viewConfig1.setTextViewWidth(46);
        viewConfig1.setTextViewHeight(46);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_boot));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(95);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(21);
        viewConfig2.setTextViewWidth(115);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_boots));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Four elements: an image, two text lines and a second image. The first image is 62 by 38 at
     * (22, 18), ending at (84, 56). The headline at (103, 22) ends at x 219. The second line at
     * (103, 44) ends at x 153 and y 60. The small image at (150, 48) spans to (173, 73), so it
     * starts 3 units inside the second line's box and overlaps it from y 48 to 60.
     */
    public List<ViewConfig> getStoreAHTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(22);
        viewConfig1.setY(18);
        viewConfig1.setTextViewWidth(62);
        viewConfig1.setTextViewHeight(38);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_hat));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(103);
        viewConfig2.setY(22);
        viewConfig2.setTextSize(18);
        viewConfig2.setTextViewWidth(116);
        viewConfig2.setTextViewHeight(16);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_awesome));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(103);
        viewConfig3.setY(44);
        viewConfig3.setTextSize(16);
        viewConfig3.setTextViewWidth(50);
        viewConfig3.setTextViewHeight(16);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_hats));
        viewConfig3.setBold(true);
        list.add(viewConfig3);

        // A second MATERIAL element in the same list. Consumers must handle more than one image
        // per layout, and list order decides which element comes first.
        ViewConfig viewConfig4 = new ViewConfig();
        viewConfig4.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig4.setX(150);
        viewConfig4.setY(48);
        viewConfig4.setTextViewWidth(23);
        viewConfig4.setTextViewHeight(25);
        viewConfig4.setDefaultValue(String.valueOf(R.drawable.iv_template_face));
        list.add(viewConfig4);
        return list;
    }

    /**
     * The image sits further right than in most layouts: 48 square at (38, 25), ending at (86,
     * 73). The text at x 109 starts 23 units after it. The headline box runs from y 21 to 39, and
     * the size-18 subtitle runs from y 44 to 62.
     */
    public List<ViewConfig> getStoreBlTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(38);
        viewConfig1.setY(25);
        viewConfig1.setTextViewWidth(48);
        viewConfig1.setTextViewHeight(48);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_light));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(109);
        viewConfig2.setY(21);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(115);
        viewConfig2.setTextViewHeight(18);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_bedroom));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(109);
        viewConfig3.setY(44);
        viewConfig3.setTextSize(18);
        viewConfig3.setTextViewWidth(53);
        viewConfig3.setTextViewHeight(18);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_light));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * A 54-square image at (20, 22) beside two lines at x 87. The headline spans y 18 to 40. The
     * second line starts at 51 with size 14 in an 11-high box and is wider (134, ending at x 221)
     * than the headline (105, ending at x 192).
     */
    public List<ViewConfig> getOfferGoTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(20);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(54);
        viewConfig1.setTextViewHeight(54);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_lightening));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(87);
        viewConfig2.setY(18);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(105);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_gogo));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(87);
        viewConfig3.setY(51);
        viewConfig3.setTextSize(14);
        viewConfig3.setTextViewWidth(134);
        viewConfig3.setTextViewHeight(11);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_countdown_begins));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * A 49-square image at (17, 24), ending at (66, 73), and one size-20 line. Its box spans x 80
     * to 216 (80 + 136).
     */
    public List<ViewConfig> getOfferTtTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(17);
        viewConfig1.setY(24);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_book));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(136);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_textbook));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Same image and headline position as getOfferGoTemplate. The headline box is only 51 wide
     * (ending at x 138), and the size-11 second line is 140 wide (ending at x 227) in an 11-high
     * box.
     */
    public List<ViewConfig> getOfferJayTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(20);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(54);
        viewConfig1.setTextViewHeight(54);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_profile));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(87);
        viewConfig2.setY(18);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(51);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_jay));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(87);
        viewConfig3.setY(51);
        viewConfig3.setTextSize(11);
        viewConfig3.setTextViewWidth(140);
        viewConfig3.setTextViewHeight(11);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_jay_conetnt));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * A 51-square image at (17, 22), ending at (68, 73). The single line starts at x 74, 6 units
     * to its right. Its box is 160 wide, so it ends at x 234 (74 + 160), with size 18 in a 17-high
     * box.
     */
    public List<ViewConfig> getOfferPhoneTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(17);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(51);
        viewConfig1.setTextViewHeight(51);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_phone));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(74);
        viewConfig2.setY(30);
        viewConfig2.setTextSize(18);
        viewConfig2.setTextViewWidth(160);
        viewConfig2.setTextViewHeight(17);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_phone));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * A 58-square image at (21, 19), ending at (79, 77), the largest square icon among the food
     * layouts. The single line's box spans x 95 to 230 and y 26 to 48.
     */
    public List<ViewConfig> getFoodSeaTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(19);
        viewConfig1.setTextViewWidth(58);
        viewConfig1.setTextViewHeight(58);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_fish));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(95);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(135);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_sea_food));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * The image is 57 wide by 60 high at (21, 22), so it ends lower than most, at y 82. The text
     * box spans x 97 to 185 (97 + 88).
     */
    public List<ViewConfig> getFoodDonutTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(57);
        viewConfig1.setTextViewHeight(60);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_donut));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(97);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(88);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_donut));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    public List<ViewConfig> getFoodCoffeeTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_cup));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(24);
        viewConfig2.setTextSize(18);
        viewConfig2.setTextViewWidth(148);
        viewConfig2.setTextViewHeight(16);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_instant_coffee));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(80);
        viewConfig3.setY(44);
        viewConfig3.setTextSize(14);
        viewConfig3.setTextViewWidth(94);
        viewConfig3.setTextViewHeight(12);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_mon_jul));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * A 57 by 48 image at (17, 24), ending at (74, 72). The single line is set lower than the
     * others, at y 32, with size 22 in a 50 by 16 box spanning x 100 to 150.
     */
    public List<ViewConfig> getFoodEggTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(17);
        viewConfig1.setY(24);
        viewConfig1.setTextViewWidth(57);
        viewConfig1.setTextViewHeight(48);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_egg));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(100);
        viewConfig2.setY(32);
        viewConfig2.setTextSize(22);
        viewConfig2.setTextViewWidth(50);
        viewConfig2.setTextViewHeight(16);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_egg));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * The four mood layouts share the text position (85, 26), size 20 and box height 22. This one
     * has a 51-square image at (23, 22) and the widest mood text box, 134, ending at x 219.
     */
    public List<ViewConfig> getMoodFantasticTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(23);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(51);
        viewConfig1.setTextViewHeight(51);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_fantastic));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(85);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(134);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_fantastic));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Same image size and position as getMoodFantasticTemplate. Only the drawable, the string and
     * the text width (108, ending at x 193) differ.
     */
    public List<ViewConfig> getMoodHappyTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(23);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(51);
        viewConfig1.setTextViewHeight(51);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_happy));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(85);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(108);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_happy));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * The image is shifted 2 units left, to x 21, compared with the other mood layouts. The text
     * box is 93 wide, ending at x 178.
     */
    public List<ViewConfig> getMoodWinkTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(51);
        viewConfig1.setTextViewHeight(51);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_wink));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(85);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(93);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_wink));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Same geometry as getMoodFantasticTemplate except the text width, 89, which puts the box's
     * right edge at x 174.
     */
    public List<ViewConfig> getMoodAngryTemplate(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(23);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(51);
        viewConfig1.setTextViewHeight(51);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_angry));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(85);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(20);
        viewConfig2.setTextViewWidth(89);
        viewConfig2.setTextViewHeight(22);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_angry));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * A 56-square image at (22, 20), ending at (78, 76), and two size-14 lines at x 96. The first
     * runs from y 23 to 35 (12 high).
     */
    public List<ViewConfig> getReminder1Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(22);
        viewConfig1.setY(20);
        viewConfig1.setTextViewWidth(56);
        viewConfig1.setTextViewHeight(56);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_expires));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(96);
        viewConfig2.setY(23);
        viewConfig2.setTextSize(14);
        viewConfig2.setTextViewWidth(110);
        viewConfig2.setTextViewHeight(12);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_remind_me));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        // This second line's box is 50 high, so it runs from y 42 to 92, far deeper than its
        // single-line neighbours. The text value comes from a separate resource, not from the
        // first line.
        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(96);
        viewConfig3.setY(42);
        viewConfig3.setTextSize(14);
        viewConfig3.setTextViewWidth(120);
        viewConfig3.setTextViewHeight(50);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_remind_me_date));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * A 51-square image at (22, 20), ending at (73, 71), with two size-14 lines at x 96. The first
     * runs from y 21 to 33 and the second from y 37 to 52, a 4-unit gap.
     */
    public List<ViewConfig> getReminder2Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(22);
        viewConfig1.setY(20);
        viewConfig1.setTextViewWidth(51);
        viewConfig1.setTextViewHeight(51);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_remind));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(96);
        viewConfig2.setY(21);
        viewConfig2.setTextSize(14);
        viewConfig2.setTextViewWidth(112);
        viewConfig2.setTextViewHeight(12);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_expires_in));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(96);
        viewConfig3.setY(37);
        viewConfig3.setTextSize(14);
        viewConfig3.setTextViewWidth(122);
        viewConfig3.setTextViewHeight(15);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_expires_date));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * The 49-square image at (21, 22), ending at (70, 71), recurs in all medicine, blessing and
     * the first three name layouts. The headline at (80, 26), size 21, runs to y 42, and the
     * size-17 subtitle starts at y 44, leaving a 2-unit gap.
     */
    public List<ViewConfig> getMedicine1Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_medicine_box));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(21);
        viewConfig2.setTextViewWidth(148);
        viewConfig2.setTextViewHeight(16);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_medicine));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(80);
        viewConfig3.setY(44);
        viewConfig3.setTextSize(17);
        viewConfig3.setTextViewWidth(94);
        viewConfig3.setTextViewHeight(12);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_medicine_box));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * Same geometry as getMedicine1Template. The subtitle drops to size 14, and the headline
     * string is shared with getMedicine3Template.
     */
    public List<ViewConfig> getMedicine2Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_twice2));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(21);
        viewConfig2.setTextViewWidth(148);
        viewConfig2.setTextViewHeight(16);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_twice_day));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(80);
        viewConfig3.setY(44);
        viewConfig3.setTextSize(14);
        viewConfig3.setTextViewWidth(94);
        viewConfig3.setTextViewHeight(12);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_twice_day_1));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * Shares its headline string with getMedicine2Template but moves it up to y 24 (ending at 40).
     * The subtitle, at y 46, is as wide as the headline (148) and ends at y 58.
     */
    public List<ViewConfig> getMedicine3Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_twice3));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(24);
        viewConfig2.setTextSize(21);
        viewConfig2.setTextViewWidth(148);
        viewConfig2.setTextViewHeight(16);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_twice_day));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(80);
        viewConfig3.setY(46);
        viewConfig3.setTextSize(14);
        viewConfig3.setTextViewWidth(148);
        viewConfig3.setTextViewHeight(12);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_twice_day_2));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * The same icon as the other medicine layouts, with one size-21 line at (90, 26) whose box
     * spans x 90 to 205 and y 26 to 49.
     */
    public List<ViewConfig> getMedicine4Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_gauze));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(90);
        viewConfig2.setY(26);
        viewConfig2.setTextSize(21);
        viewConfig2.setTextViewWidth(115);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_gauze));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * A 49-square image beside one size-14 line at (82, 32). Its box, 135 by 23, ends at (217,
     * 55).
     */
    public List<ViewConfig> getBlessing1Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_hb));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(82);
        viewConfig2.setY(32);
        viewConfig2.setTextSize(14);
        viewConfig2.setTextViewWidth(135);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_hb));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Same geometry as getBlessing1Template. Only the drawable, the string and the text size (16
     * instead of 14) differ.
     */
    public List<ViewConfig> getBlessing2Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_he));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(82);
        viewConfig2.setY(32);
        viewConfig2.setTextSize(16);
        viewConfig2.setTextViewWidth(135);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_he));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Three elements: the usual icon, a text line at (78, 32) 145 wide and ending at x 223, and a
     * second small image.
     */
    public List<ViewConfig> getBlessing3Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_mc));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(78);
        viewConfig2.setY(32);
        viewConfig2.setTextSize(14);
        viewConfig2.setTextViewWidth(145);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_mc));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        // A 15 by 21 image at (200, 55), spanning to (215, 76). It starts 23 units below the
        // text's top and overlaps the text box's horizontal span, which runs to x 223.
        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig3.setX(200);
        viewConfig3.setY(55);
        viewConfig3.setTextViewWidth(15);
        viewConfig3.setTextViewHeight(21);
        viewConfig3.setDefaultValue(String.valueOf(R.drawable.iv_template_mc_2));
        list.add(viewConfig3);
        return list;
    }

    /**
     * The usual icon with one size-14 line at (82, 32) in a 145 by 23 box, ending at (227, 55).
     */
    public List<ViewConfig> getBlessing4Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_hh));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(82);
        viewConfig2.setY(32);
        viewConfig2.setTextSize(14);
        viewConfig2.setTextViewWidth(145);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_hh));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Identical geometry to getBlessing4Template. Only the drawable and the string resource
     * differ.
     */
    public List<ViewConfig> getBlessing5Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_hc));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(82);
        viewConfig2.setY(32);
        viewConfig2.setTextSize(14);
        viewConfig2.setTextViewWidth(145);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_merryc));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Two size-bearing lines at x 80. The headline, at size 18, runs from y 24 to 40, and the
     * size-14 line from y 47 to 59. Both boxes are 148 wide, ending at x 228.
     */
    public List<ViewConfig> getBlessing6Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_tanksgiving));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(24);
        viewConfig2.setTextSize(18);
        viewConfig2.setTextViewWidth(148);
        viewConfig2.setTextViewHeight(16);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_thanksgiving));
        viewConfig2.setBold(true);
        list.add(viewConfig2);

        ViewConfig viewConfig3 = new ViewConfig();
        viewConfig3.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig3.setX(80);
        viewConfig3.setY(47);
        viewConfig3.setTextSize(14);
        viewConfig3.setTextViewWidth(148);
        viewConfig3.setTextViewHeight(12);
        viewConfig3.setDefaultValue(mContext.getResources().getString(R.string.string_template_thanksgiving_day));
        viewConfig3.setBold(true);
        list.add(viewConfig3);
        return list;
    }

    /**
     * The usual icon with one size-17 line at (80, 30). Its box, 145 by 23, ends at (225, 53).
     */
    public List<ViewConfig> getBlessing7Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_monterday));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(30);
        viewConfig2.setTextSize(17);
        viewConfig2.setTextViewWidth(145);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_mother));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * The usual icon with a size-19 line at (85, 35). Its box, 135 by 23, ends at (220, 58), the
     * lowest text placement among the name layouts.
     */
    public List<ViewConfig> getName1Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_petsname));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(85);
        viewConfig2.setY(35);
        viewConfig2.setTextSize(19);
        viewConfig2.setTextViewWidth(135);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_petsname));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Same as getName1Template, except the text moves to (80, 30) and ends at (215, 53).
     */
    public List<ViewConfig> getName2Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_jaysshirt));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(30);
        viewConfig2.setTextSize(19);
        viewConfig2.setTextViewWidth(135);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_jaysshirt));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Same position as getName2Template, with size 16 and a narrower 125 box ending at x 205.
     */
    public List<ViewConfig> getName3Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(21);
        viewConfig1.setY(22);
        viewConfig1.setTextViewWidth(49);
        viewConfig1.setTextViewHeight(49);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_annsbook));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(30);
        viewConfig2.setTextSize(16);
        viewConfig2.setTextViewWidth(125);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_annsbook));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * The image here is a large background: 210 by 72 at (11, 11), spanning to (221, 83). The text
     * box at (80, 36), ending at (205, 59), lies wholly inside it. The image is added first, so
     * anything that renders the list in order draws the text over it.
     */
    public List<ViewConfig> getName4Template(Context mContext) {
        List<ViewConfig> list = new ArrayList<>();
        ViewConfig viewConfig1 = new ViewConfig();
        viewConfig1.setViewTag(ViewConfig.ViewTag.MATERIAL);
        viewConfig1.setX(11);
        viewConfig1.setY(11);
        viewConfig1.setTextViewWidth(210);
        viewConfig1.setTextViewHeight(72);
        viewConfig1.setDefaultValue(String.valueOf(R.drawable.iv_template_gregory));
        list.add(viewConfig1);

        ViewConfig viewConfig2 = new ViewConfig();
        viewConfig2.setViewTag(ViewConfig.ViewTag.TEXT);
        viewConfig2.setX(80);
        viewConfig2.setY(36);
        viewConfig2.setTextSize(19);
        viewConfig2.setTextViewWidth(125);
        viewConfig2.setTextViewHeight(23);
        viewConfig2.setDefaultValue(mContext.getResources().getString(R.string.string_template_gregory));
        viewConfig2.setBold(true);
        list.add(viewConfig2);
        return list;
    }

    /**
     * Builds the size filter list: an "all" entry followed by 14×40 and 14×50. macLeft is compared
     * with the heights and macRight with the width. macLeft "40" with macRight "14" preselects
     * 14×40. macLeft "50" with macRight "14" preselects 14×50. Any other pair gives the same three
     * entries with none selected. macLeft must not be null, since equals is called on it first.
     * macRight is dereferenced only when macLeft is "40" or "50", and the final else checks it
     * with TextUtils.isEmpty, which accepts null.
     */
    public List<TemplateAllSizeBean> getTemplateSize(Context mContext, String macLeft, String macRight) {
        List<TemplateAllSizeBean> list = new ArrayList<>();
        if (macLeft.equals("40") && macRight.equals("14")) {
            TemplateAllSizeBean templateAllSizeBean = new TemplateAllSizeBean();
            // Only the "all" entry gets a label. Its width and height of 0 mark it apart from the
            // real sizes, which carry no label text.
            templateAllSizeBean.setSizeMsg(mContext.getResources().getString(R.string.string_all));
            templateAllSizeBean.setWidth(0);
            templateAllSizeBean.setHeight(0);
            templateAllSizeBean.setSelect(false);
            list.add(templateAllSizeBean);
            TemplateAllSizeBean templateAllSizeBean1 = new TemplateAllSizeBean();
            templateAllSizeBean1.setWidth(14);
            templateAllSizeBean1.setHeight(40);
            // This is the one preselected entry in the first branch. Its 40 is the height that
            // macLeft matched.
            templateAllSizeBean1.setSelect(true);
            list.add(templateAllSizeBean1);
            TemplateAllSizeBean templateAllSizeBean2 = new TemplateAllSizeBean();
            templateAllSizeBean2.setWidth(14);
            templateAllSizeBean2.setHeight(50);
            templateAllSizeBean2.setSelect(false);
            list.add(templateAllSizeBean2);
        } else if (macLeft.equals("50") && macRight.equals("14")) {
            TemplateAllSizeBean templateAllSizeBean = new TemplateAllSizeBean();
            templateAllSizeBean.setSizeMsg(mContext.getResources().getString(R.string.string_all));
            templateAllSizeBean.setWidth(0);
            templateAllSizeBean.setHeight(0);
            templateAllSizeBean.setSelect(false);
            list.add(templateAllSizeBean);
            TemplateAllSizeBean templateAllSizeBean1 = new TemplateAllSizeBean();
            templateAllSizeBean1.setWidth(14);
            templateAllSizeBean1.setHeight(40);
            templateAllSizeBean1.setSelect(false);
            list.add(templateAllSizeBean1);
            TemplateAllSizeBean templateAllSizeBean2 = new TemplateAllSizeBean();
            templateAllSizeBean2.setWidth(14);
            templateAllSizeBean2.setHeight(50);
            // In this branch the 14×50 entry carries the selection instead.
            templateAllSizeBean2.setSelect(true);
            list.add(templateAllSizeBean2);
        } else {
            // Whether or not both strings are non-empty, the two branches below produce the same
            // three unselected entries.
            if (!TextUtils.isEmpty(macLeft) && !TextUtils.isEmpty(macRight)) {
                TemplateAllSizeBean templateAllSizeBean = new TemplateAllSizeBean();
                templateAllSizeBean.setSizeMsg(mContext.getResources().getString(R.string.string_all));
                templateAllSizeBean.setWidth(0);
                templateAllSizeBean.setHeight(0);
                templateAllSizeBean.setSelect(false);
                list.add(templateAllSizeBean);
                TemplateAllSizeBean templateAllSizeBean1 = new TemplateAllSizeBean();
                templateAllSizeBean1.setWidth(14);
                templateAllSizeBean1.setHeight(40);
                templateAllSizeBean1.setSelect(false);
                list.add(templateAllSizeBean1);
                TemplateAllSizeBean templateAllSizeBean2 = new TemplateAllSizeBean();
                templateAllSizeBean2.setWidth(14);
                templateAllSizeBean2.setHeight(50);
                templateAllSizeBean2.setSelect(false);
                list.add(templateAllSizeBean2);
            } else {
                TemplateAllSizeBean templateAllSizeBean = new TemplateAllSizeBean();
                templateAllSizeBean.setSizeMsg(mContext.getResources().getString(R.string.string_all));
                templateAllSizeBean.setWidth(0);
                templateAllSizeBean.setHeight(0);
                templateAllSizeBean.setSelect(false);
                list.add(templateAllSizeBean);
                TemplateAllSizeBean templateAllSizeBean1 = new TemplateAllSizeBean();
                templateAllSizeBean1.setWidth(14);
                templateAllSizeBean1.setHeight(40);
                templateAllSizeBean1.setSelect(false);
                list.add(templateAllSizeBean1);
                TemplateAllSizeBean templateAllSizeBean2 = new TemplateAllSizeBean();
                templateAllSizeBean2.setWidth(14);
                templateAllSizeBean2.setHeight(50);
                templateAllSizeBean2.setSelect(false);
                list.add(templateAllSizeBean2);
            }
        }
        // The list has exactly three entries in every branch, so callers can rely on that size.
        return list;
    }

    /**
     * Returns the same three entries as the unmatched case of getTemplateSize, with no selection
     * and no dependence on device values. The Context is used only for the "all" label.
     */
    public List<TemplateAllSizeBean> getJD11TemplateSize(Context mContext) {
        List<TemplateAllSizeBean> list = new ArrayList<>();
        TemplateAllSizeBean templateAllSizeBean = new TemplateAllSizeBean();
        templateAllSizeBean.setSizeMsg(mContext.getResources().getString(R.string.string_all));
        templateAllSizeBean.setWidth(0);
        templateAllSizeBean.setHeight(0);
        templateAllSizeBean.setSelect(false);
        list.add(templateAllSizeBean);
        TemplateAllSizeBean templateAllSizeBean1 = new TemplateAllSizeBean();
        templateAllSizeBean1.setWidth(14);
        templateAllSizeBean1.setHeight(40);
        templateAllSizeBean1.setSelect(false);
        list.add(templateAllSizeBean1);
        TemplateAllSizeBean templateAllSizeBean2 = new TemplateAllSizeBean();
        templateAllSizeBean2.setWidth(14);
        templateAllSizeBean2.setHeight(50);
        templateAllSizeBean2.setSelect(false);
        list.add(templateAllSizeBean2);
        return list;
    }

    /**
     * Six entries: the labelled "all" entry with 0×0, then five width×height pairs, 30×50, 60×40,
     * 30×40, 20×40 and 30×40. None is preselected. Entries are added in display order, so index 0
     * is the "all" choice.
     */
    public List<TemplateAllSizeBean> getJD24TemplateSize(Context mContext) {
        List<TemplateAllSizeBean> list = new ArrayList<>();
        TemplateAllSizeBean templateAllSizeBean = new TemplateAllSizeBean();
        templateAllSizeBean.setSizeMsg(mContext.getResources().getString(R.string.string_all));
        templateAllSizeBean.setWidth(0);
        templateAllSizeBean.setHeight(0);
        templateAllSizeBean.setSelect(false);
        list.add(templateAllSizeBean);
        TemplateAllSizeBean templateAllSizeBean1 = new TemplateAllSizeBean();
        templateAllSizeBean1.setWidth(30);
        templateAllSizeBean1.setHeight(50);
        templateAllSizeBean1.setSelect(false);
        list.add(templateAllSizeBean1);
        TemplateAllSizeBean templateAllSizeBean2 = new TemplateAllSizeBean();
        templateAllSizeBean2.setWidth(60);
        templateAllSizeBean2.setHeight(40);
        templateAllSizeBean2.setSelect(false);
        list.add(templateAllSizeBean2);
        TemplateAllSizeBean templateAllSizeBean3 = new TemplateAllSizeBean();
        templateAllSizeBean3.setWidth(30);
        templateAllSizeBean3.setHeight(40);
        templateAllSizeBean3.setSelect(false);
        list.add(templateAllSizeBean3);
        TemplateAllSizeBean templateAllSizeBean4 = new TemplateAllSizeBean();
        templateAllSizeBean4.setWidth(20);
        templateAllSizeBean4.setHeight(40);
        templateAllSizeBean4.setSelect(false);
        list.add(templateAllSizeBean4);
        TemplateAllSizeBean templateAllSizeBean5 = new TemplateAllSizeBean();
        templateAllSizeBean5.setWidth(30);
        templateAllSizeBean5.setHeight(40);
        templateAllSizeBean5.setSelect(false);
        list.add(templateAllSizeBean5);
        return list;
    }
}
