/*
 * Entry screen for the animated-portrait tool. It sets the title and shows the user's points next
 * to a usage hint. Its start button sends a logged-out user to login, and a logged-in user to the
 * single-image picker.
 */
package com.lordefen.device.ui.bucks;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityAnimatedPortraitBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.database.MMkvHelper;

@Route(path = RouterActivityPath.Device.PAGER_ANIMATED_PORTRAIT)
public class AnimatedPortraitActivity extends BaseMvvmActivity<ActivityAnimatedPortraitBinding, AnimatedPortraitViewModel> implements View.OnClickListener {

    private String points = "";


    @Override
    public void initViews() {
        super.initViews();
        viewModel.setTitle(getResources().getString(R.string.string_animated_portrait));

        // The launching intent must carry extras with a "point" string; for example "12" shows as
        // "12 " followed by the hint text.
        points = getIntent().getExtras().getString("point");
        binding.tvBucksNumber.setText(points + " " + getString(R.string.string_number_use_number_hint));

        binding.ivGoAnimatedportrait.setOnClickListener(this);
    }


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_animated_portrait;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_go_animatedportrait) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                // The second argument is passed to the image picker unchanged.
                IntentUtils.goChooseOneImage(this, 3);
            }
        }
    }
}
