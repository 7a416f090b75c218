/*
 * Every method starts a screen and returns at once. Screens inside this module go through go,
 * which builds an explicit Intent from the caller's Context. The few screens that need data get
 * extras under fixed keys that the target screen reads back. Screens in other modules are reached
 * by RouterActivityPath constants through ARouter, with extras passed as a Bundle or by typed
 * with-calls. Because go adds no FLAG_ACTIVITY_NEW_TASK, callers pass an Activity context.
 */
package com.welvovio.module_setting.utlis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordefen.module_base.base_api.res_data.RowsBean;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.welvovio.module_setting.balance.RechargeDetailsActivity;
import com.welvovio.module_setting.balance.ShippingBalanceActivity;
import com.welvovio.module_setting.bucks.BucksDetailsActivity;
import com.welvovio.module_setting.bucks.BuyBucksActivity;
import com.welvovio.module_setting.bucks.MyBucksActivity;
import com.welvovio.module_setting.coupon.MyCouponActivity;
import com.welvovio.module_setting.delete.DelectVerifyActivity;
import com.welvovio.module_setting.delete.DeleteAccountHintActivity;
import com.welvovio.module_setting.features.FeaturesActivity;
import com.welvovio.module_setting.help.HelpActivity;
import com.welvovio.module_setting.language.LanguageActivity;
import com.welvovio.module_setting.recharge.WalletRechargeActivity;
import com.welvovio.module_setting.setting.NewSettingActivity;
import com.welvovio.module_setting.setting.feedback.FeedbackActivity;
import com.welvovio.module_setting.setting.region.RegionActivity;
import com.welvovio.module_setting.user.ChangePasswordActivity;
import com.welvovio.module_setting.user.UserActivity;
import com.welvovio.module_setting.version.VersionActivity;
import com.welvovio.module_setting.video.VideoTutorialActivity;
import com.welvovio.module_setting.video.WatchVideoActivity;

/**
 * Central launcher for the settings module. Screens of this module are opened by explicit
 * Intents; screens of other modules (login, shop, AI features) by their ARouter paths.
 */
public class IntentUtils {

