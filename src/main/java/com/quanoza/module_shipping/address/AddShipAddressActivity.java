/*
 * Screen for entering a shipping address, styled as a sender ("from") or receiver ("to") address
 * by a string extra. It gives the base MVVM activity its layout and the BR.viewModel id, taken
 * from the imported com.chad.library BR class, so the base can bind the view model. In initViews
 * it reads the type, installs click listeners, and sets the badge background, text and icon for
 * the chosen side.
 */
package com.quanoza.module_shipping.address;

import android.os.Bundle;
import android.view.View;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.GlideUtil;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.databinding.ActivityAddShipAddressBinding;

/**
 * 创建出入货地址
 */
public class AddShipAddressActivity extends BaseMvvmActivity<ActivityAddShipAddressBinding, AddShipAddressViewModel> implements View.OnClickListener {

    /**
     * Expected to be "from" or "to"; it picks the header style in initViews.
     */
    private String type;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_ship_address;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The launching intent must carry a "type" string extra; with no extras this line throws,
        // and with no such key the equals checks below throw.
        type = this.getIntent().getExtras().getString("type");
        binding.rlState.setOnClickListener(this);
        setRightImg(R.mipmap.iv_main_confirm);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Any value other than "from" or "to" leaves the badge and icon as the layout defines
        // them.
        if (type.equals("from")) {
            binding.tvType.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_black));
            binding.tvType.setText(getResources().getString(R.string.string_form));
            GlideUtil.getInstance().loadImage(binding.ivCreateIcon, R.mipmap.ic_form_shipping);
        } else if (type.equals("to")) {
            binding.tvType.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_5bcd92));
            binding.tvType.setText(getResources().getString(R.string.string_to));
            GlideUtil.getInstance().loadImage(binding.ivCreateIcon, R.mipmap.ic_to_shipping);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_state) {
        }
    }
}
