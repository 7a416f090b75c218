/*
 * Drives the label size, label editor, saved label list and print setting screens under
 * Robolectric. Each screen is opened from the Intent the one before it started, read off the
 * shadow of the application or of an activity. open gives every activity a 1080 x 1920 layout pass
 * and drains the main looper, so views and adapters are filled before a test looks them up or taps
 * them; tap does the same for one tool bar. Saved labels are read back through HistoryBeanUtils
 * under "FavoriteBeanUtils", and printing is checked through the extras of the Intent it starts.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.jalritec.adapter.NewDiyLabelFontAdapter;
import com.jalritec.widget.DragLayout;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.widget.postit.ebase.GridEBase;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Job: create a label size, design a label with text, a barcode and a QR code, save it, reopen it
 * from the saved labels and send it to print.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelDesignTest {

    /**
     * The window exists only after setup and visible. Robolectric runs no layout pass of its own,
     * so the decor view is measured and laid out here. Without that, RecyclerViews hold no child
     * views and findViewById results can't be clicked.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Idling runs the work the screen posted while it was created, such as adapter updates,
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a tool of a tool bar, scrolled into view. */
    private static void tap(RecyclerView tools, int index) {
        // scrollToPosition only records the target. It is the measure and layout at 1080 x 300
        // below that binds a holder for that row. Without them, findViewHolderForAdapterPosition
        // returns null for a tool past the rows already laid out.
        tools.scrollToPosition(index);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 300);
        // The click goes to the bound item view, as a finger would. Idling afterwards lets any
        // work the tool posted finish before the test checks the result.
        tools.findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates a 2" x 1" label of the given name for a JD-328; its editor is the next screen started. */
    private static LabelCreateActivity createLabel(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // The printer name is put in preferences before the size screen is started, so that screen
        // finds a printer when it is created.
        SPUtils.get().putString("bltNAme", "JD-328_0001");
        IntentUtils.goCreateDIY(app);
        // goCreateDIY starts from the application context, so the Intent is taken from the
        // application's shadow rather than an activity's.
        LabelCreateActivity create = open(LabelCreateActivity.class, shadowOf(app).getNextStartedActivity());
        ((EditText) create.findViewById(R.id.name_text)).setText(name);
        ((EditText) create.findViewById(R.id.width_text)).setText("2");
        ((EditText) create.findViewById(R.id.height_text)).setText("1");
        // Tapping create starts the editor from this activity; callers take that Intent from
        // shadowOf(create). The create screen is returned because its toolbar later opens the
        // saved labels.
        create.findViewById(R.id.tv_create).performClick();
        return create;
    }

    @Test
    public void labelDesignedSavedReopenedAndPrinted() {
        LabelCreateActivity create = createLabel("Jar");

        LabelEditActivity editor = open(LabelEditActivity.class, shadowOf(create).getNextStartedActivity());
        DragLayout canvas = editor.findViewById(R.id.dragLayout);
        // 2" x 1" is kept as whole millimetres; a new label starts with a text, a barcode and a QR code are added
        tap(editor.findViewById(R.id.main_data), 2);
        tap(editor.findViewById(R.id.main_data), 3);
        assertEquals(3, canvas.getChildCount());
        // Tool 3 of the control bar saves the label, so exactly one favourite exists when the
        // saves are read back.
        tap(editor.findViewById(R.id.control_data), 3);

        List<HistoryBean> saved = HistoryBeanUtils.getDataList("FavoriteBeanUtils");
        assertEquals(1, saved.size());
        // Only the prefix is checked; the saved name has more after "Jar_".
        assertTrue(saved.get(0).getName().startsWith("Jar_"));
        // 2 inches is 2 x 25.4 = 50.8 mm, stored as 50; 1 inch is 25.4 mm, stored as 25.
        assertEquals(50, saved.get(0).getLabelW());
        assertEquals(25, saved.get(0).getLabelH());

        // the saved labels, as the size screen's toolbar opens them
        create.findViewById(R.id.img_right_title).performClick();
        LabelListActivity list = open(LabelListActivity.class, shadowOf(create).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rv_data);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The tap goes to the row's tv_item_view, which opens that saved label in a new editor.
        rows.getChildAt(0).findViewById(R.id.tv_item_view).performClick();
        LabelEditActivity reopened = open(LabelEditActivity.class, shadowOf(list).getNextStartedActivity());
        DragLayout restored = reopened.findViewById(R.id.dragLayout);
        // All three elements come back: the starting text, the barcode and the QR code.
        assertEquals(3, restored.getChildCount());
        assertEquals("Jar", restored.getLabelName());

        reopened.findViewById(R.id.img_right_title).performClick();
        // The print screen is started through the application context, so its Intent is read from
        // the application's shadow and not from the editor's.
        Intent print = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.lordefen.device.ui.printsetting.PrintSettingActivity", print.getComponent().getClassName());
        assertEquals("label", print.getStringExtra("from"));
        assertEquals(50, print.getIntExtra("lable_width", 0));
        assertTrue(print.getByteArrayExtra("image_bytes").length > 0);
        // The elements are handed on as serialized configs, and the "12345" content must survive
        // into them.
        assertTrue(print.getStringExtra("lable_viewConfigs").contains("12345"));
    }

    @Test
    public void emptySavedLabelReopensWithWorkingTableSteppers() {
        LabelCreateActivity create = createLabel("Blank");

        // the starting text is deleted and the empty label saved
        LabelEditActivity editor = open(LabelEditActivity.class, shadowOf(create).getNextStartedActivity());
        // Tool 2 of the control bar deletes the selected element, here the starting text, which
        // leaves the label empty.
        tap(editor.findViewById(R.id.control_data), 2);
        assertEquals(0, ((DragLayout) editor.findViewById(R.id.dragLayout)).getChildCount());
        tap(editor.findViewById(R.id.control_data), 3);

        create.findViewById(R.id.img_right_title).performClick();
        LabelListActivity list = open(LabelListActivity.class, shadowOf(create).getNextStartedActivity());
        ((RecyclerView) list.findViewById(R.id.rv_data)).getChildAt(0).findViewById(R.id.tv_item_view).performClick();
        LabelEditActivity reopened = open(LabelEditActivity.class, shadowOf(list).getNextStartedActivity());
        DragLayout restored = reopened.findViewById(R.id.dragLayout);
        assertEquals(0, restored.getChildCount());

        // a table added to the reopened label takes the row stepper: 1 + 2 steps = 3 rows
        tap(reopened.findViewById(R.id.main_data), 6);
        View rows = reopened.findViewById(R.id.numadj_row);
        rows.findViewById(R.id.btn_add).performClick();
        rows.findViewById(R.id.btn_add).performClick();
        // The new table is the selected view, and both taps on the row stepper went to it.
        assertEquals(3, ((GridEBase) restored.getSelectedView()).getRowNum());
    }

    @Test
    public void wrapTurnedOffStaysOffWhenFontTabOpens() {
        LabelEditActivity editor = open(LabelEditActivity.class, shadowOf(createLabel("Wrap")).getNextStartedActivity());
        DragLayout canvas = editor.findViewById(R.id.dragLayout);
        editor.findViewById(R.id.sw_wrap).performClick();
        // The wrap switch is turned off first and the font tab opened after, so the check covers
        // that opening order.
        editor.findViewById(R.id.rl_font).performClick();
        assertFalse(canvas.getViewConfig(canvas.getSelectedView()).isWrap);
    }

    @Test
    public void lastFontPickedIsPutOnTheSelectedText() {
        LabelEditActivity editor = open(LabelEditActivity.class, shadowOf(createLabel("Font")).getNextStartedActivity());
        DragLayout canvas = editor.findViewById(R.id.dragLayout);
        editor.findViewById(R.id.rl_font).performClick();
        RecyclerView fonts = editor.findViewById(R.id.fontRecyclerView);
        tap(fonts, 10);
        // the Titan One row shows its font, and the text takes that same font
        Typeface titanOne = ((NewDiyLabelFontAdapter) fonts.getAdapter()).getItem(10).getTypeface();
        assertNotNull(titanOne);
        // assertSame requires the very Typeface object the font row holds, not just an equal font.
        assertSame(titanOne, ((TextView) ((ViewGroup) canvas.getSelectedView()).getChildAt(0)).getTypeface());
    }
}