    /**
     * A null bundle opens the login route with no extras; otherwise the extras are passed on.
     */
    public static void goLogin(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build(RouterActivityPath.Login.PAGER_LEAD_LOGIN).navigation();
        } else {
            // The bundle's keys pass through unchanged; which of them the login screen reads is
            // decided there.
            ARouter.getInstance().build(RouterActivityPath.Login.PAGER_LEAD_LOGIN).with(bundle).navigation();
        }
    }

    /**
     * Shared by every in-module screen that needs no extras; setClass names the target directly,
     * so no intent filter is involved.
     */
    private static void go(Context context, Class<?> target) {
        Intent intent = new Intent();
        intent.setClass(context, target);
        context.startActivity(intent);
    }

    //个人信息
    public static void goShowUserInfo(Context context) {
        go(context, UserActivity.class);
    }

    //修改密码
    public static void goChangePassword(Context context) {
        go(context, ChangePasswordActivity.class);
    }

    //设置
    public static void goSetting(Context context) {
        go(context, NewSettingActivity.class);
    }

    //语言
    public static void goLanguage(Context context) {
        go(context, LanguageActivity.class);
    }

    //地区
    public static void goRegion(Context context) {
        go(context, RegionActivity.class);
    }

    //删除账号提示
    public static void goDeleteAccountHint(Context context) {
        go(context, DeleteAccountHintActivity.class);
    }

    //删除账号验证
    public static void goDeleteVerify(Context context) {
        // The class name is used as it stands; renaming the activity means changing this
        // reference.
        go(context, DelectVerifyActivity.class);
    }

    //版本
    public static void goVersion(Context context) {
        go(context, VersionActivity.class);
    }

    //功能介绍
    public static void goFeatures(Context context) {
        go(context, FeaturesActivity.class);
    }

    //帮助
    public static void goHelp(Context context) {
        go(context, HelpActivity.class);
    }

    //意见反馈
    public static void goFeedback(Context context) {
        go(context, FeedbackActivity.class);
    }

    //视频教程
    public static void goVideoTutoria(Context context) {
        go(context, VideoTutorialActivity.class);
    }

    /**
     * Plays one tutorial; the player reads the video address under "url" and its title under
     * "title".
     */
    public static void goWatchVideo(Context context, String url, String title) {
        // Built by hand instead of through go because the player needs two extras.
        Intent intent = new Intent();
        intent.setClass(context, WatchVideoActivity.class);
        // A null url or title is passed on as is. WatchVideoActivity turns a null title into an
        // empty top-bar title, but it gives the url to the player unchanged.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    //我的优惠券
    public static void goMyCoupon(Context context) {
        go(context, MyCouponActivity.class);
    }

    //我的积分
    public static void goMyBucks(Context context) {
        go(context, MyBucksActivity.class);
    }

    //购买积分
    public static void goBuyBucks(Context context) {
        go(context, BuyBucksActivity.class);
    }

    //积分明细
    public static void goBucksDetails(Context context) {
        go(context, BucksDetailsActivity.class);
    }

    //钱包
    public static void goShippingBalance(Context context) {
        go(context, ShippingBalanceActivity.class);
    }

    //充值
    public static void goWalletRecharge(Context context) {
        go(context, WalletRechargeActivity.class);
    }

    /**
     * The details screen reads the record back under "rowsBean".
     */
    public static void goRechargeDetails(Context context, RowsBean rowsBean) {
        Intent intent = new Intent();
        intent.setClass(context, RechargeDetailsActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires RowsBean to stay Serializable; changing that type breaks this
        // call at compile time.
        bundle.putSerializable("rowsBean", rowsBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //地址
    public static void goAddress() {
        // The type is always sent as "add", so this launcher cannot open an existing address for
        // editing.
        ARouter.getInstance().build(RouterActivityPath.Shopping.PAGER_ADDRESS).withString("type", "add").navigation();
    }

    /**
     * The order list opens on the tab given, read back under "startIntent".
     */
    public static void goOrderList(int startIntent) {
        // The tab index is passed through unchecked; any range check belongs to the order screen.
        ARouter.getInstance().build(RouterActivityPath.Shopping.PAGER_ORDER)
                .withInt("startIntent", startIntent)
                .navigation();
    }

    //售后
    public static void goAftersell() {
        // Opens the after-sales route with no extras.
        ARouter.getInstance().build(RouterActivityPath.Shopping.PAGER_AFTERSELL).navigation();
    }

    /**
     * The four AI features read the cost of one use from the bundle under "point".
     */
    public static void goAIPictures(Bundle bundle) {
        // The bundle is forwarded untouched; the caller is responsible for putting "point" in it.
        ARouter.getInstance().build(RouterActivityPath.Device.PAGER_AI_PICTURES).with(bundle).navigation();
    }

    /**
     * Same pattern as goAIPictures; only the route constant differs.
     */
    public static void goAnimatedPortrait(Bundle bundle) {
        ARouter.getInstance().build(RouterActivityPath.Device.PAGER_ANIMATED_PORTRAIT).with(bundle).navigation();
    }

    /**
     * Same pattern again: the caller's bundle, including "point", is forwarded to this route.
     */
    public static void goExamRestoration(Bundle bundle) {
        ARouter.getInstance().build(RouterActivityPath.Device.PAGER_EXAM_RESTORATION).with(bundle).navigation();
    }

    /**
     * Same pattern again, with the image translation route.
     */
    public static void goImageTranslation(Bundle bundle) {
        ARouter.getInstance().build(RouterActivityPath.Device.PAGER_IMAGE_TRANSLATION).with(bundle).navigation();
    }
}
