/*
 * Static launch helpers for the shopping module's screens. Most methods build an explicit Intent
 * for one activity, attach extras under string keys that the target activity must read back with
 * the same names, and start it from the given context. goLogin, goMain and goFaq instead navigate
 * by ARouter path strings to screens registered in other modules, and consultService opens the
 * Unicorn customer-service chat. The class holds no state, so each call stands alone.
 * startActivity is called without FLAG_ACTIVITY_NEW_TASK, so the context passed in should normally
 * be an Activity.
 */
package com.quanoza.module_shopping.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.lordefen.module_base.base_api.res_data.CartInfo;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.ShoppingSplitOrderRes;
import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.address.AddAddressActivity;
import com.quanoza.module_shopping.address.ShoppingAddressListActivity;
import com.quanoza.module_shopping.aftersell.AfterSellActivity;
import com.quanoza.module_shopping.aftersell.AfterSellDetailsActivity;
import com.quanoza.module_shopping.aftersell.AfterSellNextActivity;
import com.quanoza.module_shopping.aftersell.AfterSellOptionsActivity;
import com.quanoza.module_shopping.appraise.AppraiseHistoryActivity;
import com.quanoza.module_shopping.comment.CommentActivity;
import com.quanoza.module_shopping.coupon.CouponCenterActivity;
import com.quanoza.module_shopping.details.ShoppingDetailsActivity;
import com.quanoza.module_shopping.order.MyOrdersActivity;
import com.quanoza.module_shopping.order.MyOrdersDetailsActivity;
import com.quanoza.module_shopping.order.MySplitOrderDetailsActivity;
import com.quanoza.module_shopping.placeorder.PlaceOrderActivity;
import com.quanoza.module_shopping.recommend.RecommendActivity;
import com.quanoza.module_shopping.search.SearchProductActivity;
import com.quanoza.module_shopping.service.ServiceActivity;
import com.quanoza.module_shopping.shopcart.ShoppingCartActivity;
import com.quanoza.module_shopping.trackshipment.TrackShipmentActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;

public class IntentUtils {

