/*
 * Gathers static launchers for the app's screens, each opening one fixed target with optional
 * extras. Two mechanisms are used. Screens with a class reference are started with an explicit
 * Intent through the caller's Context, while other screens are reached by ARouter path strings,
 * which need no Context. Every launcher that takes a bundle, except goBarCode, treats null as no
 * extras. None keeps state or sets intent flags.
 */
package com.jalritec.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalritec.MainActivity2;
import com.jalritec.ui.BarCodeActivity;
import com.jalritec.ui.ChooseA4FileActivity;
import com.jalritec.ui.ChooseFileActivity;
import com.jalritec.ui.GuidanceActivity;
import com.jalritec.ui.ImageEditActivity;
import com.jalritec.ui.LogoActivity;
import com.jalritec.ui.SelectShareActivity;

public class IntentUtils {

    //登录界面
    public static void goLogin(Bundle bundle) {
        // With a null bundle the route is built without with(), so the target sees no extras. The
        // same split recurs in each ARouter launcher below.
        if (bundle == null) {
            // The path string must match a route registered with ARouter, which resolves it only
            // at navigation time.
            ARouter.getInstance().build("/module_login/Login").navigation();
        } else {
            ARouter.getInstance().build("/module_login/Login").with(bundle).navigation();
        }
    }

    //主界面
    public static void goMain(Context context, Bundle bundle) {
        // No new-task flag is added, so context should be an Activity; starting from an
        // application context needs that flag.
        Intent intent = new Intent();
        intent.setClass(context, MainActivity2.class);
        if (bundle != null) intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //引导界面
    public static void goGuidance(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GuidanceActivity.class);
        context.startActivity(intent);
    }

    //选择照片、PDF、word、A4文件
    public static void goFile(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, ChooseFileActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //A4文件选择界面
    public static void goA4File(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, ChooseA4FileActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //A4文件选择界面 通过startActivityForResult启动
    public static void goA4FileResult(Activity context, Bundle bundle, int requestCode) {
        // Takes an Activity, not a Context, because only an Activity can start another one for a
        // result.
        Intent intent = new Intent();
        intent.setClass(context, ChooseA4FileActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        // The caller's request code comes back to its onActivityResult; it must not be negative,
        // or the launch is a plain start and no result is delivered.
        context.startActivityForResult(intent, requestCode);
    }

    //图片编辑界面
    public static void goImgEdit(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, ImageEditActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //无合适的打印机时带转发功能的预览界面
    public static void goNoSuitShare(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SelectShareActivity.class);
        context.startActivity(intent);
    }

    //条码输入
    public static void goBarCode(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, BarCodeActivity.class);
        // Unlike the other launchers, this one passes the bundle on with no null check, so callers
        // are expected to supply one.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //参数设置
    public static void goNewPrintSetting(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/device/PrintSettingActivity").navigation();
        } else {
            ARouter.getInstance().build("/device/PrintSettingActivity").with(bundle).navigation();
        }
    }

    //编辑文件
    public static void goNewDiy(Bundle bundle) {
        // Routes under /device go through ARouter, so this class needs no compile-time reference
        // to those activities.
        if (bundle == null) {
            ARouter.getInstance().build("/device/EditingActivity").navigation();
        } else {
            ARouter.getInstance().build("/device/EditingActivity").with(bundle).navigation();
        }
    }

    //PDF
    public static void godfShow(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/device/PdfShowActivity").navigation();
        } else {
            ARouter.getInstance().build("/device/PdfShowActivity").with(bundle).navigation();
        }
    }

    //文字调整
    public static void goAdjustText(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/device/TxtWordDisplayActivity").navigation();
        } else {
            ARouter.getInstance().build("/device/TxtWordDisplayActivity").with(bundle).navigation();
        }
    }

    //logo
    public static void goLogo(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LogoActivity.class);
        context.startActivity(intent);
    }

    //引导页
    public static void goGuide(Bundle bundle) {
        // Reaches its screen through an ARouter path with an optional bundle, whereas goGuidance
        // starts GuidanceActivity by class through a Context and passes no extras.
        if (bundle == null) {
            ARouter.getInstance().build("/app/GuidanceActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/GuidanceActivity").with(bundle).navigation();
        }
    }
}
