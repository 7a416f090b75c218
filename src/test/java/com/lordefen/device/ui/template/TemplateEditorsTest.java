/*
 * Opens the decorate, greeting and schedule editors directly with a hand-built
 * TemplateImageEditRes, fills them and reads back the picture they hand to the print settings.
 * `fillAndPrint` does the navigation, lays the window out at 1080x1920 around the fill step, runs
 * the main looper so delayed work finishes, presses print and decodes the file. `darkDots` counts
 * pixels with red under 100 and is shared with TemplateBrowseTest. The tests compare dark counts
 * with fixed floors or with an unfilled print.
 */
package com.lordefen.device.ui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.ui.template.decorate.DecorateActivity;
import com.lordefen.device.ui.template.greeting.GreetingActivity;
import com.lordefen.device.ui.template.schedual.SchedualActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.Frame;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_common.ChooseFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * Job: fill a decorate, greeting or schedule template and print it: the editor hands a picture
 * of the filled template to the print settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateEditorsTest {

    private static Frame frame(int x, int y, int width, int height) {
        Frame frame = new Frame();
        frame.frameX = x;
        frame.frameY = y;
        frame.frameWidth = width;
        frame.frameHeight = height;
        return frame;
    }

    /** Opens the editor as the template list does, fills it, presses print. */
    private static Bitmap fillAndPrint(Class<? extends Activity> editor, Consumer<Activity> fill) throws IOException {
        TemplateImageEditRes template = new TemplateImageEditRes();
        template.setEditImageUrl(RuntimeEnvironment.getApplication().getFilesDir() + "/template.png");
        // A 300x200 image frame at (10,10) holds a 260x160 content frame at (20,20), inset 10 on
        // every side. It is split into a 2x2 grid with line width 1.
        template.setImageEditFrameList(Collections.singletonList(frame(10, 10, 300, 200)));
        template.setContentEditFrameList(Collections.singletonList(frame(20, 20, 260, 160)));
        template.setContentRows(2);
        template.setContentColumns(2);
        template.setLineWidth(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TEMPLATE_EDIT_RES", template);
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // Any editor other than decorate or greeting is opened through the schedule route.
        if (editor == DecorateActivity.class) {
            IntentUtils.goDecorate(app, bundle);
        } else if (editor == GreetingActivity.class) {
            IntentUtils.goGreeting(app, bundle);
        } else {
            IntentUtils.goSchedual(app, bundle);
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(editor.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(editor, started).setup().visible().get();
        // A second of main-looper time lets delayed setup work run before the first layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        layOut(screen);
        fill.accept(screen);
        // the table's change animation ends before the user presses print
        layOut(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOut(screen);
        screen.findViewById(R.id.ivRight).performClick();
        // 200 ms of looper time lets the print press's posted work start the print settings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("Q2_TEMPLATE", print.getStringExtra("from"));
        ChooseFileBean file = print.getParcelableExtra("file_bean");
        assertEquals("TEMPLATE", file.getFileType());
        Bitmap picture;
        try (FileInputStream in = new FileInputStream(file.getFilePath())) {
            picture = BitmapFactory.decodeStream(in);
        }
        // A width above 100 rules out an empty or placeholder picture.
        assertTrue(picture.getWidth() > 100);
        return picture;
    }

    private static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Package-private so TemplateBrowseTest can count ink the same way: red under 100 of 255 is
     * dark.
     */
    static int darkDots(Bitmap picture) {
        int dark = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (Color.red(picture.getPixel(x, y)) < 100) {
                    dark++;
                }
            }
        }
        return dark;
    }

    @Test
    public void textTypedOnDecorateAndGreetingTemplatesIsPrinted() throws IOException {
        // The same text goes to both editors; each print must carry more than 50 dark dots.
        Consumer<Activity> type = screen -> ((EditText) screen.findViewById(R.id.et)).setText("Happy day");
        assertTrue(darkDots(fillAndPrint(DecorateActivity.class, type)) > 50);
        assertTrue(darkDots(fillAndPrint(GreetingActivity.class, type)) > 50);
    }

    @Test
    public void textEnteredInAScheduleCellIsPrinted() throws IOException {
        // An unfilled schedule is printed first as the baseline for the filled one.
        Bitmap empty = fillAndPrint(SchedualActivity.class, screen -> { });
        Bitmap filled = fillAndPrint(SchedualActivity.class, screen -> {
            RecyclerView table = screen.findViewById(R.id.rv_table);
            // Tapping the first cell opens text entry; iv_ok confirms the typed text into that
            // cell.
            table.getChildAt(0).performClick();
            ((EditText) screen.findViewById(R.id.ev_text)).setText("Math");
            screen.findViewById(R.id.iv_ok).performClick();
        });
        assertTrue(darkDots(filled) > darkDots(empty) + 20);
    }
}
