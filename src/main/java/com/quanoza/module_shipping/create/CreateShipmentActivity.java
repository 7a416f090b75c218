/*
 * Screen for starting a shipment: it inflates the create-shipment layout, binds its view model
 * under the viewModel variable id, and routes taps on four views to other screens through
 * IntentUtils. The base activity uses initContentView and initVariableId to set up the binding,
 * and initViews then wires the listeners onto the bound views.
 */
package com.quanoza.module_shipping.create;

import android.os.Bundle;
import android.view.View;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.databinding.ActivityCreateShipmentBinding;
import com.quanoza.module_shipping.utils.IntentUtils;

public class CreateShipmentActivity extends BaseMvvmActivity<ActivityCreateShipmentBinding, CreateShipmentViewModel> implements View.OnClickListener {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_shipment;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();

        // The activity itself is the listener for all four views, so onClick has to tell them
        // apart by view id.
        binding.rlForm.setOnClickListener(this);
        binding.rlTo.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvPreset.setOnClickListener(this);

        setRightImg(R.mipmap.iv_main_confirm);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The from and to rows open the same address screen, told apart only by the string passed
        // with it.
        if (v.getId() == R.id.rl_form) {
            IntentUtils.goCreateAddress(this, "from");
        } else if (v.getId() == R.id.rl_to) {
            IntentUtils.goCreateAddress(this, "to");
        } else if (v.getId() == R.id.tv_next) {
            IntentUtils.goChooseLogistics(this);
        } else if (v.getId() == R.id.tv_preset) {
            IntentUtils.goPresetList(this);
        }
    }
}
