/*
 * Static navigation helpers for the shipping flow. goRecharge and goBalance open setting screens
 * through ARouter paths and may forward a Bundle. The other methods start this module's activities
 * from the given Context with explicit Intents.
 */
package com.quanoza.module_shipping.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanoza.module_shipping.address.AddShipAddressActivity;
import com.quanoza.module_shipping.create.CreateShipmentActivity;
import com.quanoza.module_shipping.logistics.ChooseLogisticsActivity;
import com.quanoza.module_shipping.orderDetails.OrderDetailActivity;
import com.quanoza.module_shipping.preset.PresetListActivity;
import com.quanoza.module_shipping.shipping.OrderAllActivity;

public class IntentUtils {

    /**
     * A null bundle opens the recharge route with no extras. A non-null bundle is attached with
     * with() before navigation(). goBalance follows the same pattern for its route.
     */
    public static void goRecharge(Bundle bundle){
        if (bundle == null) {
            ARouter.getInstance().build("/setting/WalletRechargeActivity").navigation();
        } else {
            ARouter.getInstance().build("/setting/WalletRechargeActivity").with(bundle).navigation();
        }
    }

    public static void goBalance(Bundle bundle){
        if (bundle == null) {
            ARouter.getInstance().build("/setting/ShippingBalanceActivity").navigation();
        } else {
            ARouter.getInstance().build("/setting/ShippingBalanceActivity").with(bundle).navigation();
        }
    }


    //创建标签
    public static void goCreateLabe(Context mContext){
        // Callers should pass an Activity context. These intents add no FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when starting an activity from a non-Activity context.
        Intent intent = new Intent();
        intent.setClass(mContext, CreateShipmentActivity.class);
        mContext.startActivity(intent);
    }
    //全部订单
    public static void goOrdersAll(Context mContext){
        Intent intent = new Intent();
        intent.setClass(mContext, OrderAllActivity.class);
        mContext.startActivity(intent);
    }
    //订单详情
    public static void goOrdersDetail(Context mContext){
        Intent intent = new Intent();
        intent.setClass(mContext, OrderDetailActivity.class);
        mContext.startActivity(intent);
    }

    //选择物流
    public static void goChooseLogistics(Context mContext){
        Intent intent = new Intent();
        intent.setClass(mContext, ChooseLogisticsActivity.class);
        mContext.startActivity(intent);
    }

    //创建地址
    public static void goCreateAddress(Context mContext,String type){
        // The type string travels in the extras under the key "type" for AddShipAddressActivity to
        // read. A null type is still put under that key.
        Intent intent = new Intent();
        intent.setClass(mContext, AddShipAddressActivity.class);
        Bundle bundle =new Bundle();
        bundle.putString("type",type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    public static void goPresetList(Context mContext){
        // Unlike goCreateAddress, this passes no extras, so the target screen starts with an empty
        // intent.
        Intent intent = new Intent();
        intent.setClass(mContext, PresetListActivity.class);
        mContext.startActivity(intent);
    }


}
