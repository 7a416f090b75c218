/*
 * Drives the app from its launcher intent to the main screen as a person would, one activity at a
 * time. For each screen it builds the activity from the intent, records and photographs it, acts
 * on the login screens, then waits for the next intent the app starts. The loop ends at
 * MainActivity2, after which every further tab is tapped and photographed. next polls the main
 * looper for a started activity; show gathers visible texts with collect and draws the window into
 * a PNG named by step index. The final asserts check that the first screenshot exists and that the
 * logged-in user's email is the demo one.
 */
package com.jalritec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.ui.LogoActivity;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.lordefen.module_network.standin.ApiStore;
import com.quanoza.module_login.login.EmailLoginActivity;
import com.quanoza.module_login.login.PasswordLoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the launcher under Robolectric with the real Application; follows it to the
 * login screen, logs in there with the demo account by password and reaches the main screen. Prints
 * the texts of each screen reached (and of each main-screen tab) and writes a PNG of it to
 * target/screenshots.
 * Run alone: mvn -B -q test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void start() throws Exception {
        // the screens reached call the API stand-in on a loopback port, not the real hosts
        ApiServer.start();
        // The launcher intent the home screen would send, aimed at LogoActivity.
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LogoActivity.class);
        // Simple names of the screens in the order reached; its size numbers the screenshots.
        List<String> reached = new ArrayList<>();
        Activity screen;
        do {
            // The class comes from the intent's component, so any screen the app starts can be
            // built. The intent itself is passed so its extras reach the screen.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // The index equals the position the name is about to take in reached, so file 0 is the
            // launcher screen.
            show(screen, reached.size(), "");
            reached.add(screen.getClass().getSimpleName());
            // what a person does there: the login screen offers log in by password, where the demo account logs in
            if (screen instanceof EmailLoginActivity) {
                // This only switches to the password screen; next() then picks up the start of
                // that screen.
                screen.findViewById(R.id.tv_passwordlogin).performClick();
            } else if (screen instanceof PasswordLoginActivity) {
                ((InputViewNull) screen.findViewById(R.id.ed_email)).setInputString(ApiStore.DEMO_EMAIL);
                ((InputViewNull) screen.findViewById(R.id.ed_passwrod)).setInputString(ApiStore.DEMO_PASSWORD);
                ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
                screen.findViewById(R.id.tv_login).performClick();
                // a first log in asks for the country: the first one offered
                ApiCallTest.await(() -> ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                        && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() > 0);
                ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
                // Confirming the country lets the login go on to the main screen.
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_confirm).performClick();
            }
            // MainActivity2 ends the walk; any other screen is followed to the one it starts.
            next = screen instanceof MainActivity2 ? null : next();
        } while (next != null);
        // the main screen's tabs, each in turn
        List<CommonPagerTitleView> tabs = MainActivity2Test.tabs(screen.findViewById(R.id.magic_indicator));
        // Starts at 1, because tab 0 was showing when the main screen was photographed.
        for (int i = 1; i < tabs.size(); i++) {
            tabs.get(i).performClick();
            // Idles 800 ms so the switched page has been added and laid out before it is drawn.
            shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(800));
            // Reuses the main screen's index with a -tab suffix; for example,
            // 2-MainActivity2-tab1.png if the main screen was the third one reached.
            show(screen, reached.size() - 1, "-tab" + i);
        }
        System.out.println("SCREENS " + reached);
        // A relative path, resolved against the working directory of the test run.
        assertTrue(new File("target/screenshots/0-LogoActivity.png").length() > 0);
        // Proves that the login stored the demo user, not just that the main screen opened.
        assertEquals(ApiStore.DEMO_EMAIL, MMkvHelper.getInstance().getUserInfo().getUser().getEmail());
    }

    /** The next screen the app starts (past the system's permission requests). */
    private static Intent next() {
        Intent[] next = new Intent[1];
        ApiCallTest.await(() -> {
            // Each poll advances the clock 200 ms, so delayed starts such as the splash come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, such as permission requests, are consumed and passed
            // over.
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    private static void show(Activity activity, int index, String part) throws Exception {
        // Drawing the decor view captures this activity's window only; a dialog has its own window
        // and is not in the image.
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("SCREEN " + activity.getClass().getName() + part + " TEXTS " + texts);
        // The size comes from layout under the w360dp-h640dp-xhdpi qualifiers; for example, 360dp
        // wide at xhdpi is 720 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + index + "-" + activity.getClass().getSimpleName() + part + ".png");
        // Creates target/screenshots on first use.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("SCREENSHOT " + out.getAbsolutePath());
    }

    private static void collect(View view, List<String> texts) {
        // Skips invisible and gone views together with their children, so hidden pages add no
        // text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // an empty field shows its hint
            CharSequence text = ((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            // A view with neither text nor a hint adds nothing.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
