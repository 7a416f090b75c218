/*
 * Lets the user pick a paper size and orientation, previews it, and on confirm stores the size in
 * Config and opens the editing screen through IntentUtils.goLongEditing. initViews takes starting
 * sizes from the intent or from SPUtils, converts them to inches when the label unit is not mm,
 * fills the two inputs and draws the preview. Only then does initList attach the listeners. The
 * text watchers redraw the preview through setLabelRectWidthAndHeight and clamp input to the
 * unit's limits. The limit fields, isHorizontal and paperTypeMsg are shared by these callbacks,
 * and the roles of edWidth and edHeight are crossed throughout.
 */
package com.lordefen.device.ui.printsetting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityD11PaperSettingBinding;
import com.lordefen.device.ui.device.PaperBannerUtils;
import com.lordefen.device.utils.DecimalInputFilter;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ClipboardUtils;
import com.lordefen.module_base.base_util.SizeUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.LocalImageInfo;

import java.util.List;

public class D11PaperSettingActivity extends BaseMvvmActivity<ActivityD11PaperSettingBinding, D11PaperSettingViewMdel> {
    /**
     * Upper limits for the two inputs, checked by the text watchers. initViews replaces these
     * start values, the inch pair when the unit is not mm and the mm pair otherwise, so only the
     * pair for the current unit is reassigned.
     */
    private float maxWidthInch = 0.04f;
    private float maxHightInch = 10f;
    private float maxWidthMM = 1f;
    private float maxHightMM = 1f;
    /**
     * Orientation chosen with the two orientation buttons; on confirm it decides which entered
     * value goes into Config as width and which is passed on as the labelWidth extra.
     */
    private boolean isHorizontal = true;

    private TextWatcher withTextWatcher;
    private TextWatcher hightTextWatcher;
    /**
     * Starting values for the inputs, in whole mm as read and rewritten as inch strings when the
     * unit is not mm; height_cache fills edWidth and width_cache fills edHeight.
     */
    private String width_cache;
    private String height_cache;
    /**
     * Paper type name from the intent; when it is null or empty the preview is a plain resized
     * view, otherwise an image banner for that type.
     */
    private String paperTypeMsg="";

    @Override
    public void initViews() {
        super.initViews();
        setLeftImg(R.mipmap.ic_title_close);
        setRightImg(R.mipmap.iv_main_confirm);
        getIntent().getStringExtra("labelName");
        int label_width = getIntent().getIntExtra("labelWidth", 0);
        int label_height = getIntent().getIntExtra("labelHeight", 0);
        String label_Residue = getIntent().getStringExtra("labelResidue");
        paperTypeMsg=getIntent().getStringExtra("paper_type_NAME");
        // A positive labelWidth extra shows the label info with its remaining percentage and hides
        // the size inputs; otherwise the sizes saved under the D11 keys are used.
        if (label_width > 0) {
            binding.llLabelContent.setVisibility(View.VISIBLE);
            binding.llLabelSize.setVisibility(View.GONE);
            binding.tvLabelSize.setText(PaperSizeUtils.showD11NpcPaper(label_height + "", label_width + ""));
            binding.tvLabelResidue.setText( label_Residue + "% " + getString(R.string.string_left));
            width_cache = label_width + "";
            height_cache = label_height + "";
            binding.edInputLabelname.setText("Paper 01");
        } else {
            binding.llLabelContent.setVisibility(View.GONE);
            binding.llLabelSize.setVisibility(View.VISIBLE);
            // The saved width key feeds height_cache and the saved height key feeds width_cache,
            // so with the defaults edWidth starts at 40 and edHeight at 15.
            height_cache = SPUtils.get().getString("label_width_create_D11", "40");
            width_cache = SPUtils.get().getString("label_height_create_D11", "15");
            binding.edInputLabelname.setText("Unnamed");
        }

        // Only the limits for the active unit are set: 50 by 80 mm, or 1.97 by 3.15 inches.
        if (!"mm".equals(Config.get().getLabelUnit())) {
            maxHightInch = 3.15f;
            maxWidthInch = 1.97f;
        } else {
            maxHightMM = 80;
            maxWidthMM = 50;
        }
        // Each mm value is divided by 25.4 and rounded to one decimal, e.g. 40 → 15.748 → 16 →
        // "1.6" and 15 → 5.9 → 6 → "0.6". If the first parse fails, both fall back to 40 and 15;
        // if only the second fails, value2 keeps 15.
        if (!"mm".equals(Config.get().getLabelUnit())) {
            int value;
            int value2 = 15;
            try {
                value = Integer.parseInt(width_cache);
                value2 = Integer.parseInt(height_cache);
            } catch (Exception e) {
                value = 40;
            }
            width_cache = "" + (double) Math.round(value / 25.4 * 10) / 10;
            height_cache = "" + (double) Math.round(value2 / 25.4 * 10) / 10;
        }
        if (!TextUtils.isEmpty(width_cache) && !TextUtils.isEmpty(height_cache)) {
            // This runs before initList attaches the text watchers, so these values are not
            // clamped and show no toast, and the preview has to be drawn explicitly here.
            binding.edWidth.setText(height_cache);
            binding.edHeight.setText(width_cache);
            setLabelRectWidthAndHeight();
        }
        // Only edHeight gets the four-character limit and the decimal filter.
        binding.edHeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        binding.tvSizeHint.setText(getResources().getString(R.string.string_paper_size) + "(" + Config.get().getLabelUnit() + ")");
        binding.tvShowSizeHint.setText(getResources().getString(R.string.string_paper_size) + "(" + Config.get().getLabelUnit() + ")");
        initList();
    }

