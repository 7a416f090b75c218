/*
 * Shows a paged list of after-sale records, filtered by the refund status passed to newInstance,
 * with pull-to-refresh and load-more. The user can open, cancel or delete a record from the list.
 * Requests go through AfterSellListViewModel. Its afterSellLiveData either replaces the rows
 * (first page) or appends them (next page), and moreLiveData switches off further loading. A
 * successful cancel or delete posts to the "aftersale_refresh" channel of LiveDataBus, and every
 * fragment observing that channel reloads its first page.
 */
package com.quanoza.module_shopping.aftersell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.FragmentAfterSellListBinding;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AfterSellInprogressFragment extends BaseMvvmFragment<FragmentAfterSellListBinding, AfterSellListViewModel> implements OnRefreshLoadMoreListener {
    private View emptyNcltView;
    /**
     * Bundle key under which newInstance stores the status and onCreate reads it back.
     */
    private static final String STATUS = "refundStatus";
    /**
     * Stays null when no arguments were set; it is passed unchanged to every list request.
     */
    private String refundStatus;
    private RxAdapterAfterSellList rxAdapterAfterSellList;

    /**
     * The status is kept in the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static AfterSellInprogressFragment newInstance(String status) {
        AfterSellInprogressFragment MessageFragment = new AfterSellInprogressFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        MessageFragment.setArguments(bundle);
        return MessageFragment;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            refundStatus = getArguments().getString(STATUS);
        }
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // The first load runs before the adapter is built below. Results come back through
        // postValue, which delivers them on a later main-thread pass, so the adapter exists by the
        // time the observer uses it.
        viewModel.getListAfterSell(true, refundStatus);
        // Clears any end-of-list state so load-more works again after a reload; the refresh
        // handler and the bus handler do the same.
        binding.smartRefreshLayout.setNoMoreData(false);

        LiveDataBus.get().with("aftersale_refresh", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                // Any post on the channel reloads from page 1, whatever its value; cancel and
                // delete below post null.
                viewModel.getListAfterSell(true, refundStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });

        viewModel.moreLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Sent when the last page has been reached; load-more stays off until the next
                // refresh clears the flag.
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });
        viewModel.cancelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Going through the bus instead of reloading directly also refreshes any other
                // fragment observing the same channel.
                LiveDataBus.get().with("aftersale_refresh").postValue(null);
            }
        });
        viewModel.deleteLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LiveDataBus.get().with("aftersale_refresh").postValue(null);
            }
        });

        viewModel.afterSellLiveData.observe(getViewLifecycleOwner(), entry -> {
            if (entry != null) {
                List<AfterSellInfo> list = entry.getValue();
                // The key is the request's isClean flag: true replaces the rows with the first
                // page, and false appends the next page. A null entry, posted on failure, leaves
                // the rows as they are.
                if (entry.getKey()) {
                    //刷新
                    rxAdapterAfterSellList.setNewInstance(list);
                } else {
                    rxAdapterAfterSellList.addData(list);
                }
            }
            // Both spinners are stopped on every delivery, null included, because the entry does
            // not say whether a refresh or a load-more started the request.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });

        rxAdapterAfterSellList = new RxAdapterAfterSellList(R.layout.item_after_sell_list_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(rxAdapterAfterSellList);

        // Inflated without a parent; the adapter shows it whenever its list is empty.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rxAdapterAfterSellList.setEmptyView(emptyNcltView);
        initlist();
    }

    private void initlist() {
        rxAdapterAfterSellList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The position indexes the adapter's current rows, so the item is read from its
                // data at click time.
                AfterSellInfo afterSellInfo = (AfterSellInfo) baseQuickAdapter.getData().get(i);
                IntentUtils.goAfterSellDetails(getActivity(), afterSellInfo.getId());
            }
        });
        rxAdapterAfterSellList.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Only the undo and delete views are handled; a click on any other registered
                // child view does nothing.
                AfterSellInfo afterSellInfo = (AfterSellInfo) baseQuickAdapter.getData().get(i);
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (view.getId() == R.id.tv_undo) {
                    cancelOrder(afterSellInfo.getId());
                } else if (view.getId() == R.id.iv_order_del) {
                    delectOrder(afterSellInfo.getId());
                }
            }
        });
    }

    private void cancelOrder(String id) {
        // CustomProgress serves as a confirm dialog here. The first listener only closes it, while
        // the second starts the cancel request and then closes it.
        CustomProgress cancelCp = new CustomProgress(getActivity());
        cancelCp.show(getString(R.string.string_cancel_order_dialig_hint), getString(R.string.cancel)
                , getString(R.string.ensure), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        cancelCp.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.cancelOrder(getActivity(), id);
                        cancelCp.dismiss();
                    }
                }, true, null);
    }

    private void delectOrder(String id) {
        // The same two-listener confirm dialog as cancelOrder, except that the second listener
        // starts the delete request.
        CustomProgress cancelCp = new CustomProgress(getActivity());
        cancelCp.show(getString(R.string.string_delete_order_dialig_hint), getString(R.string.cancel)
                , getString(R.string.ensure), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        cancelCp.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.deleteOrder(getActivity(), id);
                        cancelCp.dismiss();
                    }
                }, true, null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load more advances the repository page counter; a request that failed steps it back, so
        // a failed page is asked for again.
        viewModel.getListAfterSell(false, refundStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for page 1 and re-enables load-more, which an earlier end of list
        // may have switched off.
        viewModel.getListAfterSell(true, refundStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
    }
}
