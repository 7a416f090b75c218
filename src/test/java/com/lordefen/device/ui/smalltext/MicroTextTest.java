/*
 * Drives the micro-text screens under Robolectric with native graphics and inspects the pictures
 * handed to the print settings. `next` builds whichever activity the previous screen started,
 * checks its class, lays its window out at 1080x1920 and drains the main looper. `darkDots` counts
 * pixels whose red channel is under 100 as ink. The first test renders free text as one picture
 * 576 dots wide. The second chooses the three-row A4 layout, edits its only entry on a separate
 * screen, returns the result by hand and checks that one file is printed per page.
 */
package com.lordefen.device.ui.smalltext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.ChooseFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Jobs: micro text rendered into one picture and printed; the A4 micro-text layout chosen, its
 * text entry edited, paginated, previewed and printed page by page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MicroTextTest {

    /**
     * One sentence of about fifty characters, repeated to fill lines and pages.
     */
    private static final String TEXT = "Micro text keeps many notes on one narrow label. ";

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be taken only once.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // Exact 1080x1920 specs give every view a real size; idling then runs work posted during
        // setup.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static Bitmap decode(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static int darkDots(String path) throws IOException {
        Bitmap picture = decode(path);
        int dark = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                // Only the red channel is read, which is enough for grey ink. 100 of 255 is the
                // ink threshold.
                dark += Color.red(picture.getPixel(x, y)) < 100 ? 1 : 0;
            }
        }
        return dark;
    }

    @Test
    public void freeTextBecomesOne576DotPictureForPrinting() throws IOException {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goSmallText(home);
        SmallTextActivity screen = next(home, SmallTextActivity.class);
        ((EditText) screen.findViewById(R.id.et_content)).setText(TEXT + "\n" + TEXT);
        screen.findViewById(R.id.ivRight).performClick();

        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("Smalltext", print.getStringExtra("from"));
        ChooseFileBean file = print.getParcelableExtra("file_bean");
        assertEquals("Smalltext", file.getFileType());
        Bitmap picture = decode(file.getFilePath());
        // The picture must be 576 dots wide regardless of text length.
        assertEquals(576, picture.getWidth());
        // 7.5 pt text is 33 dots high: two paragraphs take at least two lines
        assertTrue(picture.getHeight() >= 2 * 33);
        assertTrue(darkDots(file.getFilePath()) > 200);
    }

    @Test
    public void a4MicroTextIsEditedPaginatedAndPrintedPageByPage() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goA4SmallMode(home);
        SmallA4ModeActivity mode = next(home, SmallA4ModeActivity.class);
        mode.findViewById(R.id.radioButton4).performClick();   // three rows a page
        mode.findViewById(R.id.ivRight).performClick();
        SmallA4TextActivity a4 = next(mode, SmallA4TextActivity.class);
        // Choosing three rows makes the intent carry tag 3 and a label height of 279.
        assertEquals(3, a4.getIntent().getIntExtra("tag", 0));
        assertEquals(279, a4.getIntent().getIntExtra("labelHeight", 0));
        RecyclerView pages = a4.findViewById(R.id.recycler);
        assertEquals(1, pages.getAdapter().getItemCount());

        // the entry is edited on its own screen and comes back as the whole text
        pages.getChildAt(0).performClick();
        // The request intent is peeked before next() consumes it, because receiveResult later
        // needs that same intent.
        Intent editIntent = shadowOf(a4).peekNextStartedActivityForResult().intent;
        EditSmallTextActivity edit = next(a4, EditSmallTextActivity.class);
        StringBuilder text = new StringBuilder();
        // Sixty numbered copies give roughly 3,000 characters, and the numbers make every copy
        // different.
        for (int i = 0; i < 60; i++) {
            text.append(i).append(' ').append(TEXT);
        }
        ((EditText) edit.findViewById(R.id.et_text)).setText(text);
        edit.findViewById(R.id.ivRight).performClick();
        // The editor finishes on confirm; its result intent is then delivered to the A4 screen by
        // hand.
        assertTrue(edit.isFinishing());
        shadowOf(a4).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        int pageCount = pages.getAdapter().getItemCount();
        assertTrue(pageCount > 1);

        a4.findViewById(R.id.ivRight).performClick();
        Intent print = null;
        // Up to 100 rounds of a 50 ms real sleep plus 50 ms of looper time, about 5 s in all,
        // leave time for background page rendering. The loop stops as soon as an activity is
        // started.
        for (int i = 0; i < 100 && print == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            print = shadowOf(a4).getNextStartedActivity();
        }
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("A4Smalltext", print.getStringExtra("from"));
        ArrayList<ChooseFileBean> files = print.getParcelableArrayListExtra("file_beans");
        // One file per page. The first page must be dense (more than 500 dots) and the last page
        // may be partly filled (more than 50).
        assertEquals(pageCount, files.size());
        assertTrue(darkDots(files.get(0).getFilePath()) > 500);
        assertTrue(darkDots(files.get(pageCount - 1).getFilePath()) > 50);
    }
}
