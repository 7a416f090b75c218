/*
 * Two screens are reached through ARouter paths, and routeTo checks that each path resolves to the
 * expected class before building it from the started intent. The web screen's client is called
 * directly to see how it treats a WhatsApp link. The cart tab is attached to a plain
 * FragmentActivity so its WebView's first URL can be read.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalritec.MainActivity2;
import com.jalritec.R;
import com.jalritec.ui.fragment.CartFragment;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs: the onboarding guide, a web page (with WhatsApp links handed on) and the country's web
 * shop tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAndGuideTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Follows an ARouter navigation to the activity it starts and builds that activity. */
    private <T extends Activity> T routeTo(String path, Class<T> type, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // A path that maps to another activity fails here, before any screen code runs.
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        // Idling runs the work the screen posted during setup before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void guidanceActivity() {
        GuidanceActivity guide = routeTo("/app/GuidanceActivity", GuidanceActivity.class, "type", "2");
        // The add-device row leaves the guide for the main screen.
        guide.findViewById(R.id.rl_add_device).performClick();
        assertEquals(MainActivity2.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void x5WebViewActivity() {
        X5WebViewActivity web = routeTo("/app/X5WebViewActivity", X5WebViewActivity.class, "url", "http://127.0.0.1/help");
        WebView webView = web.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/help", shadowOf(webView).getLastLoadedUrl());

        // The client is called directly with a whatsapp: URL; the screen hands it on in an intent
        // for the com.whatsapp package carrying the same data.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "whatsapp://send/?phone=100");
        Intent chat = shadowOf(web).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("whatsapp://send/?phone=100", chat.getDataString());
    }

    @Test
    public void cartFragment() {
        // The shop tab picks its page from the saved country name, and United Kingdom gives the
        // /uk page.
        SPUtils.get().putString("country_bean", "United Kingdom");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CartFragment cart = new CartFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        WebView webView = cart.getView().findViewById(R.id.webview);
        assertEquals("https://shop.example/uk", shadowOf(webView).getLastLoadedUrl());
    }
}
