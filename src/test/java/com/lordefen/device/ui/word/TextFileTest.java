/*
 * Opens a twelve-line text file through the A4 file chooser, follows the started intent to the
 * text display screen, and prints it twice: before and after raising the text size. print presses
 * the print button, checks that the print-settings intent names "TxtWord" as its source, and
 * decodes the written picture. The test then compares the two pictures: the width stays at 576
 * dots and the height grows with the text size.
 */
package com.lordefen.device.ui.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.ui.ChooseA4FileActivity;
import com.jalritec.utils.IntentUtils;
import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Job: a text file chosen in the A4 file list opens on the text screen, its text size is raised
 * and it goes to print as one picture 576 dots wide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFileTest {

    private static Bitmap print(Activity screen) throws Exception {
        // No looper idle here: the started intent is read straight after the click.
        screen.findViewById(R.id.ivRight).performClick();
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("TxtWord", print.getStringExtra("from"));
        ChooseFileBean file = print.getParcelableExtra("file_bean");
        try (FileInputStream in = new FileInputStream(file.getFilePath())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void textFileIsAdjustedAndPrinted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before any screen is built, so the screens find a printer name already saved
        // under the "bltNAme" key.
        SPUtils.get().putString("bltNAme", "PD-A4 0001");
        File notes = new File(app.getFilesDir(), "notes.txt");
        StringBuilder text = new StringBuilder();
        // Twelve numbered lines; the preview check looks for the last one, so a cut-off file
        // fails.
        for (int i = 1; i <= 12; i++) {
            text.append("Line ").append(i).append(" of the notes to print\n");
        }
        Files.write(notes.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Bundle forwarded = new Bundle();
        // The chooser learns where the file is through this bundle, which goA4File passes along.
        forwarded.putString("source", "router");
        forwarded.putString("path", notes.getPath());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goA4File(home, forwarded);
        ChooseA4FileActivity chooser = Robolectric.buildActivity(ChooseA4FileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView files = chooser.findViewById(com.jalritec.R.id.rv_data);
        // The only file in the list is the first child, and clicking it starts the display screen.
        files.getChildAt(0).performClick();

        // The display screen's intent is recorded on the application, not on the chooser.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TxtWordDisplayActivity.class.getName(), started.getComponent().getClassName());
        TxtWordDisplayActivity screen = Robolectric.buildActivity(TxtWordDisplayActivity.class, started).setup().visible().get();
        WebView preview = screen.findViewById(R.id.web_view);
        // Up to 50 rounds of 20 ms, about one second, for the file to be read and loaded into the
        // WebView.
        for (int i = 0; i < 50 && shadowOf(preview).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(preview).getLastLoadDataWithBaseURL().data.contains("Line 12 of the notes"));
        // the screen draws, the size picker with its icons
        View root = screen.getWindow().getDecorView();
        // Drawing the decor view into a bitmap runs every view's drawing, the size picker's icons
        // included.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Bitmap normal = print(screen);
        assertEquals(576, normal.getWidth());

        // two presses on the size picker's plus side: 125 % becomes 175 %
        View size = screen.findViewById(R.id.numadj_print_count);
        for (int i = 0; i < 2; i++) {
            long now = SystemClock.uptimeMillis();
            // Both events land one pixel in from the right edge, on the plus side; a down and an
            // up at the same moment make one press.
            size.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, size.getWidth() - 1, 1, 0));
            size.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, size.getWidth() - 1, 1, 0));
        }
        Bitmap larger = print(screen);
        assertEquals(576, larger.getWidth());
        // Worked: a normal height h gives an expected 1.4h, with a tolerance of a tenth of h
        // either way.
        assertEquals(normal.getHeight() * 175 / 125f, larger.getHeight(), normal.getHeight() * 0.1f);
    }
}
