/*
 * Builds a sticker label from up to nine pictures on a NoteLayout sized to the configured label.
 * After layout, initData either rebuilds a saved label or places the chosen paths in a square
 * grid. Toolbar and bottom-bar actions then flip, rotate, filter or clear pictures, each recorded
 * as one undo step through addRevoke, and the choose buttons reopen the image chooser. The centre
 * add button shows only while the canvas is empty, and print captures the canvas to a JPEG for
 * print settings.
 */
package com.lordefen.device.ui.note.tattoodiy;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityTattooDiyBinding;
import com.lordefen.device.ui.diy.RxAdapterPicturnFilter;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.widget.edit.ebase.EBase;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the chosen pictures (up to 9, from ChooseImgActivity) out as a grid of tattoo / sticker
 * images on one label; each can be moved, zoomed, flipped, filtered or replaced, then the whole
 * label is printed.
 */
public class TattooDiyActivity extends BaseMvvmActivity<ActivityTattooDiyBinding, TattooDiyViewModel> {

    /**
     * Holds the chosen paths. It is replaced wholesale by each non-empty "choose_images" list, and
     * only the first nine are laid out.
     */
    private ArrayList<String> mImages = new ArrayList<>();

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tattoo_diy;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Loaded before any picture element is built or restored.
        EBase.load(this);
        binding.nlNote.setParent(binding.slEditor);
        // This screen always uses the configured label size, and restoring a saved label does not
        // change it here.
        binding.nlNote.setLabelWidth(Config.get().getLabelWidth());
        binding.nlNote.setLabelHeight(Config.get().getLabelHeight());
        binding.tvSize.setText(Config.get().getLabelWidth() + "x" + Config.get().getLabelHeight() + "mm");
        initEvent();
        // Posted so the canvas has its laid-out width, which layoutImages divides into cells.
        binding.nlNote.post(this::initData);
    }

    /**
     * Pictures come as paths ("choose_images") or as a saved label ("historybean").
     */
    private void initData() {
        HistoryBean historyBean = getIntent().getParcelableExtra("historybean");
        ArrayList<String> chosen = getIntent().getStringArrayListExtra("choose_images");
        // A saved label takes precedence over chosen paths when both are present.
        if (historyBean != null && !TextUtils.isEmpty(historyBean.getLabelConfig())) {
            List<String> configs = new Gson().fromJson(historyBean.getLabelConfig(), new TypeToken<List<String>>() {
            }.getType());
            // Only the part before the first underscore becomes the label name.
            binding.nlNote.setLabelName(historyBean.getName().split("_")[0]);
            binding.nlNote.revertViews(configs);
            // The rebuilt label becomes one ADD step for undo.
            binding.nlNote.addRevoke(NoteLayout.ViewAct.ActType.ADD);
        } else if (chosen != null && !chosen.isEmpty()) {
            mImages = chosen;
            layoutImages();
        }
        // Runs in every case, so the add button hides once pictures are placed and stays when
        // nothing arrived.
        showAddImage();
    }

    /**
     * Grid of ceil(sqrt(n)) columns: 1 picture fills the width, 2..4 go in two columns, 5..9 in
     * three.
     */
    private void layoutImages() {
        binding.nlNote.revertViews(null);
        // Example: 5 pictures give ceil(sqrt 5) = 3 columns. On a 900 px wide canvas each cell is
        // 300, and picture 4 lands at column 1, row 1, with margins of 300 and 300.
        int count = Math.min(mImages.size(), 9);
        int columns = (int) Math.ceil(Math.sqrt(count));
        // The max guards the division when no pictures are laid out and columns is 0.
        int cell = binding.nlNote.getWidth() / Math.max(columns, 1);
        for (int i = 0; i < count; i++) {
            ViewConfig viewConfig = new ViewConfig();
            // Adding i keeps the ids distinct for pictures created in the same millisecond.
            viewConfig.setViewId(System.currentTimeMillis() + i);
            viewConfig.viewTag = ViewConfig.ViewTag.IMAGE;
            viewConfig.defaultValue = mImages.get(i);
            viewConfig.layoutParams.width = cell;
            viewConfig.layoutParams.height = cell;
            viewConfig.layoutParams.leftMargin = (i % columns) * cell;
            viewConfig.layoutParams.topMargin = (i / columns) * cell;
            // the note layout takes a 0 margin as unset (it would centre the picture): -1 keeps it at the edge
            if (viewConfig.layoutParams.leftMargin == 0) viewConfig.layoutParams.leftMargin = -1;
            if (viewConfig.layoutParams.topMargin == 0) viewConfig.layoutParams.topMargin = -1;
            // The flag is raised only around each add, and the grid is recorded once, by the
            // addRevoke after the loop.
            binding.nlNote.isRevoke = true;
            binding.nlNote.addEBase(viewConfig);
            binding.nlNote.isRevoke = false;
        }
        binding.nlNote.addRevoke(NoteLayout.ViewAct.ActType.ADD);
        // Cleared so that no picture starts out selected.
        binding.nlNote.clearSelected();
    }

    private void showAddImage() {
        binding.ivCenterAddImage.setVisibility(binding.nlNote.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void initEvent() {
        binding.toolbar.ivLeft.setOnClickListener(v -> finish());
        binding.toolbar.ivRight.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            goPrint();
        });
        // Choose, centre add and replace all open the same image chooser.
        View.OnClickListener choose = v -> IntentUtils.goChooseImage(this, null);
        binding.toolbar.ivChooseImage.setOnClickListener(choose);
        binding.ivCenterAddImage.setOnClickListener(choose);
        binding.bottomBar.tvReplace.setOnClickListener(choose);
        binding.toolbar.ivClear.setOnClickListener(v -> {
            // Clearing empties the canvas and records it as one DELETE step, then brings back the
            // add button.
            binding.nlNote.revertViews(null);
            binding.nlNote.addRevoke(NoteLayout.ViewAct.ActType.DELETE);
            showAddImage();
        });
        binding.toolbar.ivRotateHor.setOnClickListener(v -> flip("flipped_hor"));
        binding.toolbar.ivRotateVer.setOnClickListener(v -> flip("flipped_ver"));
        binding.bottomBar.rbRotate.setOnClickListener(v -> {
            EBase selected = binding.nlNote.getSelectedElement();
            if (selected == null) return;
            ViewConfig viewConfig = binding.nlNote.getViewConfig(selected);
            // Rotation steps by 90 and wraps, so 270 becomes 0.
            selected.setRotation((selected.getRotation() + 90) % 360);
            // The new angle is copied into the config so that the stored config matches the
            // rotated view.
            viewConfig.rotation = selected.getRotation();
            binding.nlNote.setViewConfig(selected, viewConfig);
            binding.nlNote.addRevoke(NoteLayout.ViewAct.ActType.ALTER);
        });
        // The filter tray toggles open and shut with each tap.
        binding.bottomBar.rbFilter.setOnClickListener(v -> binding.bottomContent.diyFilter.getRoot().setVisibility(
                binding.bottomContent.diyFilter.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.bottomContent.diyFilter.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomContent.diyFilter.recyclerView.setAdapter(new RxAdapterPicturnFilter(this) {
            @Override
            public void onFilterSelected(int pFilterID) {
                EBase selected = binding.nlNote.getSelectedElement();
                if (selected == null) return;
                ViewConfig viewConfig = binding.nlNote.getViewConfig(selected);
                // The filter id from the adapter is stored on the config and applied through
                // alterEBase with the "filter" type.
                viewConfig.intFilter = pFilterID;
                binding.nlNote.alterEBase(selected, viewConfig, "filter");
                binding.nlNote.addRevoke(NoteLayout.ViewAct.ActType.ALTER);
            }
        });
    }

    /**
     * type is also passed to alterEBase, so it should be one of the two flip keys. Anything other
     * than "flipped_hor" toggles the vertical flag.
     */
    private void flip(String type) {
        EBase selected = binding.nlNote.getSelectedElement();
        if (selected == null) return;
        ViewConfig viewConfig = binding.nlNote.getViewConfig(selected);
        if ("flipped_hor".equals(type)) {
            viewConfig.flippedHor = !viewConfig.flippedHor;
        } else {
            viewConfig.flippedVer = !viewConfig.flippedVer;
        }
        binding.nlNote.alterEBase(selected, viewConfig, type);
        binding.nlNote.addRevoke(NoteLayout.ViewAct.ActType.ALTER);
    }

    /**
     * Captures the label without selection frames and hands it to print settings, like the other
     * label editors.
     */
    private void goPrint() {
        // An empty canvas prints nothing.
        if (binding.nlNote.getChildCount() == 0) {
            return;
        }
        binding.nlNote.clearSelected();
        binding.nlNote.setHintColor(Color.WHITE, Color.WHITE);
        // Captured at the canvas width and its content height, at least 1, rather than at the
        // view's own height.
        Bitmap bitmap = WidgetUtil.getBitmap(binding.nlNote, binding.nlNote.getWidth(), Math.max(binding.nlNote.getContentHeight(), 1));
        String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_labela.jpg";
        BitmapUtils.saveBitmap(bitmap, path);
        Bundle b = new Bundle();
        // Sets the same global type and print mode as the other label editors before print
        // settings opens.
        Config.get().setCurType("label");
        Config.get().setPrintMode(1);
        b.putString("from", "label");
        b.putString("lable_name", binding.nlNote.getLabelName());
        b.putInt("lable_width", binding.nlNote.getLabelWidth());
        b.putInt("lable_height", binding.nlNote.getLabelHeight());
        b.putString("lable_viewConfigs", binding.nlNote.getViewConfigs());
        b.putString("lable_path", binding.nlNote.getPath());
        b.putString("path", path);
        IntentUtils.goPrintSetting(this, b);
    }
}
