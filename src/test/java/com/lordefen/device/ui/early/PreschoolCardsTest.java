/*
 * One Robolectric test, with native graphics, walks the preschool screens in order: categories,
 * the material grid, a card set's details, the favourites list, and card selection for batch
 * print. next() builds each screen from the intent the previous one started. tapRow() waits for a
 * list to hold an expected number of rows before tapping one. Favouring is checked through
 * EarlyEducationDetailsReposition's local store, and the intent sent to PreStudyPrintActivity is
 * checked for the chosen cards and their downloaded frame pictures.
 */
package com.lordefen.device.ui.early;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.early.details.EarlyEducationDetailsActivity;
import com.lordefen.device.ui.early.details.EarlyEducationDetailsReposition;
import com.lordefen.device.ui.early.details.RxAdapterDetailsList;
import com.lordefen.device.ui.early.favorite.FavoriteListActivity;
import com.lordefen.device.ui.early.list.EarlyEducationListActivity;
import com.lordefen.device.ui.early.select.SelectMaterialActivity;
import com.lordefen.device.ui.printsetting.PreStudyPrintActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Job: preschool cards — a category, its material grid, the card set's details (favourite kept in
 * the database and listed among the favourites until unfavoured, every frame picture downloaded),
 * then two cards chosen and sent to batch print.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreschoolCardsTest {

    /** Starts the screen the last one asked for and lets its first answers arrive. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails if the screen started is not the expected type.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // visible() attaches the window so lists lay out and create view holders. Idling then
        // delivers the first answers posted to the main looper.
        T screen = Robolectric.buildActivity(type, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps a row once the list shows its rows (an empty list shows one "no data" row). */
    private static void tapRow(Activity screen, int id, int rows, int position) {
        RecyclerView list = screen.findViewById(id);
        // Waits until the adapter holds exactly the given number of rows and the tapped position
        // has a holder. An empty list's "no data" row counts as one.
        ApiCallTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCardSetIsFavouredAndTwoCardsGoToBatchPrint() throws Exception {
        // a fresh process has no "skip_tab" value (which closes these screens); earlier tests in
        // this JVM may have left one on the app-wide bus
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        // The field is private, so reflection is needed to clear the one key.
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).remove("skip_tab");
        // Decoding returns null for data that is not a real image, so the 48 px width checked
        // below comes from the downloaded files.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ApiServer.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goEarlyEducation(home);

        EarlyEducationActivity categories = next(home, EarlyEducationActivity.class);
        // Two category rows. The first opens the material grid, which has a single entry.
        tapRow(categories, R.id.recycler, 2, 0);
        EarlyEducationListActivity grid = next(categories, EarlyEducationListActivity.class);
        tapRow(grid, R.id.recycler, 1, 0);
        EarlyEducationDetailsActivity details = next(grid, EarlyEducationDetailsActivity.class);

        RecyclerView cards = details.findViewById(R.id.recycler);
        // Waits for three cards in the set, each with every frame picture downloaded.
        ApiCallTest.await(() -> cards.getAdapter() instanceof RxAdapterDetailsList
                && ((RxAdapterDetailsList) cards.getAdapter()).getData().size() == 3
                && ((RxAdapterDetailsList) cards.getAdapter()).getData().stream()
                .allMatch(row -> row.getFrameList().stream().allMatch(EarlyMaterialRes.RowsBean.FrameListBean::isDown)));

        details.findViewById(R.id.ivfavorite).performClick();
        // The set's id comes from the "select" extra the grid passed to the details screen.
        String setId = details.getIntent().<com.quanoza.library_db.entity.EarlyMaterialBean>getParcelableExtra("select").getId();
        // Favouring stores the set locally, and its first entry is labelled "Animals A".
        assertEquals("Animals A", new EarlyEducationDetailsReposition().getLocalMat(setId).get(0).getLabel());
        details.findViewById(R.id.iv_title_favorite).performClick();
        // The favourites list shows the set as its first row once it has loaded.
        RecyclerView favoured = next(details, FavoriteListActivity.class).findViewById(R.id.recycler);
        ApiCallTest.await(() -> {
            RecyclerView.ViewHolder row = favoured.findViewHolderForAdapterPosition(0);
            TextView name = row == null ? null : row.itemView.findViewById(R.id.tv_early_name);
            return name != null && "Animals A".contentEquals(name.getText());
        });
        Thread.sleep(600); // past the double-tap guard, which reads the wall clock
        details.findViewById(R.id.ivfavorite).performClick();
        // The second tap unfavours the set, which empties its local entries.
        assertTrue(new EarlyEducationDetailsReposition().getLocalMat(setId).isEmpty());

        details.findViewById(R.id.tv_print).performClick();
        SelectMaterialActivity select = next(details, SelectMaterialActivity.class);
        // Cards at positions 0 and 2 of three are chosen.
        tapRow(select, R.id.recycler, 3, 0);
        tapRow(select, R.id.recycler, 3, 2);
        select.findViewById(R.id.iv_next_step).performClick();

        Intent print = shadowOf(select).getNextStartedActivity();
        assertEquals(PreStudyPrintActivity.class.getName(), print.getComponent().getClassName());
        ArrayList<EarlyMaterialRes.RowsBean> sent = print.getExtras().getParcelableArrayList("pre_study_beans");
        // They are sent in the order chosen, under "pre_study_beans".
        assertEquals(Arrays.asList("Animals 1", "Animals 3"), Arrays.asList(sent.get(0).getName(), sent.get(1).getName()));
        for (EarlyMaterialRes.RowsBean card : sent) {
            List<String> shades = new ArrayList<>();
            for (EarlyMaterialRes.RowsBean.FrameListBean frame : card.getFrameList()) {
                shades.add(frame.getLabel());
                // Each frame's content is a file path, and the file must exist.
                assertTrue(new File(frame.getContent()).isFile());
                Bitmap picture = BitmapFactory.decodeFile(frame.getContent());
                assertEquals(48, picture.getWidth());
            }
            // Every card has three frames, labelled in the order Light, Medium, Dark.
            assertEquals(Arrays.asList("Light", "Medium", "Dark"), shades);
        }
    }
}
