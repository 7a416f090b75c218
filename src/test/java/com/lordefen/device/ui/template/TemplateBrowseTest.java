/*
 * Drives the template screens through their UI against the local ApiServer. Each test starts the
 * server, opens a list screen from its IntentUtils entry, waits on ApiCallTest.await for server
 * data, then taps rows or buttons and checks the resulting intent or file. The helper open
 * switches the category pager, taps the first template and checks that its picture was cached
 * before it returns the editor intent. shown and print then wait on that editor's layout and
 * follow its print button to the print settings intent. openWithNoSize is shared by the tests that
 * page through the size-filtered list.
 */
package com.lordefen.device.ui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordefen.device.R;
import com.lordefen.device.ui.graphic.GraphicsTest;
import com.lordefen.device.ui.note.LongNoteTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.pdfshow.PdfShowActivity;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.ui.template.decorate.DecorateActivity;
import com.lordefen.device.ui.template.schedual.SchedualActivity;
import com.lordefen.device.ui.template.sticker.StickerActivity;
import com.lordefen.device.ui.template.todo.TodolistActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Job: browse the device's template categories and open a sticker, a to-do, a decorate and a
 * schedule template in their editors; text typed on the sticker is printed. Job: browse the
 * device's templates by size. Job: an A4 template is previewed from its picture and goes to print.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateBrowseTest {

    /** Taps the first template of a category's page: its picture is fetched and its editor opened with it. */
    private static Intent open(NewTemplateListActivity list, int category, Class<? extends Activity> editor) {
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(category, false);
        // Takes the fragment at the same index as the page, so this relies on the fragment manager
        // listing page fragments in page order. Passing false to setCurrentItem skips the scroll,
        // so the page is current at once.
        RecyclerView templates = list.getSupportFragmentManager().getFragments().get(category).getView().findViewById(R.id.recycler);
        // Waits for the page's three templates; tapping before the adapter fills would find no
        // row.
        ApiCallTest.await(() -> templates.getAdapter().getItemCount() == 3);
        LongNoteTest.tap(list, templates, 0);
        // The intent that opened the editor carries the tapped template as TEMPLATE_EDIT_RES. Both
        // the picture check and the caller use it.
        Intent started = OcrJobTest.started(editor);
        TemplateImageEditRes template = (TemplateImageEditRes) started.getSerializableExtra("TEMPLATE_EDIT_RES");
        // The cached copy keeps the picture's file name with .png swapped for .jpg. For example,
        // an edit URL ending in sticker.png is looked for as JD_Cache_Crops/sticker.jpg under the
        // app's files directory.
        String picture = new File(template.getEditImageUrl()).getName().replace(".png", ".jpg");
        // A missing file reports length 0, so this fails both when the picture was not saved and
        // when it was saved empty.
        assertTrue(new File(list.getFilesDir(), "JD_Cache_Crops/" + picture).length() > 0);
        return started;
    }

    /** Lays the editor out until the given view shows (a part of) the template picture. */
    private static void shown(Activity editor, int view) {
        // Each poll lays the whole decor view out and runs pending work before checking, so a
        // background set during layout or by a posted task is seen. await fails after its
        // ten-second limit.
        ApiCallTest.await(() -> {
            GraphicsTest.layOut(editor.getWindow().getDecorView());
            OcrJobTest.idle();
            return editor.findViewById(view).getBackground() != null;
        });
    }

    /** Presses print once the sticker shows its template picture: the picture of the print area goes to print settings. */
    private static Bitmap print(Activity editor) {
        // Printing before the picture shows would send a print area without the template, so the
        // wait comes first.
        shown(editor, R.id.sticky_note_bg);
        editor.findViewById(R.id.ivRight).performClick();
        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        // The print settings screen learns that the picture comes from a template twice: through
        // the from extra and through the file bean's type.
        assertEquals("Q2_TEMPLATE", print.getStringExtra("from"));
        ChooseFileBean file = print.getParcelableExtra("file_bean");
        assertEquals("TEMPLATE", file.getFileType());
        // decodeFile gives null when the path holds no readable image.
        return BitmapFactory.decodeFile(file.getFilePath());
    }

    @Test
    public void theDevicesCategoriesOpenStickerAndToDoTemplatesInTheirEditorsAndTheStickersTextIsPrinted() {
        ApiServer.start();
        IntentUtils.goNewTemplate(Robolectric.buildActivity(Activity.class).setup().get());
        // goNewTemplate is called from a plain Activity built only for it; the list screen itself
        // comes from LongNoteTest.open.
        NewTemplateListActivity list = LongNoteTest.open(NewTemplateListActivity.class);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ViewPager pages = list.findViewById(R.id.viewPager);
        // The adapter is checked for null before its count, since the pager may have none yet. The
        // five pages are categories 0 to 4, and 1 to 4 are opened below.
        ApiCallTest.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);
        assertEquals("Stickers", pages.getAdapter().getPageTitle(1).toString());
        Activity sticker = Robolectric.buildActivity(StickerActivity.class, open(list, 1, StickerActivity.class)).setup().visible().get();
        // The sticker is printed once with no text, as a baseline picture for the comparison
        // below.
        Bitmap empty = print(sticker);
        sticker.findViewById(R.id.keyboardTv).performClick();
        ((EditText) sticker.findViewById(R.id.editView)).setText("Buy milk");
        // Typing "Buy milk" must add more than 20 dark dots to the printed picture compared with
        // the empty print. This shows the text reaches what goes to print.
        assertTrue(TemplateEditorsTest.darkDots(print(sticker)) > TemplateEditorsTest.darkDots(empty) + 20);
        // The editor is built with the exact intent the tap started, so it reads the same
        // TEMPLATE_EDIT_RES extra that open checked.
        Activity todo = Robolectric.buildActivity(TodolistActivity.class, open(list, 2, TodolistActivity.class)).setup().visible().get();
        shown(todo, R.id.tv_top);
        // The decorate and schedule templates are only checked for the cached picture and the
        // right editor intent; their editors are not built.
        open(list, 3, DecorateActivity.class);
        open(list, 4, SchedualActivity.class);
    }

    @Test
    public void aTemplatePictureThatArrivesOrFailsAfterTheScreenIsLeftOpensNothing() {
        ApiServer server = ApiServer.start();
        IntentUtils.goNewTemplate(Robolectric.buildActivity(Activity.class).setup().get());
        // The screen is kept as an ActivityController so it can be handed to
        // GraphicsTest.leftWithNothingOpened at the end.
        ActivityController<NewTemplateListActivity> screen = Robolectric.buildActivity(NewTemplateListActivity.class,
                OcrJobTest.started(NewTemplateListActivity.class)).setup().visible();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ViewPager pages = screen.get().findViewById(R.id.viewPager);
        ApiCallTest.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);
        // The first page's fragment is cast to TemplateListFragment so that checkDownImage can be
        // called directly instead of through a tap.
        TemplateListFragment page = (TemplateListFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        BaseQuickAdapter<?, ?> templates = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recycler)).getAdapter();
        ApiCallTest.await(() -> templates.getData().size() == 3);
        TemplateImageEditRes missing = new TemplateImageEditRes();
        // This template carries nothing but a picture URL, for missing.png under the server's
        // root, and gives the second download the failing case the test name describes.
        missing.setEditImageUrl(server.root() + "/templates/missing.png");
        page.checkDownImage((TemplateImageEditRes) templates.getItem(0));
        // Both downloads start while the screen is still open. What may open after it is left is
        // checked by GraphicsTest.leftWithNothingOpened.
        page.checkDownImage(missing);
        GraphicsTest.leftWithNothingOpened(screen);
    }

    @Test
    public void anA4TemplateIsPreviewedFromItsPictureAndGoesToPrint() {
        ApiServer.start();
        IntentUtils.goA4TemplateDetails(Robolectric.buildActivity(Activity.class).setup().get());
        A4TemplateListActivity list = LongNoteTest.open(A4TemplateListActivity.class);
        // Tapping the first type row of the A4 list leads to the picture preview screen.
        LongNoteTest.tap(list, list.findViewById(R.id.rv_type_list), 0);
        PdfShowActivity preview = LongNoteTest.open(PdfShowActivity.class);
        // Each poll runs pending work before reading the ImageView's drawable, so a picture set by
        // a posted task is seen.
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return ((ImageView) preview.findViewById(R.id.imageview)).getDrawable() != null;
        });
        preview.findViewById(R.id.ivRight).performClick();
        // The print settings get the template as a TemplateItemBean under item. Its server URL
        // names the kept file checked below.
        TemplateItemBean template = OcrJobTest.started(PrintSettingActivity.class).getParcelableExtra("item");
        // the print settings read the picture kept for the template
        assertTrue(new File(preview.getFilesDir(), "template_Files/" + new File(template.getServerUrl()).getName()).length() > 0);
    }

    @Test
    public void theDevicesTemplatesAreBrowsedBySize() {
        ApiServer.start();
        // This preference is set before the list opens.
        // theTemplatesAreListedWithNoPrinterConnected opens the same list without it and still
        // expects three templates.
        SPUtils.get().putString("bltNAme", "D11 0001");
        TemplateListActivity list = openWithNoSize();
        BaseQuickAdapter<?, ?> templates = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter();
        ApiCallTest.await(() -> templates.getData().size() == 3);
        list.findViewById(R.id.rl_all_size).performClick();
        // The size choice is a popup, reached through the latest popup window the application
        // shadow recorded. It is laid out by hand so the size list's view holders exist before one
        // is clicked.
        View sizes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GraphicsTest.layOut(sizes);
        ((RecyclerView) sizes.findViewById(R.id.rv_all_size)).findViewHolderForAdapterPosition(1).itemView.performClick(); // 14 x 40
        // Picking the second size narrows the three templates to one. Its preview reads 40 by 14,
        // width first, while the size row reads 14 x 40.
        ApiCallTest.await(() -> templates.getData().size() == 1);
        Jd11TemplateItemRes.RowsBean template = (Jd11TemplateItemRes.RowsBean) templates.getItem(0);
        assertEquals("40x14", template.getPreviewWidth() + "x" + template.getPreviewHeight());
    }

    @Test
    public void theTemplatesAreListedWithNoPrinterConnected() {
        ApiServer.start();
        TemplateListActivity list = openWithNoSize();
        BaseQuickAdapter<?, ?> templates = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter();
        ApiCallTest.await(() -> templates.getData().size() == 3);
    }

    @Test
    public void aTemplatePageThatFailedToLoadIsAskedForAgain() throws Exception {
        ApiServer server = ApiServer.start();
        TemplateListActivity list = openWithNoSize();
        // Because the model comes from the activity's ViewModelProvider, it is the same instance
        // the screen posts its pages to.
        TemplateListViewModel model = new ViewModelProvider(list).get(TemplateListViewModel.class);
        // The first page has loaded once the live data holds a value.
        ApiCallTest.await(() -> model.templateItemLiveData.getValue() != null);
        // page 2 gets no answer
        ApiCallTest.withoutServer(() -> list.onLoadMore(null), () -> model.templateItemLiveData.getValue() == null);
        // The failed load left null in the live data; this next load more must ask for page 2
        // again, not page 3.
        list.onLoadMore(null);
        // Waiting for any request other than page 1 and then asserting 2 catches both cases: no
        // retry ends in a timeout, and a skip to page 3 fails the assert.
        ApiCallTest.await(() -> !"1".equals(server.lastRequest("template/list").query.get("pageNum")));
        assertEquals("2", server.lastRequest("template/list").query.get("pageNum"));
    }

    /** The template list opened with no size chosen. */
    private static TemplateListActivity openWithNoSize() {
        // Both sizes are put as 0 to open the list with no size chosen; the size test then narrows
        // it through the popup.
        Bundle noSize = new Bundle();
        noSize.putInt("Width", 0);
        noSize.putInt("Height", 0);
        IntentUtils.goTemplateList(Robolectric.buildActivity(Activity.class).setup().get(), noSize);
        return LongNoteTest.open(TemplateListActivity.class);
    }
}
