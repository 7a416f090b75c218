/*
 * Wraps a NoteLayout canvas and its menu binding so that two editor screens share one set of
 * tools. A screen builds it, optionally sets the picture callback, then calls initOperations,
 * which fills the tool row and wires every menu panel. Taps then flow through runOperation into
 * the add methods, each of which creates a ViewConfig, adds it as one undo step and opens the
 * matching panel. Edits to the selected element go through alter, which changes its ViewConfig and
 * hands it back with alterEBase. restore, saveFavorite and goPrint read or write the whole canvas.
 */
package com.lordefen.device.ui.note;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.lordefen.device.R;
import com.lordefen.device.databinding.NewMenuMainBinding;
import com.lordefen.device.ui.diy.EditingOperationBean;
import com.lordefen.device.ui.diy.FontTypeFaceBean;
import com.lordefen.device.ui.diy.GridInputDialog;
import com.lordefen.device.ui.diy.NewDiyLabelFontAdapter;
import com.lordefen.device.ui.diy.RxAdapterEditingOperation;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.widget.edit.TypeFaceUtils;
import com.lordefen.module_base.widget.edit.ebase.EBase;
import com.lordefen.module_base.widget.edit.ebase.GridEBase;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;
import com.lordefen.module_base.widget.edit.ebase.TextEBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The element tools shared by the long-note and name-tag editors: adds text, barcode, QR code,
 * picture, shape, material, table and time elements to the NoteLayout, edits the selected one
 * through the menu panels, undoes and redoes, saves the label as a favourite and hands its bitmap
 * to print settings.
 */
class NoteEditor {

    /**
     * Favourites are kept under this history type, as the favourite list and the paper setting
     * screen read them.
     */
    static final String FAVORITE_TYPE = "FavoriteBeanUtils";

    private final Activity mActivity;
    private final NoteLayout mNote;
    private final NewMenuMainBinding mMenu;
    /**
     * Font names by index. The font list's ids are these indexes, and new text and time elements
     * take index 5, so the array needs at least six entries.
     */
    private final String[] mFontNames;
    /**
     * These containers are handed to GridInputDialog for inline content editing, and
     * mGridContainer is made visible before each edit.
     */
    private final LinearLayout mGridContainer;
    private final LinearLayout mBlackList;
    private final RecyclerView mOperationRecycler;
    /**
     * Reused while it is showing and replaced otherwise. goPrint dismisses it before capturing.
     */
    private GridInputDialog mGridInputDialog;
    /**
     * Called with the operation name when the picture tool is chosen, since picking a picture
     * needs the screen's activity results.
     */
    private Runnable mPickPicture;

    NoteEditor(Activity activity, NoteLayout note, NewMenuMainBinding menu, String[] fontNames,
               LinearLayout gridContainer, LinearLayout blackList, RecyclerView operationRecycler) {
        mActivity = activity;
        mNote = note;
        mMenu = menu;
        mFontNames = fontNames;
        mGridContainer = gridContainer;
        mBlackList = blackList;
        mOperationRecycler = operationRecycler;
        // Runs at construction, so it comes before any element is added or restored through this
        // editor.
        EBase.load(activity);
    }

    void setOnPickPicture(Runnable pickPicture) {
        mPickPicture = pickPicture;
    }

    /**
     * Fills the tool row; a tap runs the tool named like the entry.
     */
    void initOperations(List<EditingOperationBean> operations) {
        RxAdapterEditingOperation adapter = new RxAdapterEditingOperation(R.layout.rx_item_editing_operation);
        mOperationRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mOperationRecycler.setAdapter(adapter);
        adapter.setNewInstance(operations);
        // The click looks the name up in the same list that was passed in, so the list must stay
        // in step with what the adapter shows.
        adapter.setOnItemClickListener((a, view, position) -> runOperation(operations.get(position).getName()));
        // Menu wiring lives here, so an editor whose initOperations is never called has no panel
        // listeners and no edit listener.
        initMenu();
    }

