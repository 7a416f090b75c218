/*
 * Checks the web print screen end to end on Robolectric: the address bar and bookmark cells load
 * pages into a WebView, the print popup starts the print settings with a file, and bookmark
 * changes land in the Room database. Database work runs on real background threads while screen
 * callbacks wait on the paused main looper, so await advances both, real time by sleeping and
 * looper time by idling, until a condition holds. open builds the screen from the intent
 * IntentUtils starts and waits for the bookmarks to load. stored reads the table off the main
 * thread for comparison, and cell and fillDialog drive the list and its add and edit dialog.
 */
package com.lordefen.device.ui.webprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.ChooseFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs: browse a site from the address bar or a bookmark and print the page as a picture; add,
 * edit, delete and reorder bookmarks, kept in the app's database. The sites are loopback
 * addresses: Robolectric's WebView fetches nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPrintTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall-clock time bound the wait; each round sleeps 20 ms for the
        // background threads, then moves the main looper 20 ms so posted results get delivered.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checked once more after the loop, so a timeout fails here and the test does not carry on
        // with stale state.
        assertTrue(done.getAsBoolean());
    }

    private static WebPrintActivity open() throws InterruptedException {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goWebPrint(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        // visible() attaches the window, so the RecyclerView lays out and cell can find view
        // holders.
        WebPrintActivity screen = Robolectric.buildActivity(WebPrintActivity.class, started).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.rv_web);
        // The adapter holds the bookmarks plus one add cell after them, so more than one item
        // means at least one stored bookmark has loaded.
        await(() -> list.getAdapter().getItemCount() > 1);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The stored bookmarks in their order, read off the main thread as Room asks. */
    private static List<String> stored() {
        List<String> names = new ArrayList<>();
        // Room rejects queries on the main thread by default, so the read runs on a thread of its
        // own.
        Thread reader = new Thread(() -> {
            for (WebIconDo item : AppDatabase.getInstance(RuntimeEnvironment.getApplication()).webIconDao().queryAll()) {
                names.add(item.message + " " + item.url);
            }
        });
        reader.start();
        try {
            // join makes the names that thread added visible here, and ensures the list is
            // returned only once the read is complete.
            reader.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return names;
    }

    private static View cell(WebPrintActivity screen, int position) {
        // Lets layout and posted adapter updates settle; a position not yet laid out has no view
        // holder, and the call below then throws a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) screen.findViewById(R.id.rv_web)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Fills the two-field bookmark dialog and confirms it. */
    private static void fillDialog(String link, String name) {
        // Takes the most recent dialog, so it must be called right after the click that opened the
        // add or edit dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cet_input_first)).setText(link);
        ((EditText) dialog.findViewById(R.id.cet_input_second)).setText(name);
        dialog.findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void pageFromTheAddressBarOrABookmarkIsPrintedAsAPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebPrintActivity screen = open();
        TextView printWord = screen.findViewById(R.id.tvRight_search);
        // Before a page loads the print word is hidden; it shows once an address is submitted.
        assertEquals(View.GONE, printWord.getVisibility());
        EditText address = screen.findViewById(R.id.cet_search);
        address.setText("127.0.0.1:8080/list.html");
        address.onEditorAction(3);
        WebView web = screen.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("http://127.0.0.1:8080/list.html", shadowOf(web).getLastLoadedUrl());
        // the print button shows with its word
        assertEquals(View.VISIBLE, printWord.getVisibility());
        assertEquals("Print", printWord.getText().toString());
        // the text size picker opens and draws with its icons
        screen.findViewById(R.id.cb_text_size).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A laid-out width above zero shows the picker is on screen; drawing the whole decor view
        // then runs every drawable, its icons included, so a broken resource fails here.
        assertTrue(screen.findViewById(R.id.numadj_print_count).getWidth() > 0);
        View root = screen.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));

        screen.findViewById(R.id.ivRight_search).performClick();
        // The print button only opens a popup; its current-page entry is what starts the print
        // settings.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cur_page).performClick();
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("Web", print.getStringExtra("from"));
        ChooseFileBean file = print.getParcelableExtra("file_bean");
        // Only the file's length is checked: the page picture exists and is not empty.
        assertTrue(new File(file.getFilePath()).length() > 0);

        // back to the bookmarks, whose first one opens its site
        screen.findViewById(R.id.ivLeft_search).performClick();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.GONE, printWord.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        cell(screen, 0).performClick();
        // The first stored bookmark's url is what the first cell loaded, which ties the cell order
        // to the database order.
        assertTrue(stored().get(0).endsWith(" " + shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void bookmarksAreAddedEditedDeletedAndReorderedInTheDatabase() throws Exception {
        WebPrintActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_web);
        // the database outlives a test here, as in one run of the app
        int count = stored().size();
        assertEquals(count + 1, list.getAdapter().getItemCount());

        cell(screen, count).performClick();   // the add cell after the bookmarks
        fillDialog("127.0.0.1:8080/recipes", "Recipes");
        await(() -> list.getAdapter().getItemCount() == count + 2);
        assertEquals("Recipes http://127.0.0.1:8080/recipes", stored().get(count));

        // in manage mode a bookmark opens for editing and keeps its place
        screen.findViewById(R.id.iv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // open waited for at least one bookmark and one has just been added, so position 1 is a
        // bookmark and never the add cell.
        cell(screen, 1).performClick();
        fillDialog("127.0.0.1:8080/news", "News");
        await(() -> stored().get(1).equals("News http://127.0.0.1:8080/news"));

        cell(screen, 0).findViewById(R.id.ib_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
        await(() -> list.getAdapter().getItemCount() == count + 1);
        assertEquals(count, stored().size());
        // Deleting the row at 0 moves the edited "News" row from index 1 to 0.
        assertTrue(stored().get(0).startsWith("News"));

        // a bookmark dragged one place on is stored in its new place
        shadowOf(Looper.getMainLooper()).idle();
        // ItemTouchHelper attaches itself as an item decoration, and the screen's is the first
        // one.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // The callback field is private in ItemTouchHelper, so reflection fetches it to drive a
        // drag without touch events.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        // clearView ends the drag; the stored order is checked only after it, and is awaited
        // because the write is not immediate.
        drag.clearView(list, first);
        await(() -> stored().get(1).startsWith("News"));
        // A fresh screen reading the database shows the same number of items, so the move neither
        // dropped nor duplicated a row.
        WebPrintActivity again = open();
        assertEquals(count + 1, ((RecyclerView) again.findViewById(R.id.rv_web)).getAdapter().getItemCount());
    }
}