    /**
     * With a null bundle the login route opens with no extras; otherwise the whole bundle is
     * attached to the route before navigation.
     */
    public static void goLogin(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/module_login/Login").navigation();
        } else {
            ARouter.getInstance().build("/module_login/Login").with(bundle).navigation();
        }
    }

    //推荐商品
    public static void goProductRecommend(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RecommendActivity.class);
        context.startActivity(intent);
    }

    //商品详情
    public static void goProductDetilas(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, ShoppingDetailsActivity.class);
        // The details screen reads the product id from the "id" extra; goAppraiseHistory reuses
        // this same key for a category id.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    //下单
    public static void goPlaceOrder(Context context, int type, ArrayList<ProductInfo> prdocuList, ArrayList<CartInfo> cartList) {
        Intent intent = new Intent();
        intent.setClass(context, PlaceOrderActivity.class);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("prdocuList", prdocuList);
        intent.putParcelableArrayListExtra("cartList", cartList);
        context.startActivity(intent);
    }

    //地址列表
    public static void goAddressList(Activity context, int type, String address, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, ShoppingAddressListActivity.class);
        intent.putExtra("type", type);
        if (type == 0) {
            context.startActivity(intent);
        } else {
            intent.putExtra("addressid", address);
            context.startActivityForResult(intent, requestCode);
        }
    }

    //添加或编辑地址
    public static void goAddAddress(Context context, String type, AddressInfo info) {
        Intent intent = new Intent();
        intent.setClass(context, AddAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("address", info);
        context.startActivity(intent);
    }

    //我的订单
    public static void goOrderList(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyOrdersActivity.class);
        context.startActivity(intent);
    }

    //去首页
    public static void goMain(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/app/Main").navigation();
        } else {
            ARouter.getInstance().build("/app/Main").with(bundle).navigation();
        }
    }

    //搜索
    public static void goSearchProduct(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchProductActivity.class);
        context.startActivity(intent);
    }

    //购物车
    public static void goShoppingCart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }

    //去首页
    public static void goFaq(Context context) {
        ARouter.getInstance().build("/app/Main").navigation();
    }

    public static void goMyOrderDetails(Context context, String orderId) {
        Intent intent = new Intent();
        intent.setClass(context, MyOrdersDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Split orders are keyed by "tradeId", not the "orderId" that goMyOrderDetails uses, so the
     * two detail screens read different extras.
     */
    public static void goMySplitOrderDetails(Context context, String tradeId) {
        Intent intent = new Intent();
        intent.setClass(context, MySplitOrderDetailsActivity.class);
        intent.putExtra("tradeId", tradeId);
        context.startActivity(intent);
    }


    /**
     * All four objects are attached under their own keys whether or not they are null, so the chat
     * screen receives whichever ones the caller filled in, next to the int type. The last key is
     * the capitalised "AfterSellDetailsInfo", unlike the camel-case keys before it.
     */
    public static void goSeviceChat(Context context, int type, ProductInfo productInfo, ShoppingOrderBean shoppingOrderBean, ShoppingSplitOrderRes shoppingSplitOrderRes, AfterSellDetailsInfo afterSellDetailsInfo) {
        Intent intent = new Intent();
        intent.setClass(context, ServiceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra("shoppingOrderBean", shoppingOrderBean);
        intent.putExtra("shoppingSplitOrderRes", shoppingSplitOrderRes);
        intent.putExtra("AfterSellDetailsInfo", afterSellDetailsInfo);
        context.startActivity(intent);
    }

    /**
     * The shipment id and its tracking URL are both passed as plain strings.
     */
    public static void goTrackShipment(Context context, String logisticsId, String logisticsUrl) {
        Intent intent = new Intent();
        intent.setClass(context, TrackShipmentActivity.class);
        intent.putExtra("logisticsId", logisticsId);
        intent.putExtra("logisticsUrl", logisticsUrl);
        context.startActivity(intent);
    }

    public static void goAfterSell(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AfterSellActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order goes under "shoppingOrderBean", the same key goSeviceChat and afterSellNext use,
     * so every screen in the after-sales flow reads the order the same way.
     */
    public static void afterSellOptions(Context context, ShoppingOrderBean orderBean) {
        Intent intent = new Intent();
        intent.setClass(context, AfterSellOptionsActivity.class);
        intent.putExtra("shoppingOrderBean", orderBean);
        context.startActivity(intent);
    }

    /**
     * afterSellType is carried to the next step together with the same order object.
     */
    public static void afterSellNext(Context context, int afterSellType, ShoppingOrderBean orderBean) {
        Intent intent = new Intent();
        intent.setClass(context, AfterSellNextActivity.class);
        intent.putExtra("afterSellType", afterSellType);
        intent.putExtra("shoppingOrderBean", orderBean);
        context.startActivity(intent);
    }

    public static void goAfterSellDetails(Context context, String afterSellInfoId) {
        Intent intent = new Intent();
        intent.setClass(context, AfterSellDetailsActivity.class);
        intent.putExtra("afterSellInfoId", afterSellInfoId);
        context.startActivity(intent);
    }

    public static void goComment(Context context, String orderId) {
        Intent intent = new Intent();
        intent.setClass(context, CommentActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    //启动客服界面
    public static void consultService(Context context, String sourceUrl, String sourceTitle, ProductDetail detail) {
        // The ConsultSource is built from the page URL and title with null as its third argument,
        // and the chat window is titled with the localized name from staffName.
        ConsultSource source = new ConsultSource(sourceUrl, sourceTitle, null);
        Unicorn.openServiceActivity(context, staffName(context), source);
    }

    /**
     * Reads the title from string resources so it follows the device language.
     */
    private static String staffName(Context context) {
        return context.getString(R.string.string_online_service);
    }

    public static void goCouponCenter(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CouponCenterActivity.class);
        context.startActivity(intent);
    }

    public static void goAppraiseHistory(Context context, String secondCategoryId) {
        Intent intent = new Intent();
        intent.setClass(context, AppraiseHistoryActivity.class);
        // The category id goes under the generic "id" key.
        intent.putExtra("id", secondCategoryId);
        context.startActivity(intent);
    }
}
