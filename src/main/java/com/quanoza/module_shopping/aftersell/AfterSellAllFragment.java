/*
 * Shows after-sale records for the refundStatus passed to newInstance, with pull-to-refresh,
 * load-more, a details link per item, and cancel or delete actions. Loads go through
 * viewModel.getListAfterSell(isRefresh, status), and results come back on afterSellLiveData as an
 * entry whose key says whether to replace (true) or append (false) the adapter data. A confirmed
 * cancel or delete makes the view model emit on cancelLiveData or deleteLiveData, which this
 * fragment turns into a post on the "aftersale_refresh" bus key, and every fragment observing that
 * key then reloads from the first page. moreLiveData only switches the refresh layout into its
 * no-more-data state.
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
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.FragmentAfterSellListBinding;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.AbstractMap;
import java.util.List;

public class AfterSellAllFragment extends BaseMvvmFragment<FragmentAfterSellListBinding, AfterSellListViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Argument key for the status filter.
     */
    private static final String STATUS = "refundStatus";
    private String refundStatus;

    /**
     * Stores the status in the arguments rather than a field, so a fragment recreated by the
     * system reads it again in onCreate.
     */
    public static AfterSellAllFragment newInstance(String refundStatus) {
        AfterSellAllFragment fragment = new AfterSellAllFragment();
        Bundle args = new Bundle();
        args.putString(STATUS, refundStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments refundStatus stays null, and that null is passed to every list
        // request.
        if (getArguments() != null) {
            refundStatus = getArguments().getString(STATUS);
        }
    }

    /**
     * Shown by the adapter in place of rows whenever its data list is empty.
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
        // Initial first-page load; clearing no-more-data re-enables load-more for the fresh list.
        viewModel.getListAfterSell(true, refundStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
        // Shared reload signal: any post, null included, triggers a first-page reload here, so an
        // action taken in one tab also refreshes the completed fragment, which observes the same
        // key.
        LiveDataBus.get().with("aftersale_refresh", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListAfterSell(true, refundStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });

        // Fired by the view model when there are no further pages; load-more stays off until a
        // refresh clears the flag again.
        viewModel.moreLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });

        // After a cancel or delete the rows are not edited locally; the bus post makes this list
        // and every other observer of the key reload instead.
        viewModel.cancelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LiveDataBus.get().with("aftersale_refresh").postValue(null);
            }
        });

        viewModel.deleteLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LiveDataBus.get().with("aftersale_refresh").postValue(null);
            }
        });


        // Key true means a refresh result that replaces the rows; false means a next-page result
        // appended after them. Both spinners are finished in either case, and also on a null
        // result, so the layout does not stay in its loading state.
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
        // Inflated with no parent, since the adapter attaches the empty view itself.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rxAdapterAfterSellList.setEmptyView(emptyNcltView);
        initlist();
    }

    private void initlist() {
        rxAdapterAfterSellList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a tap that ClickUtils reports as a fast repeat, so one tap opens the
                // details screen only once.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // position indexes the adapter's current data, which the afterSellLiveData
                // observer replaces or extends.
                AfterSellInfo orderInfo = (AfterSellInfo) adapter.getData().get(position);
                IntentUtils.goAfterSellDetails(getActivity(), orderInfo.getId());

            }
        });

        rxAdapterAfterSellList.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AfterSellInfo orderInfo = (AfterSellInfo) adapter.getData().get(position);
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Only the undo button and the delete icon act; other child ids are ignored.
                if (view.getId() == R.id.tv_undo) {
                    cancelOrder(orderInfo.getId());
                } else if (view.getId() == R.id.iv_order_del) {
                    delectOrder(orderInfo.getId());
                }
            }
        });
    }

    /**
     * Asks for confirmation first: the first button only closes the dialog, while the second
     * starts the cancel through the view model and then closes it. The list refresh arrives later
     * through cancelLiveData.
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
     * Same confirmation flow as cancelOrder but with the delete message; a confirmed tap calls
     * viewModel.deleteOrder, and the refresh arrives through deleteLiveData.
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
        // false requests the next page, which the observer appends; the fragment passes no page
        // number, so the view model tracks which page comes next.
        viewModel.getListAfterSell(false, refundStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from the first page and allows load-more again after an earlier end of list.
        viewModel.getListAfterSell(true, refundStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
    }
}