    /**
     * Runs one tool by its display name (the names of EditingViewModel / LongNoteViewModel).
     */
    void runOperation(String name) {
        // Matching is by localized display string, so names in the operations list must come from
        // the same string resources. An unmatched name does nothing.
        if (name.equals(mActivity.getString(R.string.string_text))) {
            addText(mActivity.getString(R.string.string_text));
        } else if (name.equals(mActivity.getString(R.string.string_barcode))) {
            addCode(ViewConfig.ViewTag.BR_CODE, "123456789", BarcodeFormat.CODE_128);
        } else if (name.equals(mActivity.getString(R.string.string_qr_code))) {
            addCode(ViewConfig.ViewTag.QR_CODE, "https://", BarcodeFormat.QR_CODE);
        } else if (name.equals(mActivity.getString(R.string.string_picture))) {
            // Null when the screen never set a picker, in which case the picture tool is ignored.
            if (mPickPicture != null) {
                mPickPicture.run();
            }
        } else if (name.equals(mActivity.getString(R.string.string_figure))) {
            addShape(ViewConfig.ShapeTag.RECTANGLE);
        } else if (name.equals(mActivity.getString(R.string.string_material))) {
            // Material only opens its panel. The element itself is added later, when a material is
            // chosen.
            showPanel(mMenu.rlMaterial);
        } else if (name.equals(mActivity.getString(R.string.string_table))) {
            addTable(2, 2);
        } else if (name.equals(mActivity.getString(R.string.string_time))) {
            addTime();
        }
    }

    private ViewConfig newConfig(ViewConfig.ViewTag tag) {
        ViewConfig viewConfig = new ViewConfig();
        viewConfig.setViewId(System.currentTimeMillis());
        viewConfig.canDrag = true;
        viewConfig.viewTag = tag;
        return viewConfig;
    }

    /**
     * Adds an element as one undo step: only the last snapshot the add records is kept.
     */
    private void add(ViewConfig viewConfig) {
        // Example: with 3 recorded acts, an add that records two snapshots leaves 5. Removing
        // index 3 once leaves 4 and keeps only the later snapshot.
        int acts = mNote.viewActs.size();
        mNote.addEBase(viewConfig);
        while (mNote.viewActs.size() > acts + 1) {
            mNote.viewActs.remove(acts);
        }
    }

    void addText(String text) {
        ViewConfig viewConfig = newConfig(ViewConfig.ViewTag.TEXT);
        viewConfig.defaultValue = text;
        viewConfig.textSize = 30f;
        viewConfig.typeFace = mFontNames[5];
        viewConfig.alignTag = ViewConfig.TextAlignTag.LIFT;
        add(viewConfig);
        showPanel(mMenu.rlStyle);
    }

    void addCode(ViewConfig.ViewTag tag, String content, BarcodeFormat format) {
        ViewConfig viewConfig = newConfig(tag);
        viewConfig.defaultValue = content;
        viewConfig.format = format;
        // Barcode and QR code both start at text size 7. Which panel opens depends on the tag
        // passed in.
        viewConfig.textSize = 7f;
        add(viewConfig);
        showPanel(tag == ViewConfig.ViewTag.QR_CODE ? mMenu.rlQrcontent : mMenu.rlBarcontent);
    }

    void addImage(String path, ViewConfig.ViewTag tag) {
        ViewConfig viewConfig = newConfig(tag);
        viewConfig.defaultValue = path;
        // Only materials are flagged as material paths. Pictures from the picker are added with
        // the flag false.
        viewConfig.isMaterialPath = tag == ViewConfig.ViewTag.MATERIAL;
        add(viewConfig);
    }

    void addShape(ViewConfig.ShapeTag shapeTag) {
        ViewConfig viewConfig = newConfig(ViewConfig.ViewTag.SHAPE);
        viewConfig.shapeTag = shapeTag;
        add(viewConfig);
        showPanel(mMenu.rlShape);
    }

    void addTable(int rows, int cols) {
        ViewConfig viewConfig = newConfig(ViewConfig.ViewTag.TABLE);
        // runOperation asks for a 2 by 2 table. The remaining arguments give line colour, line
        // style 0, border colour and border style 1, in the order alterTable keeps when it
        // rebuilds.
        viewConfig.table = viewConfig.setTable(rows, cols, Color.BLACK, 0, Color.BLACK, 1);
        add(viewConfig);
        showPanel(mMenu.rlTable);
    }

    void addTime() {
        ViewConfig viewConfig = newConfig(ViewConfig.ViewTag.TIME);
        viewConfig.textSize = 30f;
        viewConfig.typeFace = mFontNames[5];
        add(viewConfig);
        showPanel(mMenu.rlTime);
    }

