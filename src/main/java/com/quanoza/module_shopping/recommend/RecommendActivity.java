/*
 * Shows recommended products in a two-column staggered grid, requested for the names of the
 * devices stored on the phone. initViews first attaches the observers, then builds the adapter,
 * then gathers device names and asks for the first page. Pull-to-refresh and load-more both call
 * the view model's listByDevice with the same device list. Answers arrive through
 * byDeviceLiveData, which carries a refresh flag paired with rows, and through moreLiveData, which
 * marks the end of the list. Tapping an item opens its detail page when a user is stored.
 */
package com.quanoza.module_shopping.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityRecommendBinding;
import com.quanoza.module_shopping.RxAdapterShoppingRecommend;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseMvvmActivity<ActivityRecommendBinding, RecommendViewModel>
        implements OnRefreshLoadMoreListener {

    private RxAdapterShoppingRecommend rxAdapterShoppingRecommend;
    private List<String> bindingDevice;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recommend;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Posted once the last page has arrived; load-more stays off until onRefresh turns it back
        // on.
        viewModel.moreLiveData.observe(this, s -> {
            binding.smartRefreshLayout.setNoMoreData(true);
        });

        // A null entry means the request failed or the device was offline, and the spinners are
        // still stopped below. The key is true for a refresh, which replaces the list, and false
        // for load-more, which appends.
        viewModel.byDeviceLiveData.observe(this, entry -> {
            if (entry != null) {
                List<ProductInfo> list = entry.getValue();
                if (entry.getKey()) {
                    rxAdapterShoppingRecommend.setNewInstance(list);
                } else {
                    rxAdapterShoppingRecommend.addData(list);
                }
            }
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rxAdapterShoppingRecommend = new RxAdapterShoppingRecommend(R.layout.item_shopping_commodity_layout);
        binding.shoppingRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.shoppingRecyclerView.setAdapter(rxAdapterShoppingRecommend);

        // Each stored device name is converted by putDevicePrintName, and the resulting list goes
        // with every request, including later refreshes and loads.
        List<FixDeviceBean> list = FixDeviceBeanUtils.getDataList();
        bindingDevice = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FixDeviceBean device = list.get(i);
            bindingDevice.add(FixDeviceBean.putDevicePrintName(device.getDeviceName()));
        }
        // The first load counts as a refresh, so the repository starts at page 1.
        viewModel.listByDevice(this, true, bindingDevice);

        rxAdapterShoppingRecommend.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rapid repeat taps are ignored.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Without stored user info, the tap leads to login instead of the product detail.
                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    IntentUtils.goLogin(null);
                } else {
                    ProductInfo productInfo = (ProductInfo) adapter.getData().get(position);
                    IntentUtils.goProductDetilas(RecommendActivity.this, productInfo.getId());
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.listByDevice(this, false, bindingDevice);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.listByDevice(this, true, bindingDevice);
        // Re-enables load-more after an earlier end-of-list signal.
        binding.smartRefreshLayout.setNoMoreData(false);
    }
}
