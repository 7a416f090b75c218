/*
 * Lists the after-sale records for the refundStatus given to newInstance (the activity passes
 * "3"), with refresh, paging, a details link per item, and cancel or delete behind a confirmation
 * dialog. getListAfterSell(isRefresh, status) starts each load, and afterSellLiveData delivers an
 * entry whose Boolean key chooses between replacing and appending the adapter rows. Cancel and
 * delete results come back on cancelLiveData and deleteLiveData and are re-posted on the
 * "aftersale_refresh" bus key, which this fragment and the all fragment both observe to reload
 * their first page. moreLiveData turns off load-more until the next refresh.
 */
package com.quanoza.module_shopping.aftersell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_api.res_data.AfterSellInfo;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.FragmentAfterSellListBinding;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.AbstractMap;
import java.util.List;

public class AfterSellCompletedFragment extends BaseMvvmFragment<FragmentAfterSellListBinding, AfterSellListViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Argument key under which newInstance stores the status filter.
     */
    private static final String STATUS = "refundStatus";
    private String refundStatus;

    /**
     * The status travels in the arguments bundle, so it is still available when the system
     * recreates the fragment and onCreate runs again.
     */
    public static AfterSellCompletedFragment newInstance(String refundStatus) {
        AfterSellCompletedFragment fragment = new AfterSellCompletedFragment();
        Bundle args = new Bundle();
        args.putString(STATUS, refundStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments refundStatus remains null and is sent as-is with every request.
        if (getArguments() != null) {
            refundStatus = getArguments().getString(STATUS);
        }
    }

    /**
     * Placeholder the adapter displays whenever it holds no rows.
     */
    private View emptyNcltView;
    private RxAdapterAfterSellList rxAdapterAfterSellList;

    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_after_sell_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void initViews() {
        super.initViews();
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // First-page load as soon as the views exist; resetting no-more-data lets paging start
        // fresh.
        viewModel.getListAfterSell(true, refundStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
        // Reloads page one whenever anything posts on the shared key, including this fragment's
        // own cancel and delete handlers below and the same handlers in the all fragment.
        LiveDataBus.get().with("aftersale_refresh", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListAfterSell(true, refundStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });

        // End-of-list signal from the view model; setting no-more-data stops further load-more
        // calls until onRefresh or a bus reload clears it.
        viewModel.moreLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });

        // A finished cancel is not removed from the rows directly; posting on the bus causes a
        // full reload here and in other observers.
        viewModel.cancelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LiveDataBus.get().with("aftersale_refresh").postValue(null);
            }
        });
        // Same as the cancel case: a finished delete triggers a reload through the bus instead of
        // a local row removal.
        viewModel.deleteLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LiveDataBus.get().with("aftersale_refresh").postValue(null);
            }
        });

        // true replaces the rows with a refreshed first page, while false appends the next page.
        // Finishing both the refresh and the load-more spinner covers whichever one started the
        // request, and it also happens on a null result.
        viewModel.afterSellLiveData.observe(getViewLifecycleOwner(), new Observer<AbstractMap.SimpleEntry<Boolean, List<AfterSellInfo>>>() {
            @Override
            public void onChanged(AbstractMap.SimpleEntry<Boolean, List<AfterSellInfo>> resultData) {
                if (resultData != null) {
                    List<AfterSellInfo> list = resultData.getValue();
                    if (resultData.getKey()) {
                        rxAdapterAfterSellList.setNewInstance(list);
                    } else {
                        rxAdapterAfterSellList.addData(list);
                    }
                }
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        rxAdapterAfterSellList = new RxAdapterAfterSellList(R.layout.item_after_sell_list_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(rxAdapterAfterSellList);
        // No parent is given because the adapter attaches the empty view itself.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rxAdapterAfterSellList.setEmptyView(emptyNcltView);
        initlist();
    }

    private void initlist() {
        rxAdapterAfterSellList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is an index into the adapter's current rows, so the id belongs to the
                // record shown at that row.
                AfterSellInfo orderInfo = (AfterSellInfo) adapter.getData().get(position);
                IntentUtils.goAfterSellDetails(getActivity(), orderInfo.getId());

            }
        });

        rxAdapterAfterSellList.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AfterSellInfo orderInfo = (AfterSellInfo) adapter.getData().get(position);
                // Only the undo button and the delete icon trigger an action; other child ids fall
                // through.
                if (view.getId() == R.id.tv_undo) {
                    cancelOrder(orderInfo.getId());
                } else if (view.getId() == R.id.iv_order_del) {
                    delectOrder(orderInfo.getId());
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog: the cancel button just dismisses it, while the ensure button
     * asks the view model to cancel this id and then dismisses it. The reload follows through
     * cancelLiveData.
     */
    private void cancelOrder(String orderId) {
        CustomProgress cancelCp = new CustomProgress(getActivity());
        cancelCp.show(getString(R.string.string_cancel_order_dialig_hint), getString(R.string.cancel), getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCp.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.cancelOrder(getActivity(), orderId);
                cancelCp.dismiss();
            }
        }, true, null);
    }

    /**
     * Same dialog flow as cancelOrder with the delete message; confirming calls
     * viewModel.deleteOrder, and the reload follows through deleteLiveData.
     */
    private void delectOrder(String orderId) {
        CustomProgress cancelCp = new CustomProgress(getActivity());
        cancelCp.show(getString(R.string.string_delete_order_dialig_hint), getString(R.string.cancel), getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCp.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.deleteOrder(getActivity(), orderId);
                cancelCp.dismiss();
            }
        }, true, null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the following page, which the observer appends; no page number is passed, so
        // the view model keeps track of the next page.
        viewModel.getListAfterSell(false, refundStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts over at the first page and clears the end-of-list flag so load-more works again.
        viewModel.getListAfterSell(true, refundStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
    }
}
