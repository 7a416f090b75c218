/*
 * Checks the tracing-text job on TracingDiyActivity with a label width of 48 set in Config. The
 * first note element is retyped, and print is pressed. The test then waits until the print
 * settings start. That start is only seen after both the looper and a background thread have run.
 * It then compares bounding boxes of dark pixels. The box of the element as drawn must match the
 * box on the saved page, turned a quarter and scaled by the 384 dots over the note's width.
 */
package com.lordefen.device.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import com.lordefen.device.R;
import com.lordefen.device.ui.graphic.GraphicsTest;
import com.lordefen.device.ui.note.tracing.TracingDiyActivity;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * Job: make a hollow tracing-text label, in a font the app ships, type its text and print it on a
 * 48 mm card: the editor hands the label picture, which holds the whole text, and its elements to
 * the print settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TracingLabelTest {

    @Test
    public void tracingLabelGoesToPrint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.get().putString("bltNAme", "PD-Q2_0001");
        // Sets the label width in Config before the editor is created.
        Config.get().setLabelWidth(48);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goTracingDiy(home, null);
        Intent started = shadowOf(home).getNextStartedActivity();
        TracingDiyActivity editor = Robolectric.buildActivity(TracingDiyActivity.class, started).setup().visible().get();
        View root = editor.getWindow().getDecorView();
        // Lays the window out the same way as GraphicsTest.layOut, then idles so the first element
        // exists and has a size before retype touches it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        NoteLayout note = editor.findViewById(R.id.nl_note);
        LongNoteTest.retype(editor, note.getChildAt(0), "ABCD");
        // Lays the window out again after the text changes, so the note's width and the element's
        // bitmap reflect "ABCD".
        GraphicsTest.layOut(root);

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
        // the turned text's ink on the page runs as long and as wide as the text on the note,
        // scaled to the card's 384 dots
        int[] typed = ink(WidgetUtil.getBitmap(note.getChildAt(0)));
        int[] page = ink(BitmapFactory.decodeFile(print.getStringExtra("path")));
        // Worked example: if the note is 960 pixels wide, the scale is 384 / 960 = 0.4. A text box
        // 500 pixels wide on the note must then be 200 ± 3 dots tall on the page.
        float scale = 384f / note.getWidth();
        // The axes are crossed: the typed width (right - left) is compared with the page height
        // (bottom - top), and the typed height with the page width.
        assertEquals((typed[2] - typed[0]) * scale, page[3] - page[1], 3);
        assertEquals((typed[3] - typed[1]) * scale, page[2] - page[0], 3);
        // the traced text is kept in the sixth font of its list, loaded from the app's assets
        assertTrue(print.getStringExtra("lable_viewConfigs"),
                print.getStringExtra("lable_viewConfigs").contains("Arial Rounded MT Bold"));
    }

    /** Left, top, right and bottom of a picture's dark pixels. */
    private static int[] ink(Bitmap picture) {
        // The box starts as an empty extreme so that the first dark pixel sets all four sides.
        // With no dark pixel it is returned as {MAX_VALUE, MAX_VALUE, -1, -1}.
        int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                // The mask clears everything except the top bit of each colour channel, and it
                // ignores alpha. A pixel counts as dark only if red, green and blue are all below
                // 128. For example, 0x7F7F7F is dark and 0x808080 is not.
                if ((picture.getPixel(x, y) & 0x808080) == 0) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        return box;
    }
}
