package com.lordefen.device.ui.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalritec.utils.IntentUtils;
import com.lordefen.device.R;
import com.lordefen.device.ui.note.LongNoteActivity;
import com.lordefen.device.ui.note.LongNoteTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.widget.diy.NewDragLayout;
import com.lordefen.device.widget.postit.ebase.GridEBase;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * Job: the label editor's text, material, table and shape; the text and a table cell typed after
 * a double tap; the shape zoomed by its corner, rotated, moved and the move undone; the label kept
 * as a favourite (it reopens in the long-note editor) and printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelEditorToolsTest {

    /** A finger on the label, from one point of the shape (its own coordinates) through the given steps. */
    private static void drag(NewDragLayout label, View shape, float x, float y, float... steps) {
        // the screen shows the label (and the selected element's handles) before the touch
        label.draw(new Canvas(Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        float px = shape.getLeft() + x, py = shape.getTop() + y;
        label.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        for (float step : steps) {
            label.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, px + step, py + step, 0));
        }
        float last = steps.length == 0 ? 0 : steps[steps.length - 1];
        label.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px + last, py + last, 0));
        OcrJobTest.idle();
    }

    @Test
    public void shapeMaterialAndTableAreEditedKeptAsFavouriteAndPrinted() {
        Bundle size = new Bundle();
        size.putString("labelName", "Box");
        size.putInt("labelWidth", 50);
        size.putInt("labelHeight", 30);
        IntentUtils.goNewDiy(size);
        EditingActivity editor = LongNoteTest.open(EditingActivity.class);
        NewDragLayout label = editor.findViewById(R.id.dragLayout);
        for (int tool : new int[]{0, 6}) {
            LongNoteTest.tap(editor, editor.findViewById(R.id.diy_recycler), tool);
        }
        LongNoteTest.retype(editor, label.getChildAt(0), "Plum jam");
        assertEquals("Plum jam", ((TextView) ((ViewGroup) label.getChildAt(0)).getChildAt(0)).getText().toString());
        LongNoteTest.retype(editor, label.getChildAt(1), "A1");
        assertEquals("A1", ((GridEBase) label.getChildAt(1)).getText());
        for (int tool : new int[]{5, 4}) {
            LongNoteTest.tap(editor, editor.findViewById(R.id.diy_recycler), tool);
        }
        assertEquals(4, label.getChildCount());
        View shape = label.getSelectedView();
        int width = shape.getWidth();

        // zoom by the corner handle (a first small step keeps the label from taking the drag)
        drag(label, shape, shape.getWidth() - 5, shape.getHeight() - 5, 2, 30, 60);
        assertTrue(shape.getWidth() >= width + 50);
        drag(label, shape, shape.getWidth() - 30, 30);
        assertEquals(90f, shape.getRotation(), 0);
        int left = shape.getLeft();
        drag(label, shape, shape.getWidth() / 2f, shape.getHeight() / 2f, 20, 60, 100);
        assertTrue(shape.getLeft() > left + 50);
        editor.findViewById(R.id.iv_direction_left).performClick();
        OcrJobTest.idle();
        assertEquals(left, shape.getLeft());

        editor.findViewById(R.id.ivfavor).performClick();
        List<HistoryBean> kept = HistoryBeanUtils.getDataList("FavoriteBeanUtils");
        assertEquals(1, kept.size());
        String elements = kept.get(0).getLabelConfig();
        List<?> configs = new Gson().fromJson(elements, List.class);
        ViewConfig saved = label.convertViewConfig((String) configs.get(3));
        assertEquals(ViewConfig.ViewTag.SHAPE, saved.viewTag);
        assertEquals(90f, saved.rotation, 0);
        assertEquals(left, saved.layoutParams.leftMargin);
        assertTrue(elements, elements.contains("MATERIAL") && elements.contains("TABLE") && elements.contains("Plum jam"));
        // its text carries a typeface, so the long-note editor reopens it
        Bundle favourite = new Bundle();
        favourite.putParcelable("historybean", kept.get(0));
        com.lordefen.device.utils.IntentUtils.goLongEditing(editor, favourite);
        NoteLayout note = LongNoteTest.open(LongNoteActivity.class).findViewById(R.id.nl_note);
        assertEquals(4, note.getChildCount());

        editor.findViewById(R.id.tvRight).performClick();
        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        assertEquals(elements, print.getStringExtra("lable_viewConfigs"));
        assertTrue(new File(print.getStringExtra("path")).length() > 0);
        // the canvas is saved as it shows, in the label's 50:30, the proportions of the printer's page
        Bitmap printed = BitmapFactory.decodeFile(print.getStringExtra("path"));
        assertEquals(label.getWidth(), printed.getWidth());
        assertEquals(50 / 30f, printed.getWidth() / (float) printed.getHeight(), 0.01f);
    }

    /** A new label in the editor, with a barcode added by its tool. */
    private static EditingActivity newLabelWithBarcode() {
        IntentUtils.goNewDiy(new Bundle());
        EditingActivity editor = LongNoteTest.open(EditingActivity.class);
        LongNoteTest.tap(editor, editor.findViewById(R.id.diy_recycler), 1);
        return editor;
    }

    @Test
    public void barcodeRetypedWithLettersItCannotEncodeComesBackWhenItsDeleteIsUndone() {
        EditingActivity editor = newLabelWithBarcode();
        NewDragLayout label = editor.findViewById(R.id.dragLayout);
        // Code 128 takes ASCII only
        LongNoteTest.retype(editor, label.getChildAt(0), "Café");
        // its delete handle, in the top left corner, then undo
        drag(label, label.getChildAt(0), 5, 5);
        assertEquals(0, label.getChildCount());
        editor.findViewById(R.id.iv_direction_left).performClick();
        OcrJobTest.idle();

        editor.findViewById(R.id.tvRight).performClick();
        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        assertTrue(print.getStringExtra("lable_viewConfigs").contains("Café"));
    }

    @Test
    public void barcodeWhoseTextIsClearedStillPrints() {
        EditingActivity editor = newLabelWithBarcode();
        NewDragLayout label = editor.findViewById(R.id.dragLayout);
        LongNoteTest.retype(editor, label.getChildAt(0), "");

        editor.findViewById(R.id.tvRight).performClick();
        OcrJobTest.started(PrintSettingActivity.class);
    }
}
