/*
 * ViewModel behind the paper-editing screen. It has two jobs. First, it sends two repository
 * requests through the inherited model and publishes their results as LiveData: template
 * categories go to typeListLiveData, and paged material rows go to materialListLiveData, with
 * moreLiveData marking the last page. Second, it builds fixed option lists for the editor: the DIY
 * tool strip, the font names with their matching typefaces, the bundled material drawables, the
 * date and time patterns, the barcode and QR choices, and the table line styles. All results are
 * posted with postValue, so the network callbacks do not need to run on the main thread.
 */
package com.lordefen.device.ui.note;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.device.ui.diy.BarcodeTypeBean;
import com.lordefen.device.ui.diy.EditingOperationBean;
import com.lordefen.device.ui.diy.QrcodeTypeBean;
import com.lordefen.device.ui.diy.TableLineTypeBean;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument makes model a LongNoteRepository; model is inherited from the base class
 * and carries every network call made here.
 */
public class LongNoteViewModel extends BaseTopBarViewModel<LongNoteRepository> {

    /**
     * Receives the template category list only when getTemplateModel gets a successful response; a
     * failed response shows a toast and leaves the previous value in place.
     */
    public MutableLiveData<List<JD11TemplateModuleRes>> typeListLiveData = new MutableLiveData<>();
    /**
     * Used purely as a signal: the empty string is posted when the last page of materials has
     * arrived, and nothing is posted while more pages remain, so observers should react to the
     * emission rather than read the value.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    /**
     * The key is the refresh flag that was passed to getMaterialList and the value is that page's
     * rows, so the observer knows which kind of request the rows answer.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>>> materialListLiveData = new MutableLiveData<>();

    public LongNoteViewModel(@NonNull Application application) {
        // The title is set once here, from a string resource, when the ViewModel is created.
        super(application);
        //标题
        setTitleText(application.getString(R.string.string_paper_editing));
    }

    /**
     * 获取diy功能
     */
    public List<EditingOperationBean> getDiyOperation(Context mContext) {

        // List order is the display order of the tools, so a position in the list identifies a
        // tool. The table entry is the only optional one, which means positions after the material
        // entry depend on the device. For example, time is at index 7 normally but at index 6 when
        // the table entry is skipped.
        List<EditingOperationBean> list = new ArrayList<>();
        list.add(new EditingOperationBean(mContext.getString(R.string.string_text), R.mipmap.ic_diy_text));
        list.add(new EditingOperationBean(mContext.getString(R.string.string_barcode), R.mipmap.ic_diy_barcode));
        list.add(new EditingOperationBean(mContext.getString(R.string.string_qr_code), R.mipmap.ic_diy_qrcode));
        list.add(new EditingOperationBean(mContext.getString(R.string.string_picture), R.mipmap.ic_diy_image));
        list.add(new EditingOperationBean(mContext.getString(R.string.string_figure), R.mipmap.ic_diy_shape));
        list.add(new EditingOperationBean(mContext.getString(R.string.string_material), R.mipmap.ic_diy_metarial));
        // The saved Bluetooth device name under the key "bltNAme" decides the layout: when
        // DeviceParameterUtils.isD11 accepts that name, the table tool is left out.
        if (!DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
            list.add(new EditingOperationBean(mContext.getString(R.string.string_table), R.mipmap.ic_diy_table));
        }
        list.add(new EditingOperationBean(mContext.getString(R.string.string_time), R.mipmap.ic_diy_time));
        return list;
    }