    /**
     * Shows the menu with only the given panel tab selected.
     */
    private void showPanel(View tab) {
        // The menu is shown on every call, even when the tab is already selected.
        mMenu.menuMainFL.setVisibility(View.VISIBLE);
        View[] tabs = {mMenu.rlStyle, mMenu.rlBarcontent, mMenu.rlQrcontent, mMenu.rlShape,
                mMenu.rlMaterial, mMenu.rlTable, mMenu.rlTime, mMenu.rlAlign, mMenu.rlFont};
        for (View t : tabs) {
            t.setSelected(t == tab);
        }
        // Only tabs with a content view listed here show one. Choosing barcode, QR code or time
        // selects that tab but hides every listed panel.
        mMenu.diyFontStyle.getRoot().setVisibility(tab == mMenu.rlStyle ? View.VISIBLE : View.GONE);
        mMenu.diyShape.getRoot().setVisibility(tab == mMenu.rlShape ? View.VISIBLE : View.GONE);
        mMenu.diyMaterial.getRoot().setVisibility(tab == mMenu.rlMaterial ? View.VISIBLE : View.GONE);
        mMenu.diyTable.getRoot().setVisibility(tab == mMenu.rlTable ? View.VISIBLE : View.GONE);
        mMenu.diyAlign.getRoot().setVisibility(tab == mMenu.rlAlign ? View.VISIBLE : View.GONE);
        mMenu.diyFont.getRoot().setVisibility(tab == mMenu.rlFont ? View.VISIBLE : View.GONE);
    }

    private void initMenu() {
        // Starts hidden and opens only through showPanel.
        mMenu.menuMainFL.setVisibility(View.GONE);
        mMenu.rlAlign.setOnClickListener(v -> showPanel(mMenu.rlAlign));
        mMenu.rlStyle.setOnClickListener(v -> showPanel(mMenu.rlStyle));
        mMenu.rlFont.setOnClickListener(v -> showPanel(mMenu.rlFont));
        initFonts();
        mMenu.diyAlign.alignLeft.setOnClickListener(v -> mNote.alignLeft());
        mMenu.diyAlign.alignRight.setOnClickListener(v -> mNote.alignRight());
        mMenu.diyAlign.centerHorizontal.setOnClickListener(v -> mNote.alignOriCenter());
        mMenu.diyAlign.moveLeft.setOnClickListener(v -> mNote.moveLeft());
        mMenu.diyAlign.moveRight.setOnClickListener(v -> mNote.moveRight());
        mMenu.diyAlign.moveTop.setOnClickListener(v -> mNote.moveTop());
        mMenu.diyAlign.moveBottom.setOnClickListener(v -> mNote.moveBottom());
        mMenu.diyFontStyle.fontStyleBold.setOnClickListener(v -> alterText(c -> c.isBold = !c.isBold));
        mMenu.diyFontStyle.fontStyleItalic.setOnClickListener(v -> alterText(c -> c.isItalic = !c.isItalic));
        mMenu.diyFontStyle.fontStyleUnderline.setOnClickListener(v -> alterText(c -> c.isUnderline = !c.isUnderline));
        mMenu.diyFontStyle.fontStyleLeftAlign.setOnClickListener(v -> alterText(c -> c.alignTag = ViewConfig.TextAlignTag.LIFT));
        mMenu.diyFontStyle.fontStyleCenter.setOnClickListener(v -> alterText(c -> c.alignTag = ViewConfig.TextAlignTag.CENTER));
        mMenu.diyFontStyle.fontStyleRightAlign.setOnClickListener(v -> alterText(c -> c.alignTag = ViewConfig.TextAlignTag.RIGHT));
        // Progress runs from 0 to 500 in tenths and maps below onto sizes 20 to 70, so progress
        // 125 gives size 32.5.
        mMenu.diyFontStyle.textFontSizeSeekBar.setMax(50 * 10);
        mMenu.diyFontStyle.textFontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the text, so setting progress from code leaves the
                // selection untouched.
                if (fromUser) {
                    alterText(c -> c.textSize = 20 + progress / 10.0f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mMenu.diyShape.shapeRectangle.setOnClickListener(v -> alterShape(ViewConfig.ShapeTag.RECTANGLE));
        mMenu.diyShape.shapeRound.setOnClickListener(v -> alterShape(ViewConfig.ShapeTag.ROUND));
        mMenu.diyShape.shapeRoundRectangle.setOnClickListener(v -> alterShape(ViewConfig.ShapeTag.ROUNDRECTANGLE));
        mMenu.diyShape.shapeOval.setOnClickListener(v -> alterShape(ViewConfig.ShapeTag.OVAL));
        mMenu.diyShape.shapeLine.setOnClickListener(v -> alterShape(ViewConfig.ShapeTag.LINE));
        // The steppers change one table dimension at a time through alterTable.
        mMenu.diyTable.numadjRow.setValueChangeListener(i -> alterTable(true, i));
        mMenu.diyTable.numadjCol.setValueChangeListener(i -> alterTable(false, i));
        mNote.setEditListener(new NoteLayout.EditListener() {
            @Override
            public void onSelected(EBase eBase) {
            }

            @Override
            public void onRemove(EBase eBase) {
                // Removing an element closes the menu, as does onTabEditor below.
                mMenu.menuMainFL.setVisibility(View.GONE);
            }

            @Override
            public void onChildSizeChange(int count) {
            }

            @Override
            public void onDoubleClick(EBase eBase) {
                // A double click is the only path into inline content editing.
                editContent(eBase);
            }

            @Override
            public void onTabEditor() {
                mMenu.menuMainFL.setVisibility(View.GONE);
            }

            @Override
            public void onSingleClick(EBase eBase) {
            }
        });
    }

    /**
     * The font tab's list: a sample line in each of the editor's fonts; a tapped one becomes the
     * selected text's typeface.
     */
    private void initFonts() {
        // Each font's id is its index in mFontNames, which the click handler uses to map back to
        // the name.
        List<FontTypeFaceBean> fonts = new ArrayList<>();
        for (int i = 0; i < mFontNames.length; i++) {
            FontTypeFaceBean font = new FontTypeFaceBean();
            font.setId(i);
            font.setTypeface(TypeFaceUtils.findTypefaces(mActivity, mFontNames[i]));
            fonts.add(font);
        }
        NewDiyLabelFontAdapter adapter = new NewDiyLabelFontAdapter(fonts);
        mMenu.diyFont.fontRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mMenu.diyFont.fontRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, font) -> {
            for (FontTypeFaceBean f : fonts) {
                f.setSelect(f == font);
            }
            // Any row's selected state may have changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
            alterText(c -> c.typeFace = mFontNames[font.getId()]);
        });
    }

