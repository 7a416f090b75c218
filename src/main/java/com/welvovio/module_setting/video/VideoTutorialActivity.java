/*
 * initViews sets up the list, adds an empty view for when no rows arrive, and sends taps to the
 * player. It then observes videoLiveData and requests the list for the saved printer name. Each
 * posted list replaces the adapter's data through setNewInstance rather than being appended. The
 * Route annotation lets other modules open this screen through ARouter as well as through
 * IntentUtils.
 */
package com.welvovio.module_setting.video;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityVideoTutorialBinding;
import com.welvovio.module_setting.utlis.IntentUtils;

/**
 * Lists the tutorial videos for the printer last connected ("bltNAme"); a tap plays one.
 */
@Route(path = RouterActivityPath.Setting.PAGER_VIDEO_TUTORIAL)
public class VideoTutorialActivity extends BaseMvvmActivity<ActivityVideoTutorialBinding, VideoTutorialViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_tutorial;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        RxAdapterVideoTutorial adapter = new RxAdapterVideoTutorial(R.layout.rx_item_video_tutorial_layout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Inflated with a null parent, because the adapter places the empty view itself.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_no_date, null));
        adapter.setOnItemClickListener((a, view, position) -> {
            // The row is read from the adapter's current data, so it is the one that was tapped.
            Object row = a.getData().get(position);
            // A missing url or title becomes "" through field, and the player screen still opens.
            IntentUtils.goWatchVideo(this, RxAdapterVideoTutorial.field(row, "url"), RxAdapterVideoTutorial.field(row, "title"));
        });
        viewModel.videoLiveData.observe(this, adapter::setNewInstance);
        // The printer name is read from SPUtils once, here. Connecting another printer later has
        // no effect until the list is requested again.
        viewModel.getVideoList(SPUtils.get().getString("bltNAme"));
    }
}
