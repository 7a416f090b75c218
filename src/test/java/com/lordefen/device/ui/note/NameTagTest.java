/*
 * Checks the name-tag job. The template list waits for its server rows, then a size is picked in
 * the size popup and the list must narrow to one template. That template opens in the name-tag
 * editor with its stored text, the name is retyped, and the print settings must receive the
 * template's size, a non-empty picture and the typed name in the element configs. Screens are
 * opened and tapped with LongNoteTest's helpers, which also lay them out.
 */
package com.lordefen.device.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.graphic.GraphicsTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.ui.template.nametag.NameTagListActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Job: name tags — the list is filtered to a name-tag size, a template of that size from the server
 * opens in the name-tag editor with its text, the name is typed over it and the tag is printed at
 * the template's size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameTagTest {

    @Test
    public void aNameTagTemplateIsEditedAndPrinted() {
        ApiServer.start();
        SPUtils.get().putString("bltNAme", "PD-Q2_0001");
        // Starts the list from a blank activity with an empty bundle, so no size filter applies
        // when it opens.
        IntentUtils.goNameTagList(Robolectric.buildActivity(Activity.class).setup().get(), new Bundle());
        NameTagListActivity list = LongNoteTest.open(NameTagListActivity.class);
        RecyclerView templates = list.findViewById(R.id.recycler);
        // an empty list shows its "no templates" row first
        ApiCallTest.await(() -> templates.getAdapter().getItemCount() == 3);
        list.findViewById(R.id.rl_all_size).performClick();
        // The size filter appears in a popup window, which is not part of the activity's window.
        // Its content must be laid out separately before its holders exist.
        View sizes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GraphicsTest.layOut(sizes);
        ((RecyclerView) sizes.findViewById(R.id.rv_all_size)).findViewHolderForAdapterPosition(1).itemView.performClick(); // 15 x 40
        ApiCallTest.await(() -> templates.getAdapter().getItemCount() == 1);
        // Tapping the only remaining template opens the name-tag editor. The editor must show the
        // template's text before it is replaced.
        LongNoteTest.tap(list, templates, 0);

        NameTagNoteActivity editor = LongNoteTest.open(NameTagNoteActivity.class);
        NoteLayout note = editor.findViewById(R.id.nl_note);
        assertTrue(note.getViewConfigs().contains("Name tags 1"));
        LongNoteTest.retype(editor, note.getChildAt(0), "Ada");
        editor.findViewById(R.id.ivRight).performClick();

        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        // A choice listed as "15 x 40" comes back as a width of 40 and a height of 15.
        assertEquals(40, print.getIntExtra("lable_width", 0));
        assertEquals(15, print.getIntExtra("lable_height", 0));
        assertTrue(new File(print.getStringExtra("path")).length() > 0);
        String elements = print.getStringExtra("lable_viewConfigs");
        // The element configs hold a JSON string nested inside another, so its quotes appear
        // escaped. The Java literal matches backslash-quote defaultValue backslash-quote, colon,
        // backslash-quote Ada backslash-quote.
        assertTrue(elements, elements.contains("\\\"defaultValue\\\":\\\"Ada\\\""));
    }
}