    private interface ConfigChange {
        void apply(ViewConfig viewConfig);
    }

    /**
     * Does nothing without a selection, or when the canvas has no config for it. Otherwise it
     * changes the config in place and passes it back to alterEBase with the given type.
     */
    private void alter(ConfigChange change, String type) {
        EBase selected = mNote.getSelectedElement();
        if (selected == null) return;
        ViewConfig viewConfig = mNote.getViewConfig(selected);
        if (viewConfig == null) return;
        change.apply(viewConfig);
        mNote.alterEBase(selected, viewConfig, type);
    }

    private void alterText(ConfigChange change) {
        EBase selected = mNote.getSelectedElement();
        // Style changes apply only when the selection is a text element, so other elements ignore
        // the font panels.
        if (selected instanceof TextEBase) {
            alter(change, "");
        }
    }

    private void alterShape(ViewConfig.ShapeTag shapeTag) {
        // Shape changes go straight through alter, with no check on the selected element's type.
        alter(c -> c.shapeTag = shapeTag, "");
    }

    private void alterTable(boolean row, int value) {
        alter(c -> {
            // Elements without a table are left unchanged. Example: a 2x2 table with row set to 3
            // becomes 3x2 and keeps its line and border colours and styles.
            if (c.table != null) {
                c.table = c.setTable(row ? value : c.table.getRow(), row ? c.table.getCol() : value,
                        c.table.getLineColor(), c.table.getLineStye(), c.table.getBorderColor(), c.table.getBorderStyle());
            }
        }, "");
    }

