/*
 * Checks the long-note label editor through its toolbar list, using three helpers shared with
 * other tests. open builds a screen from its recorded start intent and lays it out, tap scrolls a
 * list item into view and clicks it, and retype double-taps an element and enters text in the
 * input row. The main test builds a 50 x 30 note with a text, a server material and a table,
 * undoes a text and saves a favourite. It then reopens and deletes that favourite and prints the
 * note. Two shorter tests pin down redo after a new edit and a corner tap on an unselected
 * element.
 */
package com.lordefen.device.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.graphic.GraphicsTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.widget.edit.ebase.GridEBase;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;
import com.lordefen.module_base.widget.edit.ebase.StickerEBase;
import com.lordefen.module_base.widget.edit.ebase.TextEBase;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Job: the long-note label editor — type a text in a chosen font, insert a material from the
 * server, type in a table's cell, undo an added text, keep the label as a favourite (the favourites
 * list shows it, one ticked favourite is deleted) and print it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongNoteTest {

    /**
     * Builds the screen from the intent recorded for it by OcrJobTest.started, then shows it and
     * lays out the whole window so its lists bind view holders. Finally idles so posted work has
     * run before the caller reads views.
     */
    public static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, OcrJobTest.started(screen)).setup().visible().get();
        GraphicsTest.layOut(activity.getWindow().getDecorView());
        OcrJobTest.idle();
        return activity;
    }

    /** Taps an item of a list once it shows the item (scrolled into view). */
    public static void tap(Activity screen, RecyclerView list, int position) {
        // scrollToPosition only requests a scroll, and the layout pass inside the check is what
        // carries it out. The check is retried until the item at that position has a holder, so
        // items still loading from the server also work.
        ApiCallTest.await(() -> {
            list.scrollToPosition(position);
            GraphicsTest.layOut(screen.getWindow().getDecorView());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        OcrJobTest.idle();
    }

    /** Double-taps a label element and types its new content in the editor's input row. */
    public static void retype(Activity screen, View element, String text) {
        // Sends two DOWN/UP pairs 100 ms apart at the element's centre, which makes a double tap.
        // For example, a 200 x 80 element is touched at (100, 40). The element must already be
        // laid out, or its width and height are 0 and the touch lands at (0, 0).
        long now = SystemClock.uptimeMillis();
        float x = element.getWidth() / 2f, y = element.getHeight() / 2f;
        for (long t : new long[]{now, now + 100}) {
            element.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            element.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        ((EditText) screen.findViewById(R.id.dialog_edit_text)).setText(text);
        screen.findViewById(R.id.dialog_edit_ok).performClick();
        OcrJobTest.idle();
    }

    /** The element shows a loaded picture. */
    static boolean shows(ViewGroup element) {
        // Checks only the direct children. It is true if at least one is an ImageView with a
        // drawable, and false for an element with no children.
        for (int i = 0; i < element.getChildCount(); i++) {
            if (element.getChildAt(i) instanceof ImageView && ((ImageView) element.getChildAt(i)).getDrawable() != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNoteWithTextAndMaterialIsKeptAsFavouriteAndPrinted() {
        // Invalid image bytes are rejected, so a material counts as shown only if its downloaded
        // picture really decodes.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Sets the saved printer name and address that the editor and print path read.
        SPUtils.get().putString("bltNAme", "PD-Q2_0001");
        SPUtils.get().putString("bltAddress", "01:02:03:04:05:06");
        LongNoteActivity editor = newNote();
        NoteLayout note = editor.findViewById(R.id.nl_note);
        RecyclerView tools = editor.findViewById(R.id.diy_recycler);

        // Position 0 adds a text element, as the undo step below relies on.
        tap(editor, tools, 0);
        // Lays the window out again so the new text has a size before retype computes its centre.
        GraphicsTest.layOut(editor.getWindow().getDecorView());
        retype(editor, note.getChildAt(0), "Plum jam");
        editor.findViewById(R.id.rl_font).performClick();
        tap(editor, editor.findViewById(R.id.fontRecyclerView), 0);
        // After the first font in the font list is picked, the note's view configs must name that
        // font.
        assertTrue(note.getViewConfigs().contains(editor.getString(R.string.string_adobe_arabic)));
        // Tool 5 opens the materials list, and its third item is inserted. The wait ends only when
        // the second element is a sticker whose ImageView has a drawable.
        tap(editor, tools, 5);
        tap(editor, editor.findViewById(R.id.logo_rv), 2);
        ApiCallTest.await(() -> note.getChildCount() == 2 && shows((StickerEBase) note.getChildAt(1)));
        tap(editor, tools, 6);
        // Tool 6 adds a table as the third element, and retype writes "A1" into its cell.
        retype(editor, note.getChildAt(2), "A1");
        assertEquals("A1", ((GridEBase) note.getChildAt(2)).getText());
        // one undo takes back the text just added
        tap(editor, tools, 0);
        // Four elements exist before the undo: text, sticker, table and the new text. Only that
        // last text is removed, which leaves three.
        editor.findViewById(R.id.iv_revoke).performClick();
        assertEquals(3, note.getChildCount());

        // The favourite button saves the note. The favourites list is then opened through the
        // app's own intent helper.
        editor.findViewById(R.id.ivfavor).performClick();
        IntentUtils.goLongNoteFavorite(editor, null);
        LongNoteFavoriteActivity favourites = open(LongNoteFavoriteActivity.class);
        RecyclerView rows = favourites.findViewById(R.id.recyclerView);
        tap(favourites, rows, 0);
        // The list must hold one row, and that row shows the label name "Jam" given in newNote.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Jam", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_print_history_name)).getText().toString());
        // a tapped favourite reopens in the editor
        HistoryBean kept = OcrJobTest.started(LongNoteActivity.class).getParcelableExtra("historybean");
        // The label config passed back to the editor must contain the text typed at the start.
        assertTrue(kept.getLabelConfig().contains("Plum jam"));
        // in edit mode a tapped row is ticked, and the ticked favourite is deleted
        favourites.findViewById(R.id.ivRight).performClick();
        OcrJobTest.idle();
        tap(favourites, rows, 0);
        favourites.findViewById(R.id.iv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
        OcrJobTest.idle();
        // After the confirm button in the dialog is pressed and the looper is idled, the adapter
        // must be empty.
        assertEquals(0, rows.getAdapter().getItemCount());

        // Printing happens from the editor after the favourite was deleted, so printing does not
        // depend on the favourite.
        editor.findViewById(R.id.tvRight).performClick();
        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        assertEquals("label", print.getStringExtra("from"));
        // The saved picture must be a non-empty file, and the element configs must hold the typed
        // text and a path containing "/files/".
        assertTrue(new File(print.getStringExtra("path")).length() > 0);
        String elements = print.getStringExtra("lable_viewConfigs");
        assertTrue(elements, elements.contains("Plum jam") && elements.contains("/files/"));
    }

    /** A new, empty 50 x 30 mm long note. */
    private static LongNoteActivity newNote() {
        // Starts the server for material downloads. Then opens the editor through goLongEditing
        // with a name of "Jam", a width of 50 and a height of 30.
        ApiServer.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle size = new Bundle();
        size.putString("labelName", "Jam");
        size.putInt("labelWidth", 50);
        size.putInt("labelHeight", 30);
        IntentUtils.goLongEditing(home, size);
        return open(LongNoteActivity.class);
    }

    @Test
    public void redoAfterANewEditKeepsTheNewEdit() {
        LongNoteActivity editor = newNote();
        NoteLayout note = editor.findViewById(R.id.nl_note);
        RecyclerView tools = editor.findViewById(R.id.diy_recycler);
        tap(editor, tools, 6);
        editor.findViewById(R.id.iv_revoke).performClick();
        // a text in place of the undone table: there is nothing left to redo
        tap(editor, tools, 0);
        editor.findViewById(R.id.iv_restore).performClick();
        assertEquals(1, note.getChildCount());
        assertTrue(note.getChildAt(0) instanceof TextEBase);
    }

    @Test
    public void aTapOnTheCornerOfAnElementNotSelectedKeepsIt() {
        LongNoteActivity editor = newNote();
        NoteLayout note = editor.findViewById(R.id.nl_note);
        RecyclerView tools = editor.findViewById(R.id.diy_recycler);
        tap(editor, tools, 0);
        tap(editor, tools, 6);
        View text = note.getChildAt(0);
        // the text is not selected, so it shows no remove icon in its top-left corner
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        OcrJobTest.idle();
        assertEquals(2, note.getChildCount());
        assertSame(text, note.getChildAt(0));
    }
}
