/*
 * Drives the toolbox's banner and ruler screens as a user would and checks the pictures they hand
 * to the print settings. tool opens the tool list from a bare host activity and clicks one entry,
 * and each test then picks out the screen that click started. print presses the print button,
 * checks the print-settings intent's "from" extra and file type, and decodes the written file into
 * a Bitmap. The checks then compare the sizes of those bitmaps: the banner against its preview
 * row, and ruler height differences against the size of one dot.
 */
package com.lordefen.device.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lordefen.device.R;
import com.lordefen.device.ui.early.PreschoolCardsTest;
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

/**
 * Jobs: the tool list opens the banner and the ruler; a banner (one big square per character)
 * and a ruler of a chosen length in centimetres or inches go to print as pictures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolboxTest {

    /** Opens a tool from the list, as the home tab's toolbox entry does. */
    private static Activity tool(int entry) {
        // A bare Activity stands in for the home screen, only as a context that can start the tool
        // list.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goToolList(home);
        // Returns the list rather than the tool, so the caller picks out the activity the click
        // started, which is a different class per entry.
        ToolListActivity list = PreschoolCardsTest.next(home, ToolListActivity.class);
        list.findViewById(entry).performClick();
        return list;
    }

    /** Presses print and reads the picture handed to the print settings. */
    private static Bitmap print(Activity screen, int button, String from) throws IOException {
        screen.findViewById(button).performClick();
        // Runs the work the click posted before the started intent is read; without it the intent
        // or the picture file may not be there yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(from, print.getStringExtra("from"));
        ChooseFileBean file = print.getParcelableExtra("file_bean");
        assertEquals(from, file.getFileType());
        // The file is opened from the path in the bean, so the test sees what was written for
        // printing; try-with-resources closes it even if decoding fails.
        try (FileInputStream in = new FileInputStream(file.getFilePath())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void bannerPrintsItsCharactersAsTallAsThePaperIsWide() throws IOException {
        BannerActivity banner = PreschoolCardsTest.next(tool(R.id.ll_toolbox_banner), BannerActivity.class);
        EditText content = banner.findViewById(R.id.et_content);
        // setText then append leaves "HI!", three characters, the 3 used in the upright check
        // below.
        content.setText("HI");
        content.append("!");
        shadowOf(Looper.getMainLooper()).idle();
        View preview = banner.findViewById(R.id.ll_text_preview);
        Bitmap across = print(banner, R.id.ivRight, "Banner");
        // the preview row is turned a quarter, so the characters run down the paper
        assertEquals(preview.getHeight(), across.getWidth());
        assertEquals(preview.getWidth(), across.getHeight());

        // standing upright, each character takes one square
        banner.findViewById(R.id.cb_text_v).performClick();
        // Forces a new layout after the toggle, so the preview has its upright size before print
        // reads it.
        preview.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap upright = print(banner, R.id.ivRight, "Banner");
        // Three characters, one square each, stacked: a width of w gives a height of 3w.
        assertEquals(3 * upright.getWidth(), upright.getHeight());
    }

    @Test
    public void bannerPrintsAnEmojiAsOneCharacter() {
        BannerActivity banner = PreschoolCardsTest.next(tool(R.id.ll_toolbox_banner), BannerActivity.class);
        ((EditText) banner.findViewById(R.id.et_content)).setText("A\uD83D\uDE00");
        // The string is "A" plus one emoji made of a surrogate pair, three Java chars; two preview
        // children show the pair stays one character and is not split.
        assertEquals(2, ((ViewGroup) banner.findViewById(R.id.ll_text_preview)).getChildCount());
    }

    @Test
    public void rulerOfTheChosenLengthIsPrinted() throws IOException {
        RulerActivity ruler = PreschoolCardsTest.next(tool(R.id.ll_toolbox_ruler), RulerActivity.class);
        EditText size = ruler.findViewById(R.id.et_size);
        size.setText("10");
        Bitmap tenCm = print(ruler, R.id.ivRight, "Ruler");
        size.setText("20");
        Bitmap twentyCm = print(ruler, R.id.ivRight, "Ruler");
        // Both rulers share the 576-dot width, so only the height varies with the length.
        assertEquals(576, tenCm.getWidth());
        // one dot is 0.0847 mm: ten more centimetres are 1181 dots more paper
        assertEquals(1181, twentyCm.getHeight() - tenCm.getHeight(), 1);

        // a length past the 200 cm end is held at 200
        size.setText("300");
        print(ruler, R.id.ivRight, "Ruler");
        // The clamped length is written back into the field, as a float string, once print is
        // pressed.
        assertEquals("200.0", size.getText().toString());

        ruler.findViewById(R.id.rb_inch).performClick();
        // Switching to inches does not convert the 200 cm in the field; it reads 3.0, not 78.7.
        assertEquals("3.0", size.getText().toString());
        Bitmap threeInches = print(ruler, R.id.ivRight, "Ruler");
        size.setText("6");
        Bitmap sixInches = print(ruler, R.id.ivRight, "Ruler");
        // three more inches are 76.2 mm, 902 dots at the inch ruler's 0.08448 mm a dot
        assertEquals(902, sixInches.getHeight() - threeInches.getHeight(), 1);

        // the inch ruler ends at 200 cm too
        size.setText("100");
        print(ruler, R.id.ivRight, "Ruler");
        // 200 cm / 2.54 = 78.74 inches, shown to one decimal as 78.7.
        assertEquals("78.7", size.getText().toString());
    }
}
