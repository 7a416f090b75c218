package com.lordefen.device.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.tracing.TracingDiyActivity;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * Job: make a hollow tracing-text label, in a font the app ships, and print it: the editor hands
 * the label picture and its elements to the print settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TracingLabelTest {

    @Test
    public void tracingLabelGoesToPrint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.get().putString("bltNAme", "D11 0001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goTracingDiy(home, null);
        Intent started = shadowOf(home).getNextStartedActivity();
        TracingDiyActivity editor = Robolectric.buildActivity(TracingDiyActivity.class, started).setup().visible().get();
        View root = editor.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        editor.findViewById(R.id.ivRight).performClick();
        Intent print = null;
        // the picture is saved on the main thread, the print settings open from an io thread
        for (int i = 0; i < 100 && print == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            print = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("label", print.getStringExtra("from"));
        assertTrue(new File(print.getStringExtra("path")).length() > 0);
        // the traced text is kept in the sixth font of its list, loaded from the app's assets
        assertTrue(print.getStringExtra("lable_viewConfigs"),
                print.getStringExtra("lable_viewConfigs").contains("Arial Rounded MT Bold"));
    }
}
