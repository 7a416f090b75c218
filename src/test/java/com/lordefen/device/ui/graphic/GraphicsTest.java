/*
 * Runs the graphics list against the ApiServer the test starts. Screens are opened from the
 * Intents OcrJobTest.started picks up, and ApiCallTest.await waits until the grid has loaded. The
 * first test picks the second graphic and, from the same preview dialog, sends it to the editor
 * and then to print, checking that both hand on one picture path. The second leaves the screen
 * while two downloads run, one of them for a missing picture, and leftWithNothingOpened checks
 * that nothing starts once the OkHttp dispatcher has no calls running.
 */
package com.lordefen.device.ui.graphic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.LongNoteActivity;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.api2.RetrofitCreateHelper;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: graphics — the categories and graphics come from the server; a graphic picked from the
 * grid is downloaded once, then goes onto a new label in the editor or straight to print.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsTest {

    /**
     * Robolectric runs no layout pass of its own. This exact 1080 x 1920 pass is repeated inside
     * await because the grid's rows appear only after the list has arrived.
     */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aPickedGraphicGoesToTheEditorAndToPrint() {
        // With invalid image data refused, BitmapFactory decodes the real bytes, so the width and
        // pixel checks below read the downloaded picture.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ApiServer.start();
        // A plain activity stands in as the launcher, so the start Intent that goGraphicList
        // records can be collected.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goGraphicList(home);
        GraphicListActivity list = Robolectric.buildActivity(GraphicListActivity.class, OcrJobTest.started(GraphicListActivity.class))
                .setup().visible().get();
        ApiCallTest.await(() -> {
            layOut(list.getWindow().getDecorView());
            RecyclerView grid = list.findViewById(R.id.recycler);
            // The wait holds until all three items are there and row 1 has a bound holder;
            // otherwise the click below would have no view to press.
            return grid != null && grid.getAdapter().getItemCount() == 3 && grid.findViewHolderForAdapterPosition(1) != null;
        });
        ((RecyclerView) list.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a graphic opens its preview as a dialog, taken here as the latest one shown.
        Dialog preview = ShadowDialog.getLatestDialog();

        preview.findViewById(R.id.btn_add_to_div).performClick();
        Intent editor = OcrJobTest.started(LongNoteActivity.class);
        assertEquals("Q2_Graphic", editor.getStringExtra("from"));
        assertEquals(50, editor.getIntExtra("labelWidth", 0));
        // the second graphic's picture (a mid-grey card), kept in the app's files
        Bitmap picture = BitmapFactory.decodeFile(editor.getStringExtra("path"));
        assertEquals(48, picture.getWidth());
        // The pixel at (24, 24) is the centre of the 48-pixel picture, so its red channel shows
        // the real image was saved.
        assertEquals(0xaf, Color.red(picture.getPixel(24, 24)));
        LongNoteActivity note = Robolectric.buildActivity(LongNoteActivity.class, editor).setup().visible().get();
        OcrJobTest.idle();
        // The editor places the graphic as the note's single element.
        assertEquals(1, ((NoteLayout) note.findViewById(R.id.nl_note)).childEBaseList.size());

        // printing it again uses the downloaded picture
        preview.findViewById(R.id.btn_print).performClick();
        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        assertEquals("Q2_Graphic", print.getStringExtra("from"));
        // Both actions hand on the same file path, so the picture was downloaded only once.
        assertEquals(editor.getStringExtra("path"), print.getStringExtra("path"));
    }

    @Test
    public void aGraphicThatArrivesOrFailsAfterTheScreenIsLeftOpensNothing() {
        ApiServer server = ApiServer.start();
        IntentUtils.goGraphicList(Robolectric.buildActivity(Activity.class).setup().get());
        ActivityController<GraphicListActivity> screen = Robolectric.buildActivity(GraphicListActivity.class,
                OcrJobTest.started(GraphicListActivity.class)).setup().visible();
        ApiCallTest.await(() -> {
            RecyclerView grid = screen.get().findViewById(R.id.recycler);
            return grid != null && grid.getAdapter().getItemCount() == 3;
        });
        // The first fragment is the page that holds the loaded list of graphics.
        GraphicPageFragment page = (GraphicPageFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        TemplateImageEditRes missing = new TemplateImageEditRes();
        missing.setPreviewImageUrl(server.root() + "/graphics/missing.png");
        // Both downloads are started directly: one for the first listed graphic, and one for a URL
        // under the server root with no picture behind it, so that one fails.
        page.checkDownImage(page.curImageEditResList.get(0), 1);
        page.checkDownImage(missing, 2);
        leftWithNothingOpened(screen);
    }

    /** Leaves the screen while its downloads run; once they end, nothing has been opened. */
    public static void leftWithNothingOpened(ActivityController<?> screen) {
        // The screen is torn down at once, while both calls are still in flight.
        screen.pause().stop().destroy();
        // The wait ends only when the shared OkHttp client has no running calls, so every callback
        // has fired. Idling then runs any results those callbacks posted before the test checks
        // that no activity was started.
        ApiCallTest.await(() -> RetrofitCreateHelper.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        OcrJobTest.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