    /**
     * Double tap on text, barcode, QR code or a table's cell opens the inline input with its
     * content; OK writes it back.
     */
    void editContent(EBase eBase) {
        ViewConfig viewConfig = mNote.getViewConfig(eBase);
        if (viewConfig == null) return;
        // Only text, barcode, QR and table-cell elements have editable content. Others return
        // before the input opens.
        if (viewConfig.viewTag != ViewConfig.ViewTag.TEXT && viewConfig.viewTag != ViewConfig.ViewTag.BR_CODE
                && viewConfig.viewTag != ViewConfig.ViewTag.QR_CODE && !(eBase instanceof GridEBase)) {
            return;
        }
        mGridContainer.setVisibility(View.VISIBLE);
        // An open dialog is reused, so a second double tap does not stack a new input over it.
        if (null == mGridInputDialog || !mGridInputDialog.isShowing()) {
            mGridInputDialog = new GridInputDialog(mGridContainer, mBlackList, mOperationRecycler);
        }
        // A table cell edits its own cell text, while other elements edit their defaultValue.
        mGridInputDialog.setContent(eBase instanceof GridEBase ? ((GridEBase) eBase).getText() : viewConfig.defaultValue);
        mGridInputDialog.setOnInputListener(new GridInputDialog.OnInputListener() {
            @Override
            public void onInputComplete(String content) {
            }

            @Override
            public void onclickOK(String str) {
                // Cell text is set on the cell directly, without alterEBase, while other elements
                // go through setContent.
                if (eBase instanceof GridEBase) {
                    ((GridEBase) eBase).setText(str);
                } else {
                    setContent(eBase, str);
                }
            }
        });
        mGridInputDialog.show();
    }

    /**
     * Replaces the content of a text, barcode or QR element and records it for undo.
     */
    void setContent(EBase eBase, String content) {
        ViewConfig viewConfig = mNote.getViewConfig(eBase);
        if (viewConfig == null) return;
        viewConfig.defaultValue = content;
        mNote.alterEBase(eBase, viewConfig, "");
    }

    /**
     * Rebuilds a saved label ("historybean") on the canvas.
     */
    void restore(HistoryBean historyBean) {
        // The saved config is a JSON array of strings, which revertViews turns back into elements.
        List<String> configs = new Gson().fromJson(historyBean.getLabelConfig(), new TypeToken<List<String>>() {
        }.getType());
        if (historyBean.getName() != null) {
            // Only the part before the first underscore is shown, so "Shelf_2" becomes "Shelf".
            mNote.setLabelName(historyBean.getName().split("_")[0]);
        }
        // Size is set before revertViews, so the elements are rebuilt on a canvas of the saved
        // size.
        mNote.setLabelWidth(historyBean.getLabelW());
        mNote.setLabelHeight(historyBean.getLabelH());
        mNote.revertViews(configs);
        // The rebuilt label is recorded as one ADD step, which gives undo a base state.
        mNote.addRevoke(NoteLayout.ViewAct.ActType.ADD);
    }

    /**
     * Saves the label as a favourite of the connected printer; returns the saved name.
     */
    String saveFavorite() {
        // Clearing the selection first keeps selection state out of what is saved.
        mNote.clearSelected();
        return mNote.saveViewsConfigsAsList(FAVORITE_TYPE);
    }

    /**
     * Captures the canvas without selection frames or hints, saves it as a JPEG and opens print
     * settings with it and the label's configuration, as TracingDiyActivity does.
     */
    void goPrint() {
        // Selection and any open input are cleared first so that neither appears in the capture.
        mNote.clearSelected();
        if (null != mGridInputDialog && mGridInputDialog.isShowing()) {
            mGridInputDialog.dismiss();
        }
        // Hints are painted white on the white bitmap for the capture, then the editing hint
        // colours are put back.
        mNote.setHintColor(Color.WHITE, Color.WHITE);
        // createBitmap rejects zero sizes, so a canvas not yet laid out still gives a 1x1 image.
        int width = Math.max(mNote.getWidth(), 1);
        int height = Math.max(mNote.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bitmap starts fully white, so areas the canvas does not paint come out as blank
        // paper.
        bitmap.eraseColor(Color.WHITE);
        mNote.draw(new android.graphics.Canvas(bitmap));
        mNote.setHintColor(0xff878d99, 0xffc3c6cc);
        // A timestamped name under the app's files directory keeps each print image separate.
        String path = mActivity.getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_labela.jpg";
        BitmapUtils.saveBitmap(bitmap, path);
        Bundle b = new Bundle();
        // The current type and print mode are set on the global Config before print settings
        // opens, alongside the bundle.
        Config.get().setCurType("label");
        Config.get().setPrintMode(1);
        b.putString("from", "label");
        b.putString("lable_name", mNote.getLabelName());
        b.putInt("lable_width", mNote.getLabelWidth());
        b.putInt("lable_height", mNote.getLabelHeight());
        b.putString("lable_viewConfigs", mNote.getViewConfigs());
        b.putString("lable_path", mNote.getPath());
        b.putString("path", path);
        IntentUtils.goPrintSetting(mActivity, b);
    }
}
