/*
 * Shows one tab of the bucks list, filtered by the type key it was created with and by an optional
 * date range. It asks the view model for pages and observes two LiveData streams: one carries rows
 * with a flag that says whether to replace or append them, and the other signals that no further
 * pages exist. Pull-to-refresh, load-more and showDate all go through getListPoints with the
 * stored type and range.
 */
package com.welvovio.module_setting.bucks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.lordefen.module_base.base_api.res_data.PointsInfo;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.FragmentBucksDetailsBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BucksDetailsFragment extends BaseMvvmFragment<FragmentBucksDetailsBinding, BucksDetailsViewModel> implements OnRefreshLoadMoreListener {

    private static final String ARG_TYPE = "type";

    private View emptyNcltView;

    private String mTypeParam;

    private RxAdapterPointsDetails rxAdapterPointsDetails;
    /**
     * Empty strings mean no date filter. They are replaced only by showDate, and every later
     * refresh and load-more reuses them.
     */
    private String startTime = "", endTIme = "";

    /**
     * The key is stored in the arguments bundle so that onCreate can read it back, including when
     * the system recreates the fragment.
     */
    public static BucksDetailsFragment newInstance(String ScreenTypeKey) {
        BucksDetailsFragment fragment = new BucksDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, ScreenTypeKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTypeParam = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The first load is not a refresh, so the repository's page counter moves from 0 to 1 and
        // page 1 is requested.
        viewModel.getListPoints(false, mTypeParam, startTime, endTIme);
        // The value is ignored; any post means the last page has arrived, so load-more stays off
        // until a refresh or showDate turns it back on.
        viewModel.moreLiveData.observe(this, it -> {
            binding.smartRefreshLayout.setNoMoreData(true);
        });
        viewModel.pointsLiveData.observe(this, it -> {
            if (it != null) {
                List<PointsInfo> data = it.getValue();
                // A true key marks a refresh or a new range, so the rows replace the list; false
                // appends the next page.
                if (it.getKey()) {
                    rxAdapterPointsDetails.setNewInstance(data);
                } else {
                    rxAdapterPointsDetails.addData(data);
                }
            }
            // This also runs for null, which the view model posts on failure, so both spinners
            // stop.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });

        rxAdapterPointsDetails = new RxAdapterPointsDetails(R.layout.rx_item_points_details);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(rxAdapterPointsDetails);

        // The adapter shows this view whenever the list has no rows.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
        rxAdapterPointsDetails.setEmptyView(emptyNcltView);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 刷新数据加了时间戳
     *
     * @param startTime
     * @param endTIme
     */
    public void showDate(String startTime, String endTIme) {
        this.startTime = startTime;
        this.endTIme = endTIme;
        // Reloads from page 1 with the new range and turns load-more back on in case the previous
        // range had reached its end.
        viewModel.getListPoints(true, mTypeParam, this.startTime, this.endTIme);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bucks_details;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page with the same type and range.
        viewModel.getListPoints(false, mTypeParam, startTime, endTIme);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.getListPoints(true, mTypeParam, startTime, endTIme);
        binding.smartRefreshLayout.setNoMoreData(false);
    }
}
