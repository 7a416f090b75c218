/*
 * Lets the user create a custom label by entering a name, a width and a height, with a preview
 * rectangle shaped by their ratio and a caption giving the size in the other unit. onCreate seeds
 * the size fields from values stored through SPUtils, converting the stored millimetres to inches
 * when the configured label unit is not "mm". initMeasure then sets per-printer upper limits, and
 * initList attaches text watchers that clamp entries to those limits and redraw the preview
 * through setLabelRectWidthAndHeight; initMeasure runs first because the watchers read its limit
 * fields. On confirm the size is turned into whole millimetres, written to Config, and both label
 * editors are opened with the same extras.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalritec.R;
import com.jalritec.databinding.ActivityLabelCreateBinding;
import com.jalritec.utils.DecimalInputFilter;
import com.jalritec.utils.IntentUtils;
import com.jalritec.utils.ToastUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ClipboardUtils;

import java.math.BigDecimal;

@Route(path = "/app/LabelCreateActivity")
public class LabelCreateActivity extends BaseActivity {
    private ActivityLabelCreateBinding binding;

    /**
     * Kept as fields so the same watcher instances stay attached to the two size inputs for the
     * life of the activity.
     */
    private TextWatcher withTextWatcher;
    private TextWatcher hightTextWatcher;

    /**
     * Inch limits used by the watcher clamps; initMeasure overwrites this pair with per-printer
     * values only when the label unit is not "mm".
     */
    private float maxWidthInch = 0.04f;
    private float maxHightInch = 10.0f;

    /**
     * Millimetre limits used by the watcher clamps; initMeasure overwrites this pair with
     * per-printer values only when the label unit is "mm".
     */
    private float maxWidthMM = 1.0f;
    private float maxHightMM = 1.0f;

    private float minWidthInch = 0.04f;
    private float minHightInch = 10.0f;

    private float minWidthMM = 254.0f;
    private float minHightMM = 254.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLabelCreateBinding.inflate(getLayoutInflater());
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_diy_label));
        binding.mainToolbar.setRightImage(R.mipmap.icon_barcode_history);
        binding.mainToolbar.setLeftTitleClickListener(view -> {
            finish();
        });

        binding.mainToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LabelListActivity.class);
            }
        });
        setContentView(binding.getRoot());

        setSupportActionBar(binding.mainToolbar);

        // Text placed in the size inputs at start-up: millimetre strings from storage, replaced by
        // inch strings further down when the unit is not "mm".
        String spWidth = "";
        String spHight = "";

        // On this branch the width input is read from the stored "height" key and the height input
        // from the stored "width" key, matching the swapped Config assignment in the create
        // handler; the height input is also disabled and greyed out.
        if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
            spWidth = SPUtils.get().getString("label_height_create_D11", "15");
            spHight = SPUtils.get().getString("label_width_create_D11", "50");

            binding.tvMaxLabelWidth.setVisibility(View.GONE);

            binding.heightText.setEnabled(false);
            binding.heightText.setTextColor(Color.parseColor("#ff646f76"));
        } else {
            spWidth = SPUtils.get().getString("label_width_create", "30");
            spHight = SPUtils.get().getString("label_height_create", "40");

            // Height gets the four-character limit and decimal filter only on this branch; the
            // width filters below apply on both branches.
            binding.heightText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        }
        binding.widthText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        if (!"mm".equals(Config.get().getLabelUnit())) {
            int spW = 40;
            int spH = 30;

            // Stored sizes must be whole-millimetre strings; anything Integer.parseInt rejects
            // falls back to fixed defaults chosen by printer type.
            try {
                spW = Integer.parseInt(spWidth);
                spH = Integer.parseInt(spHight);
            } catch (Exception e) {
                if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                    spW = 50;
                    spH = 15;
                } else {
                    spW = 40;
                    spH = 30;
                }
            }

            // millimetres to inches, one decimal place
            double unitX = Math.round(spW / 25.4 * 10.0) * 1.0 / 10.0;
            double unity = Math.round(spH / 25.4 * 10.0) * 1.0 / 10.0;

            // Worked example: 40 mm gives 40 / 25.4 = 1.5748, times 10 rounds to 16, divided by 10
            // gives "1.6".
            spWidth = unitX + "";
            spHight = unity + "";
        }

        // The watchers are attached later by initList, so these setText calls do not trigger them
        // and the preview is drawn here by an explicit call.
        if (!TextUtils.isEmpty(spWidth) && !TextUtils.isEmpty(spHight)) {
            binding.widthText.setText(spWidth);
            binding.heightText.setText(spHight);

            setLabelRectWidthAndHeight();
        }

        // Focusing the name input clears it only when it still holds exactly "new_label", so the
        // user can type a fresh name without deleting that text first.
        binding.nameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(binding.nameText.getText().toString())) {
                        if ("new_label".contentEquals(binding.nameText.getText().toString())) {
                            binding.nameText.setText("");
                        }
                    }
                }
            }
        });
        initMeasure();
        initList();

        // On focus the caret moves to the end of the text; on losing focus a value starting with a
        // dot is cleared and one ending with a dot gets a zero, so "12." becomes "12.0".
        binding.widthText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String s = binding.widthText.getText().toString();
                if (hasFocus) {
                    if (!TextUtils.isEmpty(s)) {
                        binding.widthText.setSelection(s.length());
                    }
                } else {
                    if (s.indexOf(".") == 0) {
                        binding.widthText.setText("");
                    } else {
                        if (s.lastIndexOf(".") == s.length() - 1) {
                            binding.widthText.setText(s + "0");
                        }
                    }
                }
            }
        });
        // Same focus handling as the width input, applied to the height input.
        binding.heightText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String s = binding.heightText.getText().toString();
                if (hasFocus) {
                    if (!TextUtils.isEmpty(s)) {
                        binding.heightText.setSelection(s.length());
                    }
                } else {
                    if (s.indexOf(".") == 0) {
                        binding.heightText.setText("");
                    } else {
                        if (s.lastIndexOf(".") == s.length() - 1) {
                            binding.heightText.setText(s + "0");
                        }
                    }
                }
            }
        });
        // Checks run in order (name, width, height) and the first failure shows its own toast and
        // stops; the string check catches "0", while values such as "0.0" get past it and are
        // caught by the numeric check below.
        binding.tvCreate.setOnClickListener(view -> {
            String labelName = binding.nameText.getText().toString();
            String labelWidth = binding.widthText.getText().toString();
            String labelHeight = binding.heightText.getText().toString();

            String unitX = "";
            String unity = "";

            if (TextUtils.isEmpty(labelName)) {
                ToastUtils.showToast(getResources().getString(R.string.string_pls_lable_name));
                return;
            }

            if (TextUtils.isEmpty(labelWidth) || "0".equals(labelWidth)) {
                ToastUtils.showToast(getResources().getString(R.string.string_pls_lable_width));
                return;
            }
            if (TextUtils.isEmpty(labelHeight) || "0".equals(labelHeight)) {
                ToastUtils.showToast(getResources().getString(R.string.string_pls_lable_height));
                return;
            }

            float labelNum = 0;
            float labelNum2;

            labelNum = Float.parseFloat(labelWidth);
            labelNum2 = Float.parseFloat(labelHeight);

            if (labelNum == 0 || labelNum2 == 0) {
                ToastUtils.showToast(getResources().getString(R.string.string_pls_width_height));
                return;
            }

            // In inch mode the millimetre size is read back from the caption that
            // setLabelRectWidthAndHeight_inch builds in the form "(30mm) after a leading inch
            // mark; characters from index 2 up to "mm" give "30".
            if (!"mm".equals(Config.get().getLabelUnit())) {
                unitX = ClipboardUtils.trimFirstAndLastChar(binding.widthTextLabel.getText().toString(), ".");
                unitX = unitX.substring(2, unitX.indexOf("mm"));
                unity = ClipboardUtils.trimFirstAndLastChar(binding.heightTextLabel.getText().toString(), ".");
                unity = unity.substring(2, unity.indexOf("mm"));

            } else {
                unitX = labelWidth;
                unity = labelHeight;
            }

            // intValue truncates, so an entry of 30.7 mm is stored as 30.
            Float numW = Float.parseFloat(unitX);
            Float numH = Float.parseFloat(unity);

            Config.get().setLabelName(labelName);

            // On this branch Config receives the entered height as width and the entered width as
            // height, and nothing is saved back to storage.
            if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                Config.get().setLabelWidth(numH.intValue());
                Config.get().setLabelHeight(numW.intValue());
            } else {
                Config.get().setLabelWidth(numW.intValue());
                Config.get().setLabelHeight(numH.intValue());

                // The whole-millimetre values saved here are what onCreate reads to seed the
                // inputs the next time this screen opens.
                SPUtils.get().putString("label_width_create", numW.intValue() + "");
                SPUtils.get().putString("label_height_create", numH.intValue() + "");
            }

            // The extras carry the label name and the size in whole millimetres in entry order,
            // without the swap applied to Config above.
            Bundle extras = new Bundle();
            extras.putString("labelName", labelName);
            extras.putInt("labelWidth", numW.intValue());
            extras.putInt("labelHeight", numH.intValue());

            extras.putInt("labelWidth", numW.intValue());
            extras.putInt("labelHeight", numH.intValue());

            // Both destinations receive the same extras: LabelEditActivity is started directly,
            // then IntentUtils.goNewDiy is called with them.
            startActivity(LabelEditActivity.class, extras);

            IntentUtils.goNewDiy(extras);

        });
    }

    /**
     * Chooses upper size limits by the stored device name: a "JD-328" prefix, then the isA4 and
     * isD11 checks, else a default of 4.0 x 6.0 inches or 100 x 150 mm. Only the pair for the
     * current unit is changed, and the width limit is shown with its unit, e.g. "Max: 4.0"".
     */
    private void initMeasure() {
        String bltName = SPUtils.get().getString("bltNAme");
        if (bltName.startsWith("JD-328")) {
            if (!"mm".equals(Config.get().getLabelUnit())) {
                maxWidthInch = 3.0f;
                maxHightInch = 5.0f;
            } else {
                maxWidthMM = 75.0f;
                maxHightMM = 130.0f;
            }
        } else if (DeviceParameterUtils.isA4(bltName)) {
            if (!"mm".equals(Config.get().getLabelUnit())) {
                maxWidthInch = 8.5f;
                maxHightInch = 11.7f;
            } else {
                maxWidthMM = 216f;
                maxHightMM = 297f;
            }
        } else if (DeviceParameterUtils.isD11(bltName)) {
            if (!"mm".equals(Config.get().getLabelUnit())) {
                maxWidthInch = 1.97f;
                maxHightInch = 1.97f;
            } else {
                maxWidthMM = 50f;
                maxHightMM = 50f;
            }
        } else {
            if (!"mm".equals(Config.get().getLabelUnit())) {
                maxWidthInch = 4.0f;
                maxHightInch = 6.0f;
            } else {
                maxWidthMM = 100f;
                maxHightMM = 150f;
            }
        }

        if (!"mm".equals(Config.get().getLabelUnit())) {
            binding.tvMaxLabelWidth.setText("Max: " + maxWidthInch + "\"");
        } else {
            binding.tvMaxLabelWidth.setText("Max: " + maxWidthMM + "mm");
        }
    }

    /**
     * Builds one watcher per size input: onTextChanged toggles the hint label and redraws the
     * preview, and afterTextChanged clamps the value to the limit set by initMeasure.
     */
    private void initList() {
        withTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The separate hint label is shown only while the input is empty.
                if (TextUtils.isEmpty(s)) {
                    binding.tvWidthTextLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.tvWidthTextLabel.setVisibility(View.GONE);
                }

                if (!s.toString().isEmpty()) {

                    // Text starting with a dot is wiped; that setText re-enters this watcher with
                    // empty text, which only shows the hint again.
                    if (s.toString().indexOf(".") == 0) {
                        binding.widthText.setText("");
                        return;
                    }

                    setLabelRectWidthAndHeight();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clamps width: a value above the limit shows a toast and is replaced by the limit
                // with the caret at the end, e.g. typing "5" with a 4.0 inch limit leaves "4.0".
                // The replacement re-enters the watcher but equals the limit, so it is not clamped
                // again.
                if (!editable.toString().isEmpty()) {

                    if (editable.toString().indexOf(".") == 0) {
                        return;
                    }

                    float widthText = Float.parseFloat(editable.toString());
                    float maxWidth = 1.0f;

                    if (!"mm".equals(Config.get().getLabelUnit())) {
                        maxWidth = maxWidthInch;
                    } else {
                        maxWidth = maxWidthMM;
                    }

                    if (widthText > maxWidth) {
                        ToastUtils.showToast(getString(R.string.string_out_range));

                        binding.widthText.setText(String.valueOf(maxWidth));
                        binding.widthText.setSelection(binding.widthText.getText().length());
                    }
                }
            }
        };
        // Mirrors the width watcher for the height input, clamping against the height limits.
        hightTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvHeightTextLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHeightTextLabel.setVisibility(View.GONE);
                }

                if (!s.toString().isEmpty()) {

                    if (s.toString().indexOf(".") == 0) {
                        binding.heightText.setText("");
                        return;
                    }

                    setLabelRectWidthAndHeight();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {

                    if (editable.toString().indexOf(".") == 0) {
                        return;
                    }

                    // Despite the local names, this value is the entered height and the limit
                    // comes from maxHightInch or maxHightMM.
                    float widthText = Float.parseFloat(editable.toString());
                    float maxWidth = 1.0f;

                    if (!"mm".equals(Config.get().getLabelUnit())) {
                        maxWidth = maxHightInch;
                    } else {
                        maxWidth = maxHightMM;
                    }

                    if (widthText > maxWidth) {
                        ToastUtils.showToast(getString(R.string.string_out_range));

                        binding.heightText.setText(String.valueOf(maxWidth));
                        binding.heightText.setSelection(binding.heightText.getText().length());
                    }
                }
            }
        };

        binding.widthText.addTextChangedListener(withTextWatcher);
        binding.heightText.addTextChangedListener(hightTextWatcher);
    }


    /**
     * Redraws the preview for millimetre input and hands inch input to
     * setLabelRectWidthAndHeight_inch. Both sizes are read from the inputs, with empty text
     * counted as 0; width greater than height gives a 218 x 138 dp rectangle, equal sizes 200 x
     * 200 dp, otherwise 138 x 210 dp.
     */
    private void setLabelRectWidthAndHeight() {
        if (!"mm".equals(Config.get().getLabelUnit())) {
            setLabelRectWidthAndHeight_inch();
            return;
        }

        String widthText = binding.widthText.getText().toString();
        widthText = ClipboardUtils.trimFirstAndLastChar(widthText, ".");

        float widthNum = 0;
        if (!TextUtils.isEmpty(widthText)) {
            widthNum = Float.parseFloat(widthText);
        }

        String heightText = binding.heightText.getText().toString();
        heightText = ClipboardUtils.trimFirstAndLastChar(heightText, ".");

        float heightNum = 0;
        if (!TextUtils.isEmpty(heightText)) {
            heightNum = Float.parseFloat(heightText);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rectView.getLayoutParams();
        if (widthNum > heightNum) {
            params.width = getResources().getDimensionPixelSize(R.dimen.dp_218);
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_138);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (widthNum == heightNum) {
            params.width = getResources().getDimensionPixelSize(R.dimen.dp_200);
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_200);

            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            params.width = getResources().getDimensionPixelSize(R.dimen.dp_138);
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_210);

            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        binding.rectView.setLayoutParams(params);

        // Float concatenation shows a trailing ".0", so an entry of 30 appears as "30.0mm".
        binding.widthRectLabel.setText(widthNum + "mm");
        binding.heightRectLabel.setText(heightNum + "mm");

        BigDecimal widthBig = new BigDecimal(widthNum);
        BigDecimal heightBig = new BigDecimal(heightNum);

        // Inches to two decimals, rounding half up: 30 mm gives 30 / 25.4 = 1.1811, which becomes
        // 1.18 and the caption "mm(1.18")".
        BigDecimal unitX = widthBig.divide(new BigDecimal(25.4), 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal unity = heightBig.divide(new BigDecimal(25.4), 2, BigDecimal.ROUND_HALF_UP);

        binding.widthTextLabel.setText("mm" + "(" + unitX.toString() + "\"" + ")");
        binding.heightTextLabel.setText("mm" + "(" + unity.toString() + "\"" + ")");
    }

    /**
     * Inch variant of the preview redraw: the same three rectangle shapes, the raw input text on
     * the rectangle, and a caption with the millimetre equivalent.
     */
    private void setLabelRectWidthAndHeight_inch() {
        String widthText = binding.widthText.getText().toString();
        widthText = ClipboardUtils.trimFirstAndLastChar(widthText, ".");

        double widthNum = 0;
        if (!TextUtils.isEmpty(widthText)) {
            widthNum = Double.parseDouble(widthText);
        }

        String heightText = binding.heightText.getText().toString();
        heightText = ClipboardUtils.trimFirstAndLastChar(heightText, ".");

        double heightNum = 0;
        if (!TextUtils.isEmpty(heightText)) {
            heightNum = Double.parseDouble(heightText);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rectView.getLayoutParams();
        if (widthNum > heightNum) {
            params.width = getResources().getDimensionPixelSize(R.dimen.dp_218);
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_138);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (widthNum == heightNum) {
            params.width = getResources().getDimensionPixelSize(R.dimen.dp_200);
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_200);

            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            params.width = getResources().getDimensionPixelSize(R.dimen.dp_138);
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_210);

            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        binding.rectView.setLayoutParams(params);

        binding.widthRectLabel.setText(widthText);
        binding.heightRectLabel.setText(heightText);

        // Millimetres are truncated, not rounded: 1.2 inches gives 30.48, shown as "(30mm)" after
        // the inch mark; the create handler parses this caption back into the stored size.
        binding.widthTextLabel.setText("\"" + "(" + ((int) (widthNum * 25.4)) + "mm" + ")");
        binding.heightTextLabel.setText("\"" + "(" + ((int) (heightNum * 25.4)) + "mm" + ")");
    }
}
