package com.lordefen.device.ui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.LongNoteTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.template.sticker.StickerActivity;
import com.lordefen.device.ui.template.todo.TodolistActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job: browse the device's template categories and open a sticker and a to-do template in their editors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateBrowseTest {

    /** Taps the first template of a category's page: its picture is fetched and its editor opened with it. */
    private static void open(NewTemplateListActivity list, int category, Class<? extends Activity> editor) {
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(category, false);
        RecyclerView templates = list.getSupportFragmentManager().getFragments().get(category).getView().findViewById(R.id.recycler);
        ApiCallTest.await(() -> templates.getAdapter().getItemCount() == 3);
        LongNoteTest.tap(list, templates, 0);
        TemplateImageEditRes template = (TemplateImageEditRes) OcrJobTest.started(editor).getSerializableExtra("TEMPLATE_EDIT_RES");
        String picture = new File(template.getEditImageUrl()).getName().replace(".png", ".jpg");
        assertTrue(new File(list.getFilesDir(), "JD_Cache_Crops/" + picture).length() > 0);
    }

    @Test
    public void theDevicesCategoriesOpenStickerAndToDoTemplatesInTheirEditors() {
        ApiServer.start();
        IntentUtils.goNewTemplate(Robolectric.buildActivity(Activity.class).setup().get());
        NewTemplateListActivity list = LongNoteTest.open(NewTemplateListActivity.class);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ViewPager pages = list.findViewById(R.id.viewPager);
        ApiCallTest.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        assertEquals("Stickers", pages.getAdapter().getPageTitle(1).toString());
        open(list, 1, StickerActivity.class);
        open(list, 2, TodolistActivity.class);
    }
}