    //获取模板列表
    public void getTemplateModel(int type, String device) {
        // Delegates to the repository and reacts only in onSuccess. onStart and onError are empty,
        // so there is no loading state, and a transport failure posts nothing and shows nothing.
        model.getTemplateModel(type, device, new ApiCallback<List<JD11TemplateModuleRes>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<List<JD11TemplateModuleRes>> response) {
                // A response counts as good if either isSuccess() is true or the code is 200.
                // Anything else shows the server message in a long toast instead of posting data.
                if (response.isSuccess() || response.getCode() == 200) {
                    typeListLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String err) {
            }
        });
    }

    /**
     * Loads one page of materials for the given code, size, module and parent_id, and publishes it
     * together with the refresh flag. The repository decides from refresh which page to request.
     */
    public void getMaterialList(boolean refresh, String code, String width, String height, String moduleId, String parent_id) {
        model.getMaterialList(refresh, code, width, height, moduleId, parent_id, new ApiCallback<Jd11TemplateItemRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<Jd11TemplateItemRes> response) {
                // Same acceptance rule as the template request: isSuccess() or code 200. Other
                // responses only show the message as a toast.
                if (response.isSuccess() || response.getCode() == 200) {
                    // A page size of 10 is assumed, so current * 10 is the number of items covered
                    // up to and including this page. For example, with current 3 and total 25, all
                    // is 30, which is at least 25, so this is the last page. With current 2 and
                    // total 25, all is 20 and more remain.
                    int all = response.getData().getCurrent() * 10;
                    // The end of the list is also signalled whenever the reported page size is not
                    // 10, even if all is still below total.
                    if (all >= response.getData().getTotal() || response.getData().getSize() != 10) {
                        // The end signal does not replace the rows; the rows of this last page are
                        // still posted on the next line.
                        moreLiveData.postValue("");
                    }
                    // refresh is captured from the method argument, so the key in the posted entry
                    // always matches the call that produced these rows.
                    materialListLiveData.postValue(new AbstractMap.SimpleEntry<>(refresh, response.getData().getRows()));
                } else {
                    // Error path: the message from the response is shown, and neither moreLiveData
                    // nor materialListLiveData is updated.
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String err) {
            }
        });
    }

    /**
     * Font display names are read from string resources. Index i here must refer to the same
     * string resource as index i in getTypefaces, so the two arrays have to be edited together and
     * kept in the same order.
     */
    public String[] getFontName(Context context) {
        return new String[]{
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
                context.getResources().getString(R.string.string_titanone_r)};
    }

    /**
     * Each typeface is loaded from the path "fonts/" + display name + extension. The display name
     * from the string resource is therefore also the asset file name. If a string is translated
     * for another locale, the path changes with it. Extensions vary per entry (.otf, .ttf, .TTF),
     * and asset lookup matches case exactly. Typeface.createFromAsset throws when a file is
     * absent, so one wrong name fails the whole array. Every call loads all the fonts again.
     */
    public Typeface[] getTypefaces(Context context) {
        return new Typeface[]{
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_adobe_arabic) + ".otf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_adobe_arabic_bold) + ".otf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_algerian) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_alkatra_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_architectsdaughter_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_arial) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_arial_rounded_mt_bold) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bahnschrift) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bebasNeue_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bell_mt) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bell_mt_bold) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb_bold) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_berlin_sans_fb_demi_bold) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bernard_mt_condensed) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bodoni_bd_bt) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bodoni_bk_bt) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_bookman_old_style) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_britannic_bold) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_centaur) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_century751) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_comic_sans_ms) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_comic_sans_ms_bold) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_commercialscript) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_courgette_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_ebrima) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_elephant) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_engraversGothic_bt) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_bold) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_demi) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_light) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_eras_medium) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_forte) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_fugazone_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_garamond_bold) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_geometr706_blkcn_bt) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_handlee_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_impactr) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_imprint_mt_shadow) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_josefinslab_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_lilitaone_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_minion_pro) + ".otf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_mongolian_baiti) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_montserrat_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_perpetua_titling_mt_bold) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_perpetua_titling_mt_light) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_rage_italic) + ".TTF"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_roboto_r) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_romantic) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_romantic_bold) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_sitka) + ".ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getResources().getString(R.string.string_titanone_r) + ".ttf"),
        };
    }

    /**
     * This overload takes no arguments and returns bundled drawable ids rather than fetching from
     * the server. They are in fixed groups: furniture 1 to 8, dinnerware 1 to 5, trappings 1 to 9,
     * then emoji 1 to 30. A position in the list therefore maps to one drawable.
     */
    public List<Integer> getMaterialList() {

        List<Integer> list = new ArrayList<>();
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
     * Date patterns offered for the time element. In this pattern syntax MMM is a short month name
     * and MMMM a full one. Separators such as the space before the comma are printed exactly as
     * written.
     */
    public List<String> getDayDate() {
        List<String> list = new ArrayList<>();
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
     * Time patterns where HH is the 24-hour hour. The last pattern shows only minutes and seconds.
     */
    public List<String> getTimeDate() {
        List<String> list = new ArrayList<>();
        list.add("HH:mm");
        list.add("HH:mm:ss");
        list.add("mm:ss");
        return list;
    }

    /**
     * Always returns the same three entries in the order Code 128, Code 93, Code 39. Only an entry
     * whose name equals type exactly, case included, is flagged true. For example, "Code 93" gives
     * false, true, false, and an unknown name gives all false. Calling type.equals means a null
     * type throws.
     */
    public List<BarcodeTypeBean> getBarcodeTypeList(String type) {
        List<BarcodeTypeBean> barcodeTypeBeanList = new ArrayList<>();
        if (type.equals("Code 128")) {
            barcodeTypeBeanList.add(new BarcodeTypeBean(true, "Code 128"));
        } else {
            barcodeTypeBeanList.add(new BarcodeTypeBean(false, "Code 128"));
        }
        if (type.equals("Code 93")) {
            barcodeTypeBeanList.add(new BarcodeTypeBean(true, "Code 93"));
        } else {
            barcodeTypeBeanList.add(new BarcodeTypeBean(false, "Code 93"));
        }

        if (type.equals("Code 39")) {
            barcodeTypeBeanList.add(new BarcodeTypeBean(true, "Code 39"));
        } else {
            barcodeTypeBeanList.add(new BarcodeTypeBean(false, "Code 39"));
        }
        return barcodeTypeBeanList;
    }

    /**
     * There is one entry, QR_CODE. It is flagged true only when type equals "QR_CODE"; otherwise
     * it is false, and a null type throws.
     */
    public List<QrcodeTypeBean> getQrcodeTypeList(String type) {
        List<QrcodeTypeBean> gridTypeBeanList = new ArrayList<>();
        if (type.equals("QR_CODE")) {
            gridTypeBeanList.add(new QrcodeTypeBean("QR_CODE", true));
        } else {
            gridTypeBeanList.add(new QrcodeTypeBean("QR_CODE", false));
        }
        return gridTypeBeanList;
    }

    /**
     * Builds four border-style entries from the first four elements of tableLineStyleBitmap. The
     * entry at position is flagged selected. For example, position 2 selects the third entry, and
     * a position outside 0 to 3 selects none. An array shorter than four throws
     * ArrayIndexOutOfBoundsException.
     */
    public List<TableLineTypeBean> getTableBorderTypeList(int position, int[] tableLineStyleBitmap) {
        List<TableLineTypeBean> gridTypeBeanList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            gridTypeBeanList.add(new TableLineTypeBean(position == i, tableLineStyleBitmap[i]));
        }
        return gridTypeBeanList;
    }

    /**
     * Same selection rule and the same four-element requirement as getTableBorderTypeList. It is
     * kept separate so the line-style picker can be given its own array of style images.
     */
    public List<TableLineTypeBean> getTableLineTypeList(int position, int[] tableLineStyleBitmap) {
        List<TableLineTypeBean> gridTypeBeanList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            gridTypeBeanList.add(new TableLineTypeBean(position == i, tableLineStyleBitmap[i]));
        }
        return gridTypeBeanList;
    }

}
