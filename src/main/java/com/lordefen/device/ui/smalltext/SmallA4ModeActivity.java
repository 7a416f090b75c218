/*
 * Lets the user choose one of six cell layouts and a page height, then opens the micro-text editor
 * screen with that choice. Clicking a layout button sets `tag`, while the roll/fold radio group
 * decides whether a height is typed in or fixed at the maximum. On confirm, the height is read in
 * the configured unit and range-checked in that unit. Any non-"mm" height is then converted to
 * millimetres, and `tag`, `labelWidth` and `labelHeight` are put in a Bundle for
 * `IntentUtils.goA4SmallText`.
 */
package com.lordefen.device.ui.smalltext;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ToolboxActivitySmallModeBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_util.ToastUtils;

public class SmallA4ModeActivity extends BaseMvvmActivity<ToolboxActivitySmallModeBinding, SmallA4ModeViewModel> implements View.OnClickListener {


    /**
     * Starts at 1 to match `radioButton2`, which is marked selected in `initViews`; `onClick` maps
     * `radioButton1` to `radioButton6` onto 0 to 5.
     */
    private int tag = 1;  // 0,1,2列，3，4，5行
    /**
     * Never reassigned here, so 216 is always sent as `labelWidth`, whatever unit is configured.
     */
    private int labelWidth = 216;
    private int labelHeight = 279;
    /**
     * The height bounds are held in the user's unit: millimetre values by default, replaced by 6
     * and 11 when the unit is not "mm".
     */
    private int minHeight = 152;
    private int maxHeight = 279;

    @Override
    public void initViews() {
        super.initViews();


        // Any label unit other than "mm" is handled as inches, both for the bounds and for the
        // fold button's text.
        if (!"mm".equals(Config.get().getLabelUnit())) {
            minHeight = 6;
            maxHeight = 11;
            binding.rbFold.setText("Folded Paper (8.5\"x11\")");
        }

        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.mipmap.ic_check_ok);
        binding.toolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folded option ignores the input field and always uses the maximum height,
                // which is 279 mm or 11 in.
                if (binding.rbFold.isChecked()) {
                    labelHeight = maxHeight;
                } else {
                    // A blank field is filled with `maxHeight` before parsing, so empty input
                    // means full height instead of a parse error.
                    if (TextUtils.isEmpty(binding.inputHeight.getInputString())) {
                        binding.inputHeight.setInputString(maxHeight + "");
                    }
                    try {
                        // The input is parsed as a float and truncated, so in inches "8.9" becomes
                        // 8 and passes, while "5.9" becomes 5 and fails the range check;
                        // unparsable text shows a toast and stops here.
                        labelHeight = (int) Float.parseFloat(binding.inputHeight.getInputString());
                    } catch (Exception e) {
                        ToastUtils.showLong("Invalid height setting !");
                        return;
                    }
                }
                // The range is checked before unit conversion, so the bounds are compared in the
                // user's own unit.
                if (labelHeight < minHeight || labelHeight > maxHeight) {
                    if ("mm".equals(Config.get().getLabelUnit())) {
                        ToastUtils.showLong("Out of range (152mm-279mm)");
                    } else {
                        ToastUtils.showLong("Out of range (6\"-11\")");
                    }
                    return;
                }
                if (!"mm".equals(Config.get().getLabelUnit())) {
                    // This converts inches to millimetres and truncates the result: 11 gives
                    // 279.4, which becomes 279, and 6 gives 152.4, which becomes 152, the same
                    // values as the millimetre bounds.
                    labelHeight = (int) (labelHeight * 25.4);
                }
                // These keys are the ones `SmallA4TextActivity.initData` reads back, with defaults
                // of 1 for "tag" and 0 for the sizes.
                Bundle bundle = new Bundle();
                bundle.putInt("tag", tag);
                bundle.putInt("labelWidth", labelWidth);
                bundle.putInt("labelHeight", labelHeight);
                IntentUtils.goA4SmallText(SmallA4ModeActivity.this, bundle);
            }
        });

        binding.radioButton1.setOnClickListener(this);
        binding.radioButton2.setOnClickListener(this);
        binding.radioButton3.setOnClickListener(this);
        binding.radioButton4.setOnClickListener(this);
        binding.radioButton5.setOnClickListener(this);
        binding.radioButton6.setOnClickListener(this);
        // The chosen layout is shown through the selected state, not the checked state, because
        // these buttons are managed by `onClick` and `clearSelect`, not by a RadioGroup.
        binding.radioButton2.setSelected(true);
        // Choosing fold hides the height row; choosing anything else shows it and pre-fills
        // `maxHeight` if the row is empty.
        binding.radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rb_fold) {
                    binding.llRollHeight.setVisibility(View.GONE);
                } else {
                    binding.llRollHeight.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(binding.inputHeight.getInputString())) {
                        binding.inputHeight.setInputString(maxHeight + "");
                    }
                }
            }
        });

    }


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.toolbox_activity_small_mode;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Clearing all six buttons before selecting the clicked one keeps exactly one selected; an id
     * outside the six leaves `tag` unchanged.
     */
    @Override
    public void onClick(View v) {
        clearSelect();
        v.setSelected(true);

        if (v.getId() == R.id.radioButton1) {
            tag = 0;
        } else if (v.getId() == R.id.radioButton2) {
            tag = 1;
        } else if (v.getId() == R.id.radioButton3) {
            tag = 2;
        } else if (v.getId() == R.id.radioButton4) {
            tag = 3;
        } else if (v.getId() == R.id.radioButton5) {
            tag = 4;
        } else if (v.getId() == R.id.radioButton6) {
            tag = 5;
        }
    }

    private void clearSelect() {
        binding.radioButton1.setSelected(false);
        binding.radioButton2.setSelected(false);
        binding.radioButton3.setSelected(false);
        binding.radioButton4.setSelected(false);
        binding.radioButton5.setSelected(false);
        binding.radioButton6.setSelected(false);
    }
}
