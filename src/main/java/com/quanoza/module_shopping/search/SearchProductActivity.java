/*
 * Searches products by typed text, by a tapped history entry or by a tapped category, and pages
 * the results in a two-column grid. Taps and pull gestures call into SearchProductViewModel, which
 * posts to LiveData that the observers registered in initViews turn into adapter updates and
 * spinner stops. isFiltrate picks which query refresh and load-more repeat: true replays the
 * category id in catetoryMsg, false replays the term in searchValue. Both queries page on one
 * counter held by the repository, so every new query starts with a refresh call. initList runs
 * before the observers are registered because each observer writes into an adapter that initList
 * creates.
 */
package com.quanoza.module_shopping.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.InputTools;
import com.lordefen.module_base.database.MMkvHelper;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivitySearchProductBinding;
import com.quanoza.module_shopping.RxAdapterShoppingItem;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.List;

public class SearchProductActivity extends BaseMvvmActivity<ActivitySearchProductBinding, SearchProductViewModel> implements View.OnClickListener, OnRefreshLoadMoreListener {
    private RxAdapterShoppingItem rvAdapterShoppingItem;
    private RxAdapterSearchHistory rxAdapterSearchHistory;
    private View emptyNcltView;
    /**
     * Term repeated by refresh and load-more while isFiltrate is false; it is null until a search
     * button or history tap sets it.
     */
    private String searchValue;
    private RxAdapterSearchCategory rxAdapterSearchCategory;
    /**
     * True after a category tap, false after a typed or history search; onRefresh and onLoadMore
     * branch on it.
     */
    private boolean isFiltrate = false;
    /**
     * Id of the last tapped category, reused for every page of a category query.
     */
    private String catetoryMsg ="";

