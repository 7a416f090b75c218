/*
 * Builds the item lists shown by the label editing screen and sets its top bar title. Each list
 * method returns a new list on every call, in a fixed order, with selection flags worked out from
 * the value passed in. Callers can change those beans without affecting later lists.
 */
package com.lordefen.device.ui.diy;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class EditingViewModel extends BaseTopBarViewModel<BaseModel> {

    public EditingViewModel(@NonNull Application application) {
        super(application);

        setTitleText(application.getString(R.string.string_paper_editing));
    }

    public void setTitle(String title){
        setTitleText(title);
    }

    /**
     * Returns seven entries in this order: text, barcode, QR code, picture, figure, material,
     * table. Each label is read from resources through mContext and paired with its icon.
     */
    public List<EditingOperationBean> getDiyOperation(Context mContext) {
        List<EditingOperationBean> arrayList = new ArrayList<>();
        arrayList.add(new EditingOperationBean(mContext.getString(R.string.string_text), R.mipmap.ic_diy_text));
        arrayList.add(new EditingOperationBean(mContext.getString(R.string.string_barcode), R.mipmap.ic_diy_barcode));
        arrayList.add(new EditingOperationBean(mContext.getString(R.string.string_qr_code), R.mipmap.ic_diy_qrcode));
        arrayList.add(new EditingOperationBean(mContext.getString(R.string.string_picture), R.mipmap.ic_diy_image));
        arrayList.add(new EditingOperationBean(mContext.getString(R.string.string_figure), R.mipmap.ic_diy_shape));
        arrayList.add(new EditingOperationBean(mContext.getString(R.string.string_material), R.mipmap.ic_diy_metarial));
        arrayList.add(new EditingOperationBean(mContext.getString(R.string.string_table), R.mipmap.ic_diy_table));

        return arrayList;

    }
/**
 * Three entries: Code 128, Code 93 and Code 39. Only an exact, case-sensitive name match is marked
 * selected, so an unknown value selects none and a null mType throws.
 */
public  List<BarcodeTypeBean> getBarcodeTypeList(String mType){
    List<BarcodeTypeBean> typeList = new ArrayList<>();
    if (mType.equals("Code 128")){
        typeList.add(new BarcodeTypeBean(true,"Code 128"));
    }else {
        typeList.add(new BarcodeTypeBean(false,"Code 128"));
    }
    if (mType.equals("Code 93")){
        typeList.add(new BarcodeTypeBean(true,"Code 93"));
    }else {
        typeList.add(new BarcodeTypeBean(false,"Code 93"));
    }
    if (mType.equals("Code 39")){
        typeList.add(new BarcodeTypeBean(true,"Code 39"));
    }else {
        typeList.add(new BarcodeTypeBean(false,"Code 39"));
    }
    return  typeList;
}
    /**
     * Same pattern for two entries, QR_CODE and DATA_MATRIX.
     */
    public  List<QrcodeTypeBean> getQrcodeTypeList(String mType){
        List<QrcodeTypeBean> typeList = new ArrayList<>();
        if (mType.equals("QR_CODE")){
            typeList.add(new QrcodeTypeBean("QR_CODE",true));
        }else {
            typeList.add(new QrcodeTypeBean("QR_CODE",false));
        }
        if (mType.equals("DATA_MATRIX")){
            typeList.add(new QrcodeTypeBean("DATA_MATRIX",true));
        }else {
            typeList.add(new QrcodeTypeBean("DATA_MATRIX",false));
        }
        return  typeList;
    }
    /**
     * Reads tableBorderType[0] to [3], so the array needs at least four elements. The entry whose
     * index equals mType is selected; for example, mType 2 selects the third, and a value outside
     * 0 to 3 selects none.
     */
    public  List<TableLineTypeBean> getTableBorderTypeList(int mType, int[] tableBorderType){
        List<TableLineTypeBean> typeList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            typeList.add(new TableLineTypeBean(mType == i, tableBorderType[i]));
        }
        return  typeList;
    }
    /**
     * Builds its list the same way as getTableBorderTypeList, with the same four-element and index
     * rules.
     */
    public  List<TableLineTypeBean> getTableLineTypeList(int mType, int[] tableBorderType){
        List<TableLineTypeBean> typeList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            typeList.add(new TableLineTypeBean(mType == i, tableBorderType[i]));
        }
        return  typeList;
    }
}
