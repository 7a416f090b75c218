/*
 * Runs the paper setup screen. On start it reads the saved Bluetooth name and address and the
 * configured unit, fills the width and height inputs with remembered or model-specific defaults,
 * and sets per-model upper limits. It then attaches watchers that clamp typed sizes and resize a
 * preview box. Three bottom-sheet dialogs, all built the same way, choose the paper type, the unit
 * or a size from the view model's list; a new unit reloads the limits and converts what is typed.
 * unitMsg and the limit fields are shared by the watchers, the converters and goEdit. The confirm
 * image runs goEdit, which opens the editor, and up to three favorites for the saved address are
 * reloaded on each resume and reopen the editor directly.
 */
package com.lordefen.device.ui.diy;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPaperSettingBinding;
import com.lordefen.device.ui.device.RxAdapterPrintHistory;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.DecimalInputFilter;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.SizeUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing label paper type, unit and size before opening the label editor. Sizes are
 * typed in the chosen unit (mm or inch), which starts as the configured one, but are always handed on in whole millimetres. Which
 * device model is connected, read from the saved Bluetooth name, decides the defaults, the size
 * limits and which fields can be edited.
 */
public class PaperSettingActivity extends BaseMvvmActivity<ActivityPaperSettingBinding, PaperSettingViewModel> implements View.OnClickListener {

    /**
     * paperTypeMsg holds the chosen paper type's display name and is compared with the rectangle
     * string resource. unitMsg is compared only with "mm", so any other value, including null, is
     * treated as inches everywhere in this class.
     */
    private String paperTypeMsg, unitMsg, bleAddress,bleName;

    /**
     * Upper limits, one pair per unit; initMeasure overwrites only the pair for the current unit,
     * and the watchers and nothing else compare input against them.
     */
    private float maxWidthInch = 0.04f, maxHightInch = 10.0f,maxWidthMM=1.0f,maxHightMM=1.0f;
    private float minWidthInch = 0.04f, minHightInch = 10.0f,minWidthMM=254,minHightMM=254;
    private RxAdapterPrintHistory rxAdapterPrintHistory;

