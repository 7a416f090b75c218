/*
 * Shows a looping banner of six permission-hint images under a circle indicator, and opens the
 * main screen when the add-device row is tapped. initViews wires this activity as the click
 * listener for the skip text and the add-device row, fills the image list, and configures the
 * banner in a single builder chain. onClick picks its action by view id, then closes this screen.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.jalritec.R;
import com.jalritec.databinding.ActivityGuidanceBinding;
import com.jalritec.utils.IntentUtils;
import com.jalritec.widget.CircleIndicator;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.GlideUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/GuidanceActivity")
public class GuidanceActivity extends BaseMvvmActivity<ActivityGuidanceBinding, GuidanceModel> implements View.OnClickListener {

    /**
     * Source list for the banner adapter, filled once in initViews with six entries that differ
     * only in image resource.
     */
    private List<GuidanceImageBean> guidanceImageBeanList;
    private int type;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guidance;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        // Runs the base class setup before this screen's views are wired.
        super.initViews();
        binding.tvSkip.setOnClickListener(this);
        binding.rlAddDevice.setOnClickListener(this);
        guidanceImageBeanList = new ArrayList<>();
        guidanceImageBeanList.add(new GuidanceImageBean(R.mipmap.icon_permission_hint_1, "", 1));
        guidanceImageBeanList.add(new GuidanceImageBean(R.mipmap.icon_permission_hint_2, "", 1));
        guidanceImageBeanList.add(new GuidanceImageBean(R.mipmap.icon_permission_hint_3, "", 1));
        guidanceImageBeanList.add(new GuidanceImageBean(R.mipmap.icon_permission_hint_4, "", 1));
        guidanceImageBeanList.add(new GuidanceImageBean(R.mipmap.icon_permission_hint_5, "", 1));
        guidanceImageBeanList.add(new GuidanceImageBean(R.mipmap.icon_permission_hint_6, "", 1));
        // Registering this activity as lifecycle observer lets the banner follow the activity's
        // lifecycle while it auto-loops every 2000 ms.
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new BannerImageAdapter<GuidanceImageBean>(guidanceImageBeanList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, GuidanceImageBean data, int position, int size) {
                        // Each page loads its entry's image resource through Glide with a corner
                        // radius of 8.
                        GlideUtil.getInstance().loadRoundImage(holder.imageView, data.imageRes, 8);
                    }

                })
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.color_5bcD92)
                .setIndicatorNormalColorRes(R.color.color_e6e6e6)
                .setIndicatorGravity(1)
                .setStartPosition(0)
                .addOnPageChangeListener(new OnPageChangeListener() {

                    // The page-change callbacks are left empty, so scrolling triggers no extra
                    // work.
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                })
                .isAutoLoop(true)
                .setLoopTime(2000);


    }

    private void stopBanner(int state) {
        if (state == 2) {
            binding.banner.stop();
            binding.banner.isAutoLoop(false);

        }
    }


    @Override
    public void onClick(View v) {
        // Both tv_skip and rl_add_device send clicks here; only the rl_add_device id leads to an
        // action.
        int id = v.getId();
        if (id == R.id.rl_add_device) {
            // Opens the main screen with a null second argument; finish then drops this screen so
            // Back does not return to it.
            IntentUtils.goMain(this, null);
            finish();
        }
    }
}
