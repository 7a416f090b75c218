/*
 * Opens login-module screens through explicit Intents started on the given Context, and opens
 * app-level screens through ARouter route paths with an optional Bundle of extras. Each method
 * builds a fresh Intent or route and starts it at once, with no shared state.
 */
package com.quanoza.module_login.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanoza.module_login.forget.ForgetPasswordActivity;
import com.quanoza.module_login.forget.VerificationActivity;
import com.quanoza.module_login.login.EmailLoginActivity;
import com.quanoza.module_login.login.PasswordLoginActivity;

public class IntentUtils {

    /**
     * 进入邮箱登录界面
     */
    public static void goEmailLogin(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context is expected to be an Activity.
        Intent loginIntent = new Intent();
        loginIntent.setClass(context, EmailLoginActivity.class);
        context.startActivity(loginIntent);
    }

    /**
     * 进入密码登录界面
     */
    public static void goPasswordLogin(Context context) {
        Intent loginIntent = new Intent();
        loginIntent.setClass(context, PasswordLoginActivity.class);
        context.startActivity(loginIntent);
    }

    /**
     * 进入验证码界面
     */
    public static void goVerification(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VerificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context    activity
     * @param emailCode  emailCode
     * @param email      email
     * @param logsCodeId logsCodeId
     */
    public static void goChangePassword(Context context, String emailCode, String email, String logsCodeId) {
        Intent loginIntent = new Intent();
        loginIntent.setClass(context, ForgetPasswordActivity.class);
        // The receiving screen must read these extras under the keys "emailCode" and "uuid";
        // logsCodeId is stored under "uuid".
        loginIntent.putExtra("emailCode", emailCode);
        loginIntent.putExtra("uuid", logsCodeId);
        context.startActivity(loginIntent);
    }

    public static void goMain(Bundle bundle) {
        // A null bundle navigates with no extras; otherwise with(bundle) attaches the bundle's
        // entries to the route.
        if (bundle == null) {
            ARouter.getInstance().build("/app/Main").navigation();
        } else {
            ARouter.getInstance().build("/app/Main").with(bundle).navigation();
        }
    }

    public static void goGuide(Bundle bundle) {
        if (bundle == null) {
            ARouter.getInstance().build("/app/GuidanceActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/GuidanceActivity").with(bundle).navigation();
        }
    }

}
