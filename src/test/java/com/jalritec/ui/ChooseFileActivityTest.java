/*
 * Walks the file chooser reached through IntentUtils.goFile: it lists files, imports one through
 * the system picker, opens a picture in the editor, ticks rows for printing and leaves for another
 * app. rows() forces a measure and layout whenever the list must be read, because adapter items
 * only become child views after a layout pass, and it is called again after the editor step. The
 * imported file goes to the top, so row 0 is the picked picture throughout.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.FileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Job: the files imported into the app are listed (pictures and PDFs only), a picked one is
 * copied in at the top, a tapped picture opens the image editor and the ticked files go to print;
 * another app can be opened for other documents.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseFileActivityTest {

    /**
     * A 3000-high layout gives every row a child view, so getChildAt can index all of them, not
     * just the first few.
     */
    private static RecyclerView rows(Activity screen) {
        RecyclerView rows = screen.findViewById(R.id.rv_data);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        return rows;
    }

    /**
     * Reads a row's shown name; it is only valid after rows() has laid the list out.
     */
    private static String name(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void filesListedImportedOpenedAndPrinted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getFilesDir(), "Cache_Files");
        ImageJobsTest.png(new File(folder, "photo.png"));
        // A text file sits next to the picture and must be left out, which is why the count below
        // is 1.
        try (FileOutputStream out = new FileOutputStream(new File(folder, "notes.txt"))) {
            out.write("not shown".getBytes());
        }

        IntentUtils.goFile(app);
        ChooseFileActivity screen = Robolectric.buildActivity(ChooseFileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(1, rows(screen).getAdapter().getItemCount());

        // a picture picked with the system picker
        screen.findViewById(R.id.ll_file).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picked = ImageJobsTest.png(new File(app.getCacheDir(), "picked.png"));
        // The picker's answer is a file Uri; the screen copies it into Cache_Files, as the exists
        // check below confirms.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        RecyclerView rows = rows(screen);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("picked.png", name(rows, 0));
        assertTrue(new File(folder, "picked.png").exists());

        rows.getChildAt(0).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the copy inside the app folder, not the picked original.
        assertEquals(new File(folder, "picked.png").getPath(), edit.<FileBean>getParcelableExtra("file_bean").getFilePath());
        // the editor reads it as its chosen file and shows the picture
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        ImageImportTest.await(app, editor, false);
        // The editor decoded the copy at its generated width of 120.
        assertEquals(120, editor.getCurBitmap().getWidth());

        // Laid out again after the editor step, since the list's children may have been rebuilt.
        rows = rows(screen);

        ((CheckBox) rows.getChildAt(0).findViewById(R.id.cb_select)).setChecked(true);
        ((CheckBox) rows.getChildAt(1).findViewById(R.id.cb_select)).setChecked(true);
        // With every row ticked, the select-all label switches to cancel.
        assertEquals(screen.getString(R.string.cancel), ((TextView) screen.findViewById(R.id.tv_select_all)).getText().toString());
        screen.findViewById(R.id.img_right_title).performClick();
        // This one is started on the application, so it is read from the application's shadow.
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals("com.lordefen.device.ui.printsetting.PrintSettingActivity", print.getComponent().getClassName());
        List<ChooseFileBean> files = print.getParcelableArrayListExtra("file_beans");
        assertEquals(2, files.size());
        assertEquals("picked.png", files.get(0).getFileName());
        assertTrue(print.getBooleanExtra("isMultipleFile", false));
        // The newest file comes first in what goes to print, and with two pictures ticked the type
        // is Image.
        assertEquals("Image", print.getStringExtra("chooseFileType"));

        // Office documents are sent from another app
        screen.findViewById(R.id.ll_whatsapp).performClick();
        // Only the package of the started intent is checked.
        assertEquals("com.whatsapp", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }
}