    @Override
    public void initViews() {
        super.initViews();

        binding.rlPaperType.setOnClickListener(this);
        binding.tvSelectUnit.setOnClickListener(this);
        binding.tvSelectSize.setOnClickListener(this);
        binding.inputWidth.setInputSize(14);
        binding.inputWidth.setInputMode(3);
        binding.inputWidth.setPaddingLeft(20);
        binding.inputWidth.setPaddingRight(0);
        binding.inputHeight.setInputSize(14);
        binding.inputHeight.setInputMode(3);
        binding.inputHeight.setPaddingLeft(20);
        binding.inputHeight.setPaddingRight(0);
        // Address and name are cached here for the size dialog only; the other methods read the
        // name again from SPUtils under the same key each time.
        bleAddress = SPUtils.get().getString("bltAddress");
        bleName=SPUtils.get().getString("bltNAme");
        paperTypeMsg = getResources().getString(R.string.string_paper_type_rectangle);
        // Must be set before initData and initMeasure run below, since both branch on it to choose
        // inch or millimetre values.
        unitMsg = Config.get().getLabelUnit();
        // The confirm image in the title bar is the only caller of goEdit.
        setRightImg(R.mipmap.iv_main_confirm);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goEdit();
            }
        });
        // Order matters: the favorites adapter must exist before showFavoriteData uses it.
        // initData fills the inputs before initInputListener attaches the watchers, so stored
        // defaults are placed without clamping or toasts. initMeasure must set the limits before
        // any watcher reads them.
        initFavoriteView();
        initData();
        initMeasure();
        initInputListener();
        viewModel.setTitle(getResources().getString(R.string.string_paper_setting));
    }

    /**
     * Builds the favorites list with an empty adapter; rows come later from showFavoriteData, and
     * the All link opens the favorites screen with null extras.
     */
    private void initFavoriteView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rxAdapterPrintHistory = new RxAdapterPrintHistory(new ArrayList<>());
        binding.recyclerView.setAdapter(rxAdapterPrintHistory);
        rxAdapterPrintHistory.setOnItemClickListener(new RxAdapterPrintHistory.OnItemClickListener() {
            @Override
            public void onItemClick(View view, HistoryBean historyBean) {
                // Only entries typed "Label" reopen the editor, passing the whole bean under
                // "historybean" with an empty "from"; every other type only shows a toast.
                String type = historyBean.getType();
                switch (type){
                    case "Label":
                        Bundle bundle=new Bundle();
                        bundle.putParcelable("historybean",historyBean);
                        bundle.putString("from","");
                        IntentUtils.goLongEditing(PaperSettingActivity.this,bundle);
                        break;

                        default:
                            ToastUtils.showLong("The file format does not exist");
                            break;
                }
            }
        });

        binding.tvFavorAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goLongNoteFavorite(PaperSettingActivity.this,null);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means favorites changed while another screen was in front show up on
        // return.
        showFavoriteData();
    }

    /**
     * Reads the favorites stored under the "FavoriteBeanUtils" list name for the saved address and
     * keeps at most the first three. With none, the section becomes INVISIBLE, so it keeps its
     * space, and the adapter is refreshed with an empty list, so old rows are cleared.
     */
    private void showFavoriteData(){
        List<HistoryBean> printHistoryList = new ArrayList<>();
        List<HistoryBean> historyList = HistoryBeanUtils.getHistoryList("FavoriteBeanUtils", SPUtils.get().getString("bltAddress"));

        if (historyList != null && historyList.size() > 0) {
            binding.rlFavor.setVisibility(View.VISIBLE);
            // show at most the first three favorites
            int num = historyList.size() > 3 ? 3 : historyList.size();
            for (int i = 0; i < num; i++) {
                printHistoryList.add(historyList.get(i));
            }
        } else {
            binding.rlFavor.setVisibility(View.INVISIBLE);
        }
        rxAdapterPrintHistory.refresh(printHistoryList);
    }

    /**
     * Validates both sizes, converts them to whole millimetres, stores them in Config and, for
     * most models, in preferences, then opens the editor with a Bundle.
     */
    private void goEdit() {
        String labelName = binding.inputLabelName.getInputString();
        String width = binding.inputWidth.getInputString();
        String height = binding.inputHeight.getInputString();
        // The string check only catches an empty field or a literal "0"; text such as "0.0" or
        // "00" passes here and is stopped by the float check below.
        if (TextUtils.isEmpty(width)||"0".equals(width)) {
            ToastUtils.showLong(getResources().getString(R.string.string_pls_lable_width));
            return;
        }
        if (TextUtils.isEmpty(height)||"0".equals(height)) {
            ToastUtils.showLong(getResources().getString(R.string.string_pls_lable_height));
            return;
        }
        float widthF = Float.parseFloat(width);
        float hightF = Float.parseFloat(height);
        if (widthF == 0 || hightF == 0) {
            ToastUtils.showLong(getResources().getString(R.string.string_pls_width_height));
            return;
        }
        // Millimetre values go on as typed. Inches are multiplied by 25.4: 2.0 by 3.0 in gives
        // "50.8" and "76.2", which the int casts below truncate to 50 and 76 mm. A typed 30.5 mm
        // likewise becomes 30.
        if ("mm".equals(unitMsg)){

        }else {
            // inch to mm
            width=String.valueOf((float) (widthF * 25.4));
            height=String.valueOf((float) (hightF * 25.4));
        }
        // Parsed again so the casts below work on millimetres in both branches.
        widthF = Float.parseFloat(width);
        hightF= Float.parseFloat(height);
        Config.get().setLabelName(labelName);
        // For isD11 models width and height are swapped when stored in Config, and the
        // label_*_create keys are not written, so initData keeps reading the _D11 keys for that
        // model.
        if ( DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))){
            Config.get().setLabelWidth((int) hightF);
            Config.get().setLabelHeight((int) widthF);
        }else {
            Config.get().setLabelWidth((int) widthF);
            Config.get().setLabelHeight((int) hightF);
            // These keys are what initData reads back as defaults on the next visit.
            SPUtils.get().putString("label_width_create", "" + (int)widthF);
            SPUtils.get().putString("label_height_create", "" + (int)hightF);
        }
        // The Bundle carries the unswapped millimetre sizes, whichever branch ran above.
        Bundle bundle = new Bundle();
        bundle.putString("labelName", labelName);
        bundle.putInt("labelWidth", (int) widthF);
        bundle.putInt("labelHeight", (int) hightF);
        bundle.putString("from", "");

        // For isPD_Q2 and isJD_24 the bundle width is set to 50 whatever was typed. isAuth is the
        // inverse of the self-adaption box, so it is true exactly when the height input is hidden.
        if (DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme"))) {
            bundle.putBoolean("isAuth", !binding.cbSelfAdaption.isChecked());
            bundle.putInt("labelWidth", 50);
        }
        if (DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
            bundle.putBoolean("isAuth", !binding.cbSelfAdaption.isChecked());
            bundle.putInt("labelWidth", 50);
        }

        IntentUtils.goLongEditing(this, bundle);
    }

    /**
     * Picks default sizes per model, preferring values goEdit saved earlier, decides which inputs
     * can be edited and how they are filtered, converts to inches when that unit is active, and
     * draws the preview once.
     */
    private void initData() {
        String width;
        String height;
        // isD11: the value under label_width_create_D11 fills the height input and
        // label_height_create_D11 the width input, with 50 and 15 as defaults, and height cannot
        // take focus.
        if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
            height = SPUtils.get().getString("label_width_create_D11", "50");
            width = SPUtils.get().getString("label_height_create_D11", "15");
            binding.inputHeight.setInputEditFocusable(false);
        } else if (DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme"))){
            // isPD_Q2: the self-adaption row appears and the height input starts hidden. Toggling
            // the box shows or hides height, swaps the hint text and redraws the preview, which
            // scales differently when checked. Width cannot take focus and is hidden further down.
            binding.llSelfAdaption.setVisibility(View.VISIBLE);
            binding.cbSelfAdaption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b){
                        binding.inputHeight.setVisibility(View.GONE);
                        binding.tvHeightHint.setText(getResources().getString(R.string.string_auth));
                    }else {
                        binding.inputHeight.setVisibility(View.VISIBLE);
                        binding.tvHeightHint.setText(getResources().getString(R.string.string_height));
                    }
                    setLabelRectWidthAndHeight();
                }
            });
            binding.inputHeight.setVisibility(View.GONE);
            binding.tvHeightHint.setText(getResources().getString(R.string.string_auth));
            height = SPUtils.get().getString("label_height_create", "52");
            width = SPUtils.get().getString("label_width_create", "52");
            binding.inputWidth.setInputEditFocusable(false);
            // LengthFilter(4) caps the text at four characters, such as "99.9" or "1000", and
            // DecimalInputFilter is applied alongside it.
            binding.inputHeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        } else if (DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
            // isJD_24: the same setup as the isPD_Q2 branch above, with 48 instead of 52 as the
            // default sizes.
            binding.llSelfAdaption.setVisibility(View.VISIBLE);
            binding.cbSelfAdaption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b){
                        binding.inputHeight.setVisibility(View.GONE);
                        binding.tvHeightHint.setText(getResources().getString(R.string.string_auth));
                    }else {
                        binding.inputHeight.setVisibility(View.VISIBLE);
                        binding.tvHeightHint.setText(getResources().getString(R.string.string_height));
                    }
                    setLabelRectWidthAndHeight();
                }
            });
            binding.inputHeight.setVisibility(View.GONE);
            binding.tvHeightHint.setText(getResources().getString(R.string.string_auth));
            height = SPUtils.get().getString("label_height_create", "48");
            width = SPUtils.get().getString("label_width_create", "48");
            binding.inputWidth.setInputEditFocusable(false);
            binding.inputHeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        }else if(DeviceParameterUtils.isJD_328(SPUtils.get().getString("bltNAme"))){
            height = SPUtils.get().getString("label_height_create", "128");
            width = SPUtils.get().getString("label_width_create", "76");
            binding.inputHeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        } else if (DeviceParameterUtils.isJD_168(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isJD_268(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isJD_468(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isJD_668(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isBY_C10(SPUtils.get().getString("bltNAme"))) {
            height = SPUtils.get().getString("label_height_create", "152");
            width = SPUtils.get().getString("label_width_create", "102");
            binding.inputHeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        } else {
            height = SPUtils.get().getString("label_height_create", "50");
            width = SPUtils.get().getString("label_width_create", "30");
            binding.inputHeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        }
        // The width filter is set once for every branch, while height filters are set per branch;
        // the isD11 branch sets none.
        binding.inputWidth.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new DecimalInputFilter()});
        // Saved values are written as whole millimetres, so they are parsed as ints. Text that
        // does not parse, such as a decimal, falls back to fixed pairs chosen by model.
        if (!"mm".equals(unitMsg)){
            int width_i = 0;
            int height_i = 0;

            try {
                width_i=Integer.parseInt(width);
                height_i=Integer.parseInt(height);
            }catch (Exception e){
                if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                    width_i = 50;
                    height_i = 15;
                }else {
                    width_i = 40;
                    height_i = 30;
                }
            }
            // mm to inch, one decimal place
            width=""+Math.round(width_i / 25.4 * 10) * 1.0 / 10;
            height=""+Math.round(height_i / 25.4 * 10) * 1.0 / 10;
        }

        // If either saved value is empty, the inputs and the preview are left as the layout
        // defines them.
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
            binding.inputWidth.setInputString(width);
            // For isPD_Q2 and isJD_24 the width is shown as plain text in tvMaxWidth, and the
            // width input and its hint are hidden.
            if (DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
                binding.tvMaxWidth.setText(width);
                binding.inputWidth.setVisibility(View.GONE);
                binding.tvWidthHint.setVisibility(View.GONE);
            }
            binding.inputHeight.setInputString(height);
            // Called directly because the watchers that normally redraw the preview are not
            // attached yet.
            setLabelRectWidthAndHeight();
        }
    }

    /**
     * Sets the limits for the current unit only, by model, and shows the width limit; the fields
     * for the other unit keep whatever they held before. The first matching check wins, and the
     * first one tests the raw name for the "JD-328" prefix, while the rest use
     * DeviceParameterUtils.
     */
    private void initMeasure() {
        String ble_name = SPUtils.get().getString("bltNAme");
        if (ble_name.startsWith("JD-328")) {
            if (!"mm".equals(unitMsg)){
                maxWidthInch = 3;
                maxHightInch = 5;
            }else {
                maxWidthMM = 75;
                maxHightMM = 130;
            }
        } else if (DeviceParameterUtils.isA4(ble_name)) {
            if (!"mm".equals(unitMsg)){
                maxWidthInch = 8.5f;
                maxHightInch = 11.7f;
            }else {
                maxWidthMM = 216;
                maxHightMM = 297;
            }
        } else if (DeviceParameterUtils.isD11(ble_name)) {
            if (!"mm".equals(unitMsg)){
                maxWidthInch = 1.97f;
                maxHightInch = 1.97f;
            }else {
                maxWidthMM = 50;
                maxHightMM = 50;
            }
        } else if (DeviceParameterUtils.isPD_Q2(ble_name)) {
            if (!"mm".equals(unitMsg)){
                maxWidthInch = 2.0f;
                maxHightInch = 11.7f;
            }else {
                maxWidthMM = 50;
                maxHightMM = 297;
            }
        } else if (DeviceParameterUtils.isJD_24(ble_name)) {
            if (!"mm".equals(unitMsg)){
                maxWidthInch = 2.0f;
                maxHightInch = 11.7f;
            }else {
                maxWidthMM = 50;
                maxHightMM = 297;
            }
        } else {
            // Any model not matched above gets 4 by 6 in or 100 by 150 mm.
            if (!"mm".equals(unitMsg)){
                maxWidthInch = 4;
                maxHightInch = 6;
            }else {
                maxWidthMM = 100;
                maxHightMM = 150;
            }
        }

        // Only the width limit is shown, and "\"" is the inch mark. Float concatenation prints
        // values such as "Max: 100.0mm" or "Max: 8.5"".
        if (!"mm".equals(unitMsg)){
            binding.tvMaxWidth.setText("Max: " + maxWidthInch + "\"");
        }else {
            binding.tvMaxWidth.setText("Max: " + maxWidthMM + "mm");
        }
    }

    /**
     * Builds two watchers with the same logic, one per size field. A leading dot is rejected, any
     * other non-empty change redraws the preview, and a value above the current limit is replaced
     * by that limit with a toast.
     */
    private void initInputListener() {
        withTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field starts this watcher again with empty text, which does
                // nothing. afterTextChanged checks for the dot again, so parseFloat never gets
                // text that begins with ".".
                if (!charSequence.toString().isEmpty()) {
                    if (charSequence.toString().indexOf(".") == 0) {
                        binding.inputWidth.setInputString("");
                    } else {
                        setLabelRectWidthAndHeight();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    if (editable.toString().indexOf(".") == 0) {
                        return;
                    }
                    // The limit is chosen from unitMsg at call time, so the new limits apply right
                    // after a unit switch. Writing the limit back starts the watcher again with a
                    // value equal to the limit, not greater, so it stops there. For example, 120
                    // typed in mm on a model limited to 100 mm is replaced by the limit.
                    float inputText = Float.parseFloat(editable.toString());
                    float tempFloat;
                    if (!"mm".equals(unitMsg)){
                        tempFloat=maxWidthInch;
                    }else {
                        tempFloat=maxWidthMM;
                    }
                    if (inputText > tempFloat) {
                        ToastUtils.showLong(getString(R.string.string_out_range));
                        try {
                            binding.inputWidth.setInputString("" + tempFloat);
                        }catch (Exception e){
                            binding.inputWidth.setInputString("" + (int)tempFloat);
                        }
                    }
                }
            }
        };
        binding.inputWidth.addTextWatch(withTextWatcher);
        // Mirrors the width watcher for the height field, using the height limits.
        hightTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().isEmpty()) {
                    if (charSequence.toString().indexOf(".") == 0) {
                        binding.inputHeight.setInputString("");
                    } else {
                        setLabelRectWidthAndHeight();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    if (editable.toString().indexOf(".") == 0) {
                        return;
                    }
                    float inputText = Float.parseFloat(editable.toString());
                    float tempFloat;
                    if (!"mm".equals(unitMsg)){
                        tempFloat=maxHightInch;
                    }else {
                        tempFloat=maxHightMM;
                    }
                    if (inputText > tempFloat) {
                        ToastUtils.showLong(getString(R.string.string_out_range));
                        try {
                            binding.inputHeight.setInputString("" + tempFloat);
                        }catch (Exception e){
                            binding.inputHeight.setInputString("" + (int)tempFloat);
                        }
                    }
                }
            }
        };
        binding.inputHeight.addTextWatch(hightTextWatcher);
    }

    /**
     * Created and attached in initInputListener.
     */
    private TextWatcher withTextWatcher,hightTextWatcher;

    /**
     * Converts one typed size when the unit changes. To millimetres it rounds to a whole number,
     * so 2.0 in becomes 51 (50.8 rounded). To inches it keeps one decimal, so 51 mm gives 20.08,
     * rounded to 20, then "2.0". Empty text and text that starts with "." come back unchanged.
     */
    private String convertInput(String value, boolean toMM) {
        if (TextUtils.isEmpty(value) || value.indexOf(".") == 0) {
            return value;
        }
        float f = Float.parseFloat(value);
        return toMM ? "" + Math.round(f * 25.4) : "" + Math.round(f / 25.4 * 10) * 1.0 / 10;
    }

    /**
     * Resizes the preview rectangle, the first child of flShowView, to fit a 150 dp square while
     * keeping the label's proportions, and does nothing until both inputs have text. The layout
     * must give flShowView a child whose params are FrameLayout.LayoutParams.
     */
    private void setLabelRectWidthAndHeight() {
        FrameLayout frameLayout = binding.flShowView;
        View view = frameLayout.getChildAt(0);


        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        if (!TextUtils.isEmpty(binding.inputWidth.getInputString()) && !TextUtils.isEmpty(binding.inputHeight.getInputString())) {

            final float width = Float.parseFloat(binding.inputWidth.getInputString());
            final float height = Float.parseFloat(binding.inputHeight.getInputString());
            final int itemSize = 150;
            int scalItemSizeWidth = 150;
            int scalItemSizeHeight = 150;

            // For isPD_Q2 and isJD_24 the width is fixed. With self-adaption checked, the height
            // is compared with a base of 50 mm or 2 in instead of with the width; unchecked, the
            // box is a plain 150 dp square.
            if (DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
                if (binding.cbSelfAdaption.isChecked()){
                    float basicHeight = 2;
                    if ("mm".equals(unitMsg)){
                        basicHeight = 50;
                    }
                    if (basicHeight == height) {
                        scalItemSizeHeight = itemSize;
                    } else if (basicHeight > height) {
                        //1，小于普通尺寸
                        BigDecimal a = new BigDecimal(height);
                        // Height below the base: 30 mm gives 30 / 50 = 0.60, so the box is 150 dp
                        // wide and 90 dp high.
                        BigDecimal b = new BigDecimal(basicHeight);
                        // divide keeps two decimals and rounds half up. new BigDecimal(float)
                        // takes the float's exact binary value, so a typed 0.1 is not exactly 0.1
                        // before rounding.
                        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal itemSizeD1 = new BigDecimal(itemSize);
                        itemSizeD1 = itemSizeD1.multiply(c);
                        scalItemSizeHeight = itemSizeD1.intValue();
                    } else {
                        //2,大于普通尺寸
                        BigDecimal a = new BigDecimal(basicHeight);
                        // Height above the base: the height stays 150 dp and the width shrinks.
                        // 100 mm gives 50 / 100 = 0.50, so the box is 75 dp wide.
                        BigDecimal b = new BigDecimal(height);
                        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal itemSizeD1 = new BigDecimal(itemSize);
                        itemSizeD1 = itemSizeD1.multiply(c);
                        scalItemSizeWidth = itemSizeD1.intValue();
                        scalItemSizeHeight = itemSize;
                    }
                }else {
                    scalItemSizeWidth = itemSize;
                    scalItemSizeHeight = itemSize;
                }

            } else {
                // Equal sides give a 150 dp square; otherwise the longer side stays 150 dp and the
                // shorter one is scaled by the ratio of the two.
                if (width==height){
                    scalItemSizeHeight = itemSize;
                }else if (width>height){
                    BigDecimal a = new BigDecimal(height);
                    BigDecimal b = new BigDecimal(width);
                    BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal itemSizeD1 = new BigDecimal(itemSize);
                    itemSizeD1 = itemSizeD1.multiply(c);
                    scalItemSizeHeight = itemSizeD1.intValue();
                }else {
                    // Taller label: width 30 and height 50 give 0.60, so a 90 by 150 dp box. 100
                    // by 150 gives 0.67, then 100.5, which intValue truncates to 100.
                    BigDecimal a = new BigDecimal(width);
                    BigDecimal b = new BigDecimal(height);
                    BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal itemSizeD1 = new BigDecimal(itemSize);
                    itemSizeD1 = itemSizeD1.multiply(c);
                    scalItemSizeWidth = itemSizeD1.intValue();
                }
            }

            // When the ratio rounds to 0.00, for example 1 by 300 (0.0033), the width comes out as
            // zero and is raised to 1 pixel.
            frameLayoutParams.width = SizeUtils.dp2px(scalItemSizeWidth);
            if (frameLayoutParams.width == 0)
                frameLayoutParams.width = 1;
            frameLayoutParams.height = SizeUtils.dp2px(scalItemSizeHeight);
            frameLayout.updateViewLayout(view, frameLayoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        // Routes the three selector rows to their dialogs; other ids are ignored.
        if (view.getId() == R.id.rl_paper_type) {
            showPaperTypeDialog(paperTypeMsg);
        } else if (view.getId() == R.id.tv_select_unit) {
            showUnitDialog(unitMsg);
        } else if (view.getId() == R.id.tv_select_size) {
            showPaperSize();
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_setting;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Lists the sizes the view model returns for the cached address and name; the item click
     * handler here only dismisses the dialog.
     */
    private void showPaperSize() {
        AlertDialog relationAccountUserDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = relationAccountUserDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        relationAccountUserDialog.setCanceledOnTouchOutside(true);
        relationAccountUserDialog.setCancelable(true);
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // when first shown, which would replace content set earlier.
        relationAccountUserDialog.show();
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_recyclerview_layout, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        RxAdapterPaperSize rxAdapterPrinterBluetooth = new RxAdapterPaperSize(R.layout.rx_item_paper_size_select_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rxAdapterPrinterBluetooth);
        rxAdapterPrinterBluetooth.setNewInstance(viewModel.getPagerSize(bleAddress, bleName));
        rxAdapterPrinterBluetooth.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                relationAccountUserDialog.dismiss();
            }
        });
        if (relationAccountUserDialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and the soft keyboard.
            relationAccountUserDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width sheet anchored at the bottom.
        relationAccountUserDialog.getWindow().setLayout(-1, -2);
        relationAccountUserDialog.getWindow().setContentView(contentView);
        relationAccountUserDialog.show();
    }

    /**
     * Same bottom-sheet setup as showPaperSize, listing units with the current one passed to the
     * view model so it can mark the selection.
     */
    private void showUnitDialog(String unit) {
        AlertDialog relationAccountUserDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = relationAccountUserDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        relationAccountUserDialog.setCanceledOnTouchOutside(true);
        relationAccountUserDialog.setCancelable(true);
        relationAccountUserDialog.show();
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_recyclerview_layout, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        RxAdapterPaperUnit rxAdapterPrinterBluetooth = new RxAdapterPaperUnit(R.layout.rx_item_paper_unit_select_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rxAdapterPrinterBluetooth);
        List<PaperUnitBean> paperUnitBeanList = viewModel.getPaperUnitList(this, unit);
        rxAdapterPrinterBluetooth.setNewInstance(paperUnitBeanList);
        rxAdapterPrinterBluetooth.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                PaperUnitBean paperUnitBean = paperUnitBeanList.get(i);
                for (PaperUnitBean paperUnitBean1 : paperUnitBeanList) {
                    paperUnitBean1.setSelect(false);
                }
                paperUnitBean.setSelect(true);
                // The conversions and limits on this screen read unitMsg, so a new unit
                // reloads the limits and converts the typed sizes.
                String oldUnit = unitMsg;
                unitMsg = paperUnitBean.getUnit();
                // Picking the unit already in use changes nothing, so the typed values are not
                // converted or rounded a second time.
                if (unitMsg != null && !unitMsg.equals(oldUnit)) {
                    // initMeasure must run before the inputs are rewritten, because setting them
                    // fires the watchers, which clamp against the limits for the new unit.
                    initMeasure();
                    boolean toMM = "mm".equals(unitMsg);
                    binding.inputWidth.setInputString(convertInput(binding.inputWidth.getInputString(), toMM));
                    binding.inputHeight.setInputString(convertInput(binding.inputHeight.getInputString(), toMM));
                }
                // The same list, now with exactly one item selected, is set again to redraw the
                // check marks.
                rxAdapterPrinterBluetooth.setNewInstance(paperUnitBeanList);
                relationAccountUserDialog.dismiss();
            }
        });
        if (relationAccountUserDialog.getWindow() != null) {
            relationAccountUserDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        relationAccountUserDialog.getWindow().setLayout(-1, -2);
        relationAccountUserDialog.getWindow().setContentView(contentView);
        relationAccountUserDialog.show();
    }

    /**
     * Lists paper types. Choosing one stores its name, loads its image, and for anything other
     * than the rectangle hides the rectangular preview and the height row and shows the round
     * preview.
     */
    private void showPaperTypeDialog(String paperTypeString) {
        AlertDialog relationAccountUserDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = relationAccountUserDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        relationAccountUserDialog.setCanceledOnTouchOutside(true);
        relationAccountUserDialog.setCancelable(true);
        relationAccountUserDialog.show();
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_recyclerview_layout, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        RxAdapterPaperType rxAdapterPrinterBluetooth = new RxAdapterPaperType(R.layout.rx_item_paper_type_select_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rxAdapterPrinterBluetooth);
        List<PaperTypeBean> paperTypeBeanList = viewModel.getPaperTypeList(this, paperTypeString);
        rxAdapterPrinterBluetooth.setNewInstance(paperTypeBeanList);
        rxAdapterPrinterBluetooth.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                PaperTypeBean paperTypeBean = paperTypeBeanList.get(i);
                for (PaperTypeBean paperTypeBean1 : paperTypeBeanList) {
                    paperTypeBean1.setSelect(false);
                }
                paperTypeBean.setSelect(true);
                paperTypeMsg = paperTypeBean.getTypeName();
                GlideUtil.getInstance().loadImage(binding.ivPaperType, paperTypeBean.getTypeSrc());
                rxAdapterPrinterBluetooth.setNewInstance(paperTypeBeanList);
                // The rectangle case is found by comparing the stored display name with the
                // rectangle string resource.
                if (paperTypeMsg.equals(getResources().getString(R.string.string_paper_type_rectangle))) {
                    binding.flShowView.setVisibility(View.VISIBLE);
                    binding.flShowViewRound.setVisibility(View.GONE);
                    binding.llHeight.setVisibility(View.VISIBLE);
                } else {
                    binding.flShowView.setVisibility(View.GONE);
                    binding.flShowViewRound.setVisibility(View.VISIBLE);
                    binding.llHeight.setVisibility(View.GONE);
                }
                relationAccountUserDialog.dismiss();
            }
        });
        if (relationAccountUserDialog.getWindow() != null) {
            relationAccountUserDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        relationAccountUserDialog.getWindow().setLayout(-1, -2);
        relationAccountUserDialog.getWindow().setContentView(contentView);
        relationAccountUserDialog.show();
    }


}
