/*
 * Lets the user set the label width as a number and choose roll or fold paper, then writes both
 * into Config when the toolbar save icon is tapped. The text field and the two type views start
 * from Config's stored values, and preset buttons fill in common widths. onClick keeps exactly one
 * paper type view selected. Nothing is written if the user leaves with the back icon.
 */
package com.jalritec.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalritec.R;
import com.jalritec.databinding.ActivityPageWidthBinding;
import com.jalritec.utils.ToastUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.PaperType;

public class PageWidthActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityPageWidthBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPageWidthBinding.inflate(getLayoutInflater());

        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText("Set Paper Width");
        binding.mainToolbar.setRightImage(R.drawable.ic_save_normal);
        binding.mainToolbar.setLeftTitleClickListener(v -> finish());
        // Save rejects an empty field and the exact text "0". Any other text goes on, so a value
        // that fails to parse, such as "12a", leaves labelWidth at 0, and that 0 is stored.
        binding.mainToolbar.setRightTitleClickListener(v -> {
            String mWidth = binding.etPageWidth.getText().toString();
            if (!TextUtils.isEmpty(mWidth) && !"0".equals(mWidth)) {
                int labelWidth = 0;
                try {
                        labelWidth = Integer.parseInt(mWidth);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The paper type is read from the roll view's selected state, which onClick and
                // the initial setup keep opposite to the fold view's.
                PaperType paperType = binding.pageWidthTypeRoll.isSelected() ? PaperType.ROLL : PaperType.FOLD;
                Config.get().setPaperType(paperType);
                Config.get().setLabelWidth(labelWidth);
                finish();
            } else {
                ToastUtils.showToast("please input paper width");
            }
        });
        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);

        binding.pageWidthChoose1.setOnClickListener(this);
        binding.pageWidthChoose2.setOnClickListener(this);
        binding.pageWidthChoose3.setOnClickListener(this);
        binding.pageWidthChoose4.setOnClickListener(this);
        binding.pageWidthChoose5.setOnClickListener(this);

        // Shows the stored width as text, so 75 becomes "75".
        binding.etPageWidth.setText(Config.get().getLabelWidth() + "");

        // On focus, the cursor moves to the end of the current text so typing appends to it.
        binding.etPageWidth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String mWidth = binding.etPageWidth.getText().toString();
                if (hasFocus && !TextUtils.isEmpty(mWidth)) {
                    //光标设置在输入框最后
                    binding.etPageWidth.setSelection(mWidth.length());
                }
            }
        });

        // Any stored type other than FOLD, including ROLL, starts with roll selected.
        boolean isRoll = Config.get().getPaperType() != PaperType.FOLD;
        binding.pageWidthTypeRoll.setSelected(isRoll);
        binding.pageWidthTypeFold.setSelected(!isRoll);
        binding.pageWidthTypeRoll.setOnClickListener(this);
        binding.pageWidthTypeFold.setOnClickListener(this);

    }

    /**
     * Preset buttons write a fixed width and place the cursor after its last digit, so the
     * selection index equals the text length: 2 for "50" and "75", and 3 for "100", "210" and
     * "216". The type buttons only toggle selection; the choice is saved only by the toolbar save
     * action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_width_choose_1:
                binding.etPageWidth.setText("50");
                binding.etPageWidth.setSelection(2);
                break;
            case R.id.page_width_choose_2:
                binding.etPageWidth.setText("75");
                binding.etPageWidth.setSelection(2);
                break;
            case R.id.page_width_choose_3:
                binding.etPageWidth.setText("100");
                binding.etPageWidth.setSelection(3);
                break;
            case R.id.page_width_choose_4:
                binding.etPageWidth.setText("210");
                binding.etPageWidth.setSelection(3);
                break;
            case R.id.page_width_choose_5:
                binding.etPageWidth.setText("216");
                binding.etPageWidth.setSelection(3);
                break;
            case R.id.page_width_type_roll:
                binding.pageWidthTypeRoll.setSelected(true);
                binding.pageWidthTypeFold.setSelected(false);
                break;
            case R.id.page_width_type_fold:
                binding.pageWidthTypeRoll.setSelected(false);
                binding.pageWidthTypeFold.setSelected(true);
                break;
        }
    }
}