    public void initList() {
        // Confirm validates both fields, converts them to mm, writes Config and opens the editing
        // screen.
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String width = binding.edWidth.getText().toString();
                String height = binding.edHeight.getText().toString();
                // edHeight is checked first, and empty or "0" shows the width prompt; values such
                // as "0.0" pass this check and are caught by the zero test below.
                if (TextUtils.isEmpty(height) || "0".equals(height)) {
                    ToastUtils.showLong(getResources().getString(R.string.string_pls_lable_width));
                    return;
                }
                if (TextUtils.isEmpty(width) || "0".equals(width)) {
                    ToastUtils.showLong(getResources().getString(R.string.string_pls_lable_height));
                    return;
                }
                // Here i_width comes from edHeight and i_height from edWidth.
                float i_width = Float.parseFloat(height);
                float i_height = Float.parseFloat(width);
                if (i_width == 0 || i_height == 0) {
                    ToastUtils.showLong(getResources().getString(R.string.string_pls_width_height));
                    return;
                }
                // In inch mode both values are scaled by 25.4 and written back crossed, so width
                // now holds the edWidth value in mm and height the edHeight value. In mm mode the
                // raw texts pass through trimFirstAndLastChar with ".".
                if (!"mm".equals(Config.get().getLabelUnit())) {
                    i_width = (float) (i_width * 25.4);
                    i_height = (float) (i_height * 25.4);
                    width = String.valueOf(i_height);
                    height = String.valueOf(i_width);
                } else {
                    width = ClipboardUtils.trimFirstAndLastChar(binding.edWidth.getText().toString(), ".");
                    height = ClipboardUtils.trimFirstAndLastChar(binding.edHeight.getText().toString(), ".");
                }
                // From here i_width is the edWidth value and i_height the edHeight value, both in
                // mm; the int casts below truncate, e.g. 1.6 in → 40.64 → 40.
                i_width = Float.parseFloat(width);
                i_height = Float.parseFloat(height);
                Bundle params = new Bundle();
                params.putString("from", "label");
                params.putString("labelName", "print_parameter");
                // Horizontal stores edWidth as the Config width and edHeight as the Config height,
                // and passes them crossed as the labelWidth and labelHeight extras; vertical
                // reverses both.
                if (isHorizontal) {
                    Config.get().setLabelWidth((int) i_width);
                    Config.get().setLabelHeight((int) i_height);
                    params.putInt("labelWidth", (int) i_height);
                    params.putInt("labelHeight", (int) i_width);
                    params.putBoolean("isHorizontal", true);
                } else {
                    Config.get().setLabelWidth((int) i_height);
                    Config.get().setLabelHeight((int) i_width);
                    params.putInt("labelWidth", (int) i_width);
                    params.putInt("labelHeight", (int) i_height);
                    params.putBoolean("isHorizontal", false);
                }
                Log.e("devlog--", "i_width=" + i_height + "---i_height=" + i_width);
                IntentUtils.goLongEditing(D11PaperSettingActivity.this, params);
            }
        });

        // The orientation buttons only set isHorizontal and swap the highlight backgrounds; the
        // choice takes effect on confirm.
        binding.ivHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHorizontal = true;
                binding.ivHorizontal.setBackground(getResources().getDrawable(R.drawable.bg_shape_2_5bcd92));
                binding.ivVertical.setBackground(getResources().getDrawable(R.drawable.bg_shape_2_e6e6e6));
            }
        });
        binding.ivVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHorizontal = false;
                binding.ivHorizontal.setBackground(getResources().getDrawable(R.drawable.bg_shape_2_e6e6e6));
                binding.ivVertical.setBackground(getResources().getDrawable(R.drawable.bg_shape_2_5bcd92));
            }
        });
        // Runs once during setup while isHorizontal is still true, so the horizontal button starts
        // selected.
        if (isHorizontal) {
            binding.ivHorizontal.setSelected(true);
        } else {
            binding.ivVertical.setSelected(true);
        }
        // On focus the cursor moves to the end. On losing focus, a leading dot clears the field
        // and a trailing dot gets a 0, e.g. "12." → "12.0". Empty text also matches, since both
        // indexes are -1, and becomes "0", which confirm rejects.
        binding.edWidth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String content = binding.edWidth.getText().toString();
                if (hasFocus) {
                    if (!TextUtils.isEmpty(content)) {
                        binding.edWidth.setSelection(content.length());
                    }
                } else {
                    if (content.indexOf(".") == 0) {
                        binding.edWidth.setText("");
                    } else if (content.lastIndexOf(".") == content.length() - 1) {
                        binding.edWidth.setText(content + "0");
                    }
                }
            }
        });

        // Same focus handling as edWidth.
        binding.edHeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String content = binding.edHeight.getText().toString();
                if (hasFocus) {
                    if (!TextUtils.isEmpty(content)) {
                        binding.edHeight.setSelection(content.length());
                    }
                } else {
                    if (content.indexOf(".") == 0) {
                        binding.edHeight.setText("");
                    } else if (content.lastIndexOf(".") == content.length() - 1) {
                        binding.edHeight.setText(content + "0");
                    }
                }
            }
        });

        // Watcher for edWidth: every non-empty change redraws the preview, except that a leading
        // dot empties the field instead.
        withTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    if (s.toString().indexOf(".") == 0) {
                        binding.edWidth.setText("");
                        return;
                    }
                    setLabelRectWidthAndHeight();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values above the edWidth limit (50 mm or 1.97 in) are replaced by the limit,
                // e.g. 60 → "50.0". That setText re-enters this watcher, but the new text is
                // within the limit, so it stops there.
                if (!s.toString().isEmpty()) {
                    if (s.toString().indexOf(".") == 0) {
                        return;
                    }
                    float num = Float.parseFloat(s.toString());
                    float limit;
                    if ("mm".equals(Config.get().getLabelUnit())) {
                        limit = maxWidthMM;
                    } else {
                        limit = maxWidthInch;
                    }
                    if (num > limit) {
                        ToastUtils.showLong(getString(R.string.string_out_range));
                        binding.edWidth.setText(String.valueOf(limit));
                        binding.edWidth.setSelection(binding.edWidth.getText().length());
                    }
                }
            }
        };
        // Watcher for edHeight, the same as the edWidth one except that its limit is 80 mm or 3.15
        // in.
        hightTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    if (s.toString().indexOf(".") == 0) {
                        binding.edHeight.setText("");
                        return;
                    }
                    setLabelRectWidthAndHeight();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    if (s.toString().indexOf(".") == 0) {
                        return;
                    }

                    float num = Float.parseFloat(s.toString());
                    float limit;
                    if ("mm".equals(Config.get().getLabelUnit())) {
                        limit = maxHightMM;
                    } else {
                        limit = maxHightInch;
                    }
                    if (num > limit) {
                        ToastUtils.showLong(getString(R.string.string_out_range));
                        binding.edHeight.setText(String.valueOf(limit));
                        binding.edHeight.setSelection(binding.edHeight.getText().length());
                    }
                }
            }
        };
        // Attached last, after initViews has filled the fields.
        binding.edWidth.addTextChangedListener(withTextWatcher);
        binding.edHeight.addTextChangedListener(hightTextWatcher);
    }

    /**
     * Redraws the preview from the current field texts, each turned into whole mm (inches times
     * 25.4, truncated); empty text counts as 0.
     */
    private void setLabelRectWidthAndHeight() {
         int width = 0;
         int height = 0;
        if (!"mm".equals(Config.get().getLabelUnit())) {
            String whString = ClipboardUtils.trimFirstAndLastChar(binding.edWidth.getText().toString(), ".");
            if (!TextUtils.isEmpty(whString)) {
                // e.g. "1.6" → 40.64 → 40 mm.
                width = (int) (Float.parseFloat(whString) * 25.4);
            }
            String hightString = ClipboardUtils.trimFirstAndLastChar(binding.edHeight.getText().toString(), ".");
            if (!TextUtils.isEmpty(hightString)) {
                height = (int) (Float.parseFloat(hightString) * 25.4);
            }
        } else {
            String whString = ClipboardUtils.trimFirstAndLastChar(binding.edWidth.getText().toString(), ".");
            if (!TextUtils.isEmpty(whString)) {
                width = ((int) Float.parseFloat(whString));
            }
            String hightString = ClipboardUtils.trimFirstAndLastChar(binding.edHeight.getText().toString(), ".");
            if (!TextUtils.isEmpty(hightString)) {
                height = ((int) Float.parseFloat(hightString));
            }
        }
        // The preview uses 4 dp per mm with the axes crossed: edHeight sets its width and edWidth
        // its height, so edWidth 40 and edHeight 15 give a box 60 dp wide and 160 dp tall, applied
        // to the first child of flShowView.
        if (TextUtils.isEmpty(paperTypeMsg)) {
            binding.ivShowView.setVisibility(View.VISIBLE);
            binding.xbanner.setVisibility(View.GONE);
            View childAt = binding.flShowView.getChildAt(0);
            FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            para.width = (SizeUtils.dp2px(height * 4));
            para.height = (SizeUtils.dp2px(width * 4));
            binding.flShowView.updateViewLayout(childAt, para);
        } else {
            binding.ivShowView.setVisibility(View.GONE);
            binding.xbanner.setVisibility(View.VISIBLE);
            // The banner data and image loader are set again on every redraw, so on each edit.
            // Auto-play is on only with more than one image, and Glide loads each page's URL into
            // its ImageView.
            List<LocalImageInfo> data = PaperBannerUtils.getPaperBanner(paperTypeMsg);
            binding.xbanner.setAutoPlayAble(data.size()>1);
            binding.xbanner.setOverlapStyle(true);
            binding.xbanner.setBannerData(data);
            binding.xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    Glide.with(D11PaperSettingActivity.this).load(data.get(position).getXBannerUrl()).into((ImageView) view);
                }
            });
            // The banner gets the same crossed sizing of 4 dp per mm.
            FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) binding.xbanner.getLayoutParams();
            para.width = (SizeUtils.dp2px(height * 4));
            para.height = (SizeUtils.dp2px(width * 4));
            binding.flShowView.updateViewLayout(binding.xbanner, para);
            binding.tvPaperModel.setText(PaperBannerUtils.getPaperTypeName(paperTypeMsg));
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_d11_paper_setting;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
