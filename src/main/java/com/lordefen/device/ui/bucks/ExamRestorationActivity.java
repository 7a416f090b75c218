/*
 * Entry screen for exam restoration. It sets the title and shows the user's points, then starts an
 * endless scanning animation on one image. Its start button ignores rapid repeat taps and sends a
 * logged-out user to login. A logged-in user goes to the single-image picker.
 */
package com.lordefen.device.ui.bucks;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityExamRestorationBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.database.MMkvHelper;

@Route(path = RouterActivityPath.Device.PAGER_EXAM_RESTORATION)
public class ExamRestorationActivity extends BaseMvvmActivity<ActivityExamRestorationBinding, ExamRestorationViewModel> implements View.OnClickListener {

    //点数
    private String points = "";

    @Override
    public void initViews() {
        super.initViews();
        binding.tvStartNew.setOnClickListener(this);
        viewModel.setTitle(getResources().getString(R.string.string_exam_restoration_title));

        // Requires extras carrying a "point" string, shown before the usage hint.
        points = getIntent().getExtras().getString("point");
        binding.tvBucksNumber.setText(points + " " + getString(R.string.string_number_use_number_hint));

        // X stays at 0; Y moves from the view's own top down by one full parent height, so the
        // image sweeps the container vertically.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 1);

        animation.setDuration(3000);
        // A repeat count of -1 repeats forever, restarting every 3000 ms; fillAfter keeps the
        // final transform applied.
        animation.setRepeatCount(-1);
        animation.setFillAfter(true);
        binding.ivRestoration2.startAnimation(animation);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_restoration;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start_new) {
            // A tap counted as a fast double click is dropped, so one press opens the picker or
            // login at most once.
            if (ClickUtils.isFastDoubleClick()) return;
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goChooseOneImage(this, 1);
            }
        }
    }
}
