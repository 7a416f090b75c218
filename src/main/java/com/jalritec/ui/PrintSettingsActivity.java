/*
 * Edits the print settings held in the shared Config singleton. onCreate copies Config into the
 * views and into the copies and density fields, which the plus and minus buttons move within 1 to
 * 99 and 1 to 15; nothing reaches Config until save runs. save checks the page range, writes
 * copies, density, mirror, page range and offsets back, returns RESULT_OK and finishes, while
 * leaving through the toolbar back button writes nothing. Speed, mode and label size are only
 * shown, never written.
 */
package com.jalritec.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalritec.R;
import com.jalritec.databinding.ActivityPrintSettingsBinding;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_util.ToastUtils;

/**
 * 打印设置：copies, density, page range, offset and mirror of the next print, kept in Config; the
 * print button keeps them and goes back to the screen that prints.
 */
@Route(path = "/app/PrintSettingsActivity")
public class PrintSettingsActivity extends BaseActivity {

    private static final int MAX_COPIES = 99;
    private static final int MAX_DENSITY = 15;

    private ActivityPrintSettingsBinding binding;
    /**
     * Working copy of the copy count; the buttons change it and save writes it to Config.
     */
    private int copies;
    private int density;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrintSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_print_setting));
        binding.mainToolbar.setLeftTitleClickListener(v -> finish());

        Config config = Config.get();
        // Stored values aren't clamped here; an out-of-range value shows as is until a button
        // moves it, e.g. stored 120 becomes 99 on plus, and stored 0 becomes 1 on either button.
        copies = config.getCopyNum();
        density = config.getDensity();
        showCopies();
        showDensity();
        binding.tvPrintSettingSpeed.setText(String.valueOf(config.getSpeed()));
        binding.tvPrintSettingMode.setText(String.valueOf(config.getPrintMode()));
        binding.switchMirror.setChecked(config.getMirror() == 1);
        binding.tvPrintSettingSizeWidth.setText(String.valueOf(config.getLabelWidth()));
        binding.tvPrintSettingSizeHeight.setText(String.valueOf(config.getLabelHeight()));
        binding.tvPrintSettingOffsetStart.setText(String.valueOf(config.getOffsetX()));
        binding.tvPrintSettingOffsetEnd.setText(String.valueOf(config.getOffsetY()));
        // An end page of 0 means no custom range, so the page fields keep their layout text.
        if (config.getEndPage() > 0) {
            binding.tvPrintSettingPageStart.setText(String.valueOf(config.getStartPage()));
            binding.tvPrintSettingPageEnd.setText(String.valueOf(config.getEndPage()));
        }

        binding.tvPrintSettingCopiesAdd.setOnClickListener(v -> {
            // At 99 the plus button leaves the count at 99.
            copies = Math.min(MAX_COPIES, copies + 1);
            showCopies();
        });
        binding.tvPrintSettingCopiesMinus.setOnClickListener(v -> {
            // Never goes below 1, so minus at 1 stays 1.
            copies = Math.max(1, copies - 1);
            showCopies();
        });
        binding.tvPrintSettingDensityAdd.setOnClickListener(v -> {
            density = Math.min(MAX_DENSITY, density + 1);
            showDensity();
        });
        binding.tvPrintSettingDensityMinus.setOnClickListener(v -> {
            density = Math.max(1, density - 1);
            showDensity();
        });
        // The custom page range and offset rows show only while their box is ticked.
        binding.tvPrintSettingsRange.setChecked(config.getEndPage() > 0);
        binding.llPrintSettingPageCustom.setVisibility(config.getEndPage() > 0 ? View.VISIBLE : View.GONE);
        binding.tvPrintSettingsRange.setOnCheckedChangeListener((b, checked) ->
                binding.llPrintSettingPageCustom.setVisibility(checked ? View.VISIBLE : View.GONE));
        // The offset box starts ticked when either stored offset is non-zero, e.g. offsets 0 and
        // 3.
        binding.tvPrintSettingsOffset.setChecked(config.getOffsetX() != 0 || config.getOffsetY() != 0);
        binding.llPrintSettingOffsetCustom.setVisibility(binding.tvPrintSettingsOffset.isChecked() ? View.VISIBLE : View.GONE);
        binding.tvPrintSettingsOffset.setOnCheckedChangeListener((b, checked) ->
                binding.llPrintSettingOffsetCustom.setVisibility(checked ? View.VISIBLE : View.GONE));
        // The row and the print button both end in save, which closes this screen.
        binding.llGotoPrint.setOnClickListener(v -> save());
        binding.tvPrint.setOnClickListener(v -> save());
    }

    private void showCopies() {
        binding.tvPrintSettingCopies.setText(String.valueOf(copies));
    }

    private void showDensity() {
        binding.tvPrintSettingDensity.setText(String.valueOf(density));
    }

    /**
     * Keeps the settings; a page range must run forwards from page 1.
     */
    private void save() {
        // Both stay 0 when the range box is unticked, which clears any stored range.
        int startPage = 0;
        int endPage = 0;
        if (binding.tvPrintSettingsRange.isChecked()) {
            startPage = number(binding.tvPrintSettingPageStart.getText().toString());
            endPage = number(binding.tvPrintSettingPageEnd.getText().toString());
            // Blank or non-numeric start reads as 0 and fails, as does a reversed range: 3 to 2 is
            // rejected, 2 to 2 is accepted; on failure nothing is saved and the screen stays open.
            if (startPage < 1 || endPage < startPage) {
                ToastUtils.showLong(getResources().getString(R.string.string_out_range));
                return;
            }
        }
        Config config = Config.get();
        config.setCopyNum(copies);
        config.setDensity(density);
        config.setMirror(binding.switchMirror.isChecked() ? 1 : 0);
        config.setStartPage(startPage);
        config.setEndPage(endPage);
        // Range text is "start-end", e.g. "2-5", and empty when no range is set.
        config.setPrintRange(endPage > 0 ? startPage + "-" + endPage : "");
        // Unticking the offset box discards any typed offsets by writing zeros.
        if (binding.tvPrintSettingsOffset.isChecked()) {
            config.setOffsetX(number(binding.tvPrintSettingOffsetStart.getText().toString()));
            config.setOffsetY(number(binding.tvPrintSettingOffsetEnd.getText().toString()));
        } else {
            config.setOffsetX(0);
            config.setOffsetY(0);
        }
        setResult(RESULT_OK);
        finish();
    }

    private static int number(String text) {
        try {
            // Blank, non-numeric or too-large text such as "abc" or "1.5" gives 0 instead of
            // throwing; trim lets surrounding spaces through, and a negative number like "-3" is
            // kept.
            return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
