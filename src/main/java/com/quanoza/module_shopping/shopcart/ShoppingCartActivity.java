/*
 * initViews wires the list, refresh and buttons, then loads page 1. Each page answer restores
 * check marks from checkedIds before it replaces or extends the adapter data. Count changes and
 * deletions go to the server and end in reload, which refetches page 1 and pings the cart badge
 * through the bus. An order placed from the cart triggers the same reload through place_refresh.
 * showTotal recomputes the total and the select-all mark from the adapter data after every change,
 * and checkout passes the checked rows to the order screen as type 2.
 */
package com.quanoza.module_shopping.shopcart;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.CartInfo;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityShoppingCartBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The shopping cart: the rows of the cart with their counts, a check mark per row and for all,
 * the total of the checked rows, deleting the checked rows and checking them out.
 */
public class ShoppingCartActivity extends BaseMvvmActivity<ActivityShoppingCartBinding, ShoppingCartViewModel>
        implements View.OnClickListener, OnRefreshLoadMoreListener {

    private RxAdapterShoppingCart rxAdapterShoppingCart;
    /** Ids of the checked rows; kept across reloads of the list. */
    private final Set<String> checkedIds = new HashSet<>();

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        rxAdapterShoppingCart = new RxAdapterShoppingCart(R.layout.item_shopping_cart_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(rxAdapterShoppingCart);
        // Shown by the adapter whenever its data is empty.
        rxAdapterShoppingCart.setEmptyView(getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.rlAllSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvCheckout.setOnClickListener(this);
        binding.tvCheckout.setBackground(ResourceUtil.getRoundBtnBg(this, 8));

        // A tap on the row body opens the product; the check mark, minus and add arrive as child
        // clicks instead.
        rxAdapterShoppingCart.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            IntentUtils.goProductDetilas(this, rxAdapterShoppingCart.getItem(position).getProductId());
        });
        rxAdapterShoppingCart.setOnItemChildClickListener((adapter, view, position) -> onRowClick(view, rxAdapterShoppingCart.getItem(position)));

        // Any value means the last page was reached, so load-more stops until a refresh resets it.
        viewModel.moreLiveData.observe(this, s -> binding.smartRefreshLayout.setNoMoreData(true));
        viewModel.orderLiveData.observe(this, entry -> {
            if (entry != null) {
                for (CartInfo info : entry.getValue()) {
                    // A row comes back checked only if its id is in checkedIds and it is still
                    // available. Example: a checked row that ran out of stock reloads unchecked,
                    // though its id stays in the set.
                    info.setChecked(checkedIds.contains(info.getId()) && RxAdapterShoppingCart.isAvailable(info));
                }
                // A true key is a first page and replaces the list; false is a further page and is
                // appended.
                if (entry.getKey()) {
                    rxAdapterShoppingCart.setNewInstance(entry.getValue());
                } else {
                    rxAdapterShoppingCart.addData(entry.getValue());
                }
            }
            // Both spinners stop whichever one ran, and also when the entry is null.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            // The total and select-all mark follow the list just loaded.
            showTotal();
        });
        // A changed count or a removed row changes the cart: reload it and tell the badges.
        viewModel.changeCartLiveData.observe(this, s -> reload());
        viewModel.delLiveData.observe(this, s -> reload());
        // An order placed from the cart has taken its rows out of the cart.
        LiveDataBus.get().with("place_refresh", String.class).observe(this, s -> reload());

        // The first load is a refresh, so the repository starts at page 1.
        viewModel.getCartList(true);
    }

    private void reload() {
        // Tells the badge observers the cart changed, then loads from page 1 with load-more
        // enabled again.
        LiveDataBus.get().with("cart_number").postValue("");
        viewModel.getCartList(true);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    private void onRowClick(View view, CartInfo item) {
        if (view.getId() == R.id.rl_cart_select) {
            // Unavailable rows ignore the check mark, so they never count in the total or in
            // checkedIds.
            if (!RxAdapterShoppingCart.isAvailable(item)) {
                return;
            }
            item.setChecked(!item.getChecked());
            if (item.getChecked()) {
                checkedIds.add(item.getId());
            } else {
                checkedIds.remove(item.getId());
            }
            // The whole list is redrawn because the select-all state can change along with the
            // row.
            rxAdapterShoppingCart.notifyDataSetChanged();
            showTotal();
        } else if (view.getId() == R.id.iv_minus || view.getId() == R.id.iv_add) {
            // The count is not changed locally. The new value goes to the server, and
            // changeCartLiveData's reload brings it back. Example: count 2 with add and a stock of
            // 5 sends 3.
            int count = item.getCount() + (view.getId() == R.id.iv_add ? 1 : -1);
            // The count stays between 1 and the stock of the listing; removing goes by delete.
            if (count < 1 || count > item.getAfnFulfillableQuantity()) {
                return;
            }
            CartBean cartBean = new CartBean();
            cartBean.setId(item.getId());
            cartBean.setProductId(item.getProductId());
            cartBean.setProductListingId(item.getProductListingId());
            cartBean.setCount(count);
            viewModel.changeCartItem(cartBean);
        }
    }

    private ArrayList<CartInfo> checkedRows() {
        ArrayList<CartInfo> rows = new ArrayList<>();
        // Only rows already loaded into the adapter are considered, so a checked id on a page not
        // yet loaded is not counted.
        for (CartInfo info : rxAdapterShoppingCart.getData()) {
            if (info.getChecked()) {
                rows.add(info);
            }
        }
        return rows;
    }

    /** Shows the sum of price times count of the checked rows, and the select-all mark. */
    private void showTotal() {
        BigDecimal total = BigDecimal.ZERO;
        List<CartInfo> rows = checkedRows();
        for (CartInfo info : rows) {
            // Example: a price of 12.50 times a count of 3 adds 37.50, shown as "$ 37.50".
            total = total.add(new BigDecimal(info.getShopPrice()).multiply(new BigDecimal(info.getCount())));
        }
        binding.tvTotalPrice.setText(getString(R.string.string_cart_total, "$ " + total.setScale(2, BigDecimal.ROUND_HALF_UP)));
        // Only available rows can be checked, so equal sizes mean every available row is checked.
        // With nothing checked the mark stays off.
        boolean all = !rows.isEmpty() && rows.size() == availableRows().size();
        GlideUtil.getInstance().loadImage(binding.ivAllSelect, all ? ResourceUtil.getResourceIvCheckBox() : R.mipmap.ic_check_no);
    }

    private List<CartInfo> availableRows() {
        List<CartInfo> rows = new ArrayList<>();
        for (CartInfo info : rxAdapterShoppingCart.getData()) {
            if (RxAdapterShoppingCart.isAvailable(info)) {
                rows.add(info);
            }
        }
        return rows;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.rl_all_select) {
            List<CartInfo> available = availableRows();
            // If any available row is unchecked, all of them are checked; otherwise all are
            // unchecked. Example: 2 of 3 checked leads to checking all 3.
            boolean check = checkedRows().size() < available.size();
            for (CartInfo info : available) {
                info.setChecked(check);
                if (check) {
                    checkedIds.add(info.getId());
                } else {
                    checkedIds.remove(info.getId());
                }
            }
            rxAdapterShoppingCart.notifyDataSetChanged();
            showTotal();
        } else if (v.getId() == R.id.tv_delete) {
            List<String> ids = new ArrayList<>();
            for (CartInfo info : checkedRows()) {
                ids.add(info.getId());
            }
            if (ids.isEmpty()) {
                ToastUtils.showLong(getString(R.string.string_select_cart_product));
                return;
            }
            // The ids leave the set before the server answers, so the rows reloaded by delLiveData
            // cannot come back checked.
            checkedIds.removeAll(ids);
            viewModel.delCartItem(ids);
        } else if (v.getId() == R.id.tv_checkout) {
            ArrayList<CartInfo> rows = checkedRows();
            // Checkout needs at least one checked row; the same toast as for delete explains why
            // nothing happens.
            if (rows.isEmpty()) {
                ToastUtils.showLong(getString(R.string.string_select_cart_product));
                return;
            }
            // Type 2: the order is made of cart rows; type 1 is a product bought at once.
            IntentUtils.goPlaceOrder(this, 2, null, rows);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh restarts from page 1 and clears the no-more state that moreLiveData
        // may have set.
        viewModel.getCartList(true);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The repository moves on to the next page number.
        viewModel.getCartList(false);
    }
}