    @Override
    protected int  initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_product;
    }

    @Override
    protected int initVariableId() {
        return  BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        initEvents();
        initList();
        // An empty history hides the delete row. With more than eight entries the delete row is
        // shown, the list is reversed and cut to its first seven before display. Lists of one to
        // eight entries go to the adapter in stored order and leave the delete row's visibility as
        // it was.
        viewModel.searchHistoryLiveData.observe(this, new Observer<List<SearchHistoryBean>>() {
            @Override
            public void onChanged(List<SearchHistoryBean> beans) {
                if (beans.size() == 0) {
                    binding.rlHistoryDel.setVisibility(View.GONE);
                } else if (beans.size() > 8) {
                    binding.rlHistoryDel.setVisibility(View.VISIBLE);
                    Collections.reverse(beans);
                    beans = beans.subList(0, 7);
                }
                rxAdapterSearchHistory.setNewInstance(beans);
            }
        });
        // Any posted value means the last page arrived; load-more stays blocked until a refresh or
        // new query calls setNoMoreData(false).
        viewModel.moreLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });
        // A true key marks a first page, which replaces the grid; false appends a next page. Null,
        // posted on failure or when offline, leaves the grid unchanged. Both finish calls run in
        // every case so whichever gesture started the request stops spinning.
        viewModel.productLiveData.observe(this, res -> {
            if (res != null) {
                List<ProductInfo> data = res.getValue();
                if (res.getKey()) {
                    rvAdapterShoppingItem.setNewInstance(data);
                } else {
                    rvAdapterShoppingItem.addData(data);
                }
            }
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });
        viewModel.categoryResLiveData.observe(this, new Observer<List<CategoryBean>>() {
            @Override
            public void onChanged(List<CategoryBean> categoryBeans) {
                rxAdapterSearchCategory.setNewInstance(categoryBeans);
            }
        });
    }

    private void initList() {
        rvAdapterShoppingItem = new RxAdapterShoppingItem(R.layout.item_shopping_commodity_layout);
        // Two columns of product cards.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(rvAdapterShoppingItem);
        // Shown by the adapter whenever it holds no products, including after a first page with no
        // rows.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rvAdapterShoppingItem.setEmptyView(emptyNcltView);
        rxAdapterSearchHistory = new RxAdapterSearchHistory(R.layout.item_search_history_layout);
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        binding.historyRecyclerView.setAdapter(rxAdapterSearchHistory);
        // History arrives later through searchHistoryLiveData, so the history adapter must already
        // be attached here.
        viewModel.getSearchHistory();
        rxAdapterSearchCategory = new RxAdapterSearchCategory(R.layout.item_search_history_layout);
        binding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        binding.categoryRecyclerView.setAdapter(rxAdapterSearchCategory);
        // Loads the category chips; when offline the view model only shows a toast and the row
        // stays empty.
        viewModel.getCategory(this, "0");

        rxAdapterSearchCategory.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reading the bean from the adapter's own data keeps the position and the item in
                // step.
                CategoryBean categoryBean = (CategoryBean) adapter.getData().get(position);
                catetoryMsg = categoryBean.getId();
                isFiltrate = true;
                // The first page, refresh and load-more all go through catetoryListProducts while
                // isFiltrate is true.
                viewModel.catetoryListProducts(SearchProductActivity.this, true, catetoryMsg);
                // A new query clears the no-more-data state left by a previous query, then the
                // history and category rows are hidden to give the results the screen.
                binding.smartRefreshLayout.setNoMoreData(false);
                binding.rlHistoryDel.setVisibility(View.GONE);
                binding.historyRecyclerView.setVisibility(View.GONE);
                binding.rlCategory.setVisibility(View.GONE);
                binding.categoryRecyclerView.setVisibility(View.GONE);

            }
        });

        rxAdapterSearchHistory.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped entry is written back into the search box so the box shows what is
                // being searched.
                SearchHistoryBean searchHistoryBean = (SearchHistoryBean) adapter.getData().get(position);
                // Sets searchValue so later pages reuse this term. isFiltrate is reset here,
                // so after a category tap, paging uses this term.
                searchValue = searchHistoryBean.getSearchContent();
                isFiltrate = false;
                binding.edProductSearch.setInputString(searchValue);
                viewModel.listProducts(SearchProductActivity.this, true, searchValue);
                binding.smartRefreshLayout.setNoMoreData(false);
                binding.rlHistoryDel.setVisibility(View.GONE);
                binding.historyRecyclerView.setVisibility(View.GONE);
                binding.rlCategory.setVisibility(View.GONE);
                binding.categoryRecyclerView.setVisibility(View.GONE);
            }
        });
        rvAdapterShoppingItem.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Drops a second tap that comes too soon after the first, so one product is not
                // opened twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // With no stored user info the tap goes to login instead of the product details.
                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    IntentUtils.goLogin(null);
                } else {
                    ProductInfo info = (ProductInfo) adapter.getData().get(position);
                    IntentUtils.goProductDetilas(SearchProductActivity.this, info.getId());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        // This activity handles the three buttons and both pull gestures itself.
        binding.ivBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivHistoryDel.setOnClickListener(this);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_search) {
            // Unlike a history tap, a typed search is recorded in the search history before the
            // first page is requested.
            searchValue = binding.edProductSearch.getInputString();
            isFiltrate = false;
            SearchHistoryUtils.addSearchHistoryBean(new SearchHistoryBean(searchValue, 0L));
            viewModel.listProducts(SearchProductActivity.this, true, searchValue);
            binding.smartRefreshLayout.setNoMoreData(false);
            binding.historyRecyclerView.setVisibility(View.GONE);
            binding.rlCategory.setVisibility(View.GONE);
            binding.categoryRecyclerView.setVisibility(View.GONE);
            // Closes the keyboard so the results grid is not covered.
            InputTools.hideInputMethod(this);
        } else if (v.getId() == R.id.iv_history_del) {
            // Clears the stored history, then hides the history row and its delete row.
            SearchHistoryUtils.delSearchHistoryList();
            binding.rlHistoryDel.setVisibility(View.GONE);
            binding.historyRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A false refresh flag makes the repository advance its shared page counter by one before
        // requesting.
        if(isFiltrate){
            viewModel.catetoryListProducts(this, false, catetoryMsg);
        }else {
            viewModel.listProducts(this, false, searchValue);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(isFiltrate){
            viewModel.catetoryListProducts(this, true, catetoryMsg);
        }else {
            viewModel.listProducts(this, true, searchValue);
        }
        // A refresh restarts at page one, so a no-more-data state from the old last page is
        // cleared.
        binding.smartRefreshLayout.setNoMoreData(false);
    }
}
