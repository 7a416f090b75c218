/*
 * Shows the tracking history of one shipment, whose id and web link come from the launching
 * intent. It observes the view model's LiveData and asks for the shipment, then fills the list
 * adapter from each update. A tap on the link view opens an in-app web page at the given URL
 * through ARouter.
 */
package com.quanoza.module_shopping.trackshipment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.TrackShipmentRes;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityTrackShipmentBinding;

public class TrackShipmentActivity extends BaseMvvmActivity<ActivityTrackShipmentBinding, TrackShipmentViewModel> implements View.OnClickListener {


    /**
     * Read once from the intent extras; when absent or empty, no request is made.
     */
    private String logisticsId;
    private String logisticsUrl;
    private RxAdapterTrackShipment rxAdapterTrackShipment;

    @Override
    public void initViews() {
        super.initViews();
        logisticsId = getIntent().getStringExtra("logisticsId");
        logisticsUrl = getIntent().getStringExtra("logisticsUrl");
        // The observer uses rxAdapterTrackShipment, which is only assigned further down, so it
        // relies on results arriving after initViews returns, as postValue delivers them on a
        // later main-thread pass.
        viewModel.trackShipmentLiveData.observe(this, new Observer<TrackShipmentRes>() {
            @Override
            public void onChanged(TrackShipmentRes trackShipmentRes) {
                // A null result or null entry list leaves the rows already shown in place.
                if (trackShipmentRes != null && trackShipmentRes.getResultDataJson() != null) {
                    rxAdapterTrackShipment.setNewInstance(trackShipmentRes.getResultDataJson());
                }
            }
        });
        if (!TextUtils.isEmpty(logisticsId)) {
            viewModel.getShipment(logisticsId);
        }
        binding.tvGoUrl.setOnClickListener(this);
        rxAdapterTrackShipment = new RxAdapterTrackShipment(R.layout.rx_item_shipment_list_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(rxAdapterTrackShipment);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_track_shipment;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_go_url) {
            // The URL is passed as read, even when the extra was missing and it is null.
            ARouter.getInstance().build("/app/X5WebViewActivity").withString("url", logisticsUrl).navigation();
        }
    }
}
