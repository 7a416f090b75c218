/*
 * Shows the user's saved shipping addresses and lets them add, copy, edit or delete entries. When
 * opened with type 1, the user can instead pick one entry and return it to the caller. The list is
 * fetched through the view model on every onResume, so coming back from the add/edit screen
 * refreshes it. A confirmed delete goes through the view model, whose delLiveData triggers a
 * reload shown with a progress dialog. Every list that arrives passes through the
 * addressListLiveData observer, which marks the entry matching addressid as selected before giving
 * the list to the adapter.
 */
package com.quanoza.module_shopping.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityShoppingAddressListBinding;
import com.quanoza.module_shopping.utils.IntentUtils;

import java.util.List;

/**
 * 收货地址列表页
 */
public class ShoppingAddressListActivity extends BaseMvvmActivity<ActivityShoppingAddressListBinding, ShoppingAddressListViewModel>
        implements View.OnClickListener {


    private RxAdapterAddressList rxAdapterAddressList;
    /**
     * type is read from the "type" extra, defaulting to 3; only the value 1 enables selection
     * mode.
     */
    private int type, delPosition;//1是选择地址
    /**
     * Id of the address the caller currently has chosen; used only to pre-mark the matching row in
     * selection mode.
     */
    private String addressid;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_address_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.rlAddAddress.setOnClickListener(this);

        // With the default of 3, a plain row tap does nothing; only the child icons act.
        type = getIntent().getIntExtra("type", 3);//1是选择地址
        addressid = getIntent().getStringExtra("addressid");

        rxAdapterAddressList = new RxAdapterAddressList(R.layout.item_address_list_layout);
        binding.addressListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.addressListRv.setAdapter(rxAdapterAddressList);

        viewModel.addressListLiveData.observe(this, new Observer<List<AddressInfo>>() {
            @Override
            public void onChanged(List<AddressInfo> addressInfoList) {

                // Marks rows only in selection mode with a non-empty id and a non-empty list.
                // Every entry whose id equals addressid is marked, and no match marks nothing.
                if(type == 1 && !TextUtils.isEmpty(addressid) && addressInfoList.size()>0){
                    for(AddressInfo addressInfo:addressInfoList){
                        if(addressid.equals(addressInfo.getId())){
                            addressInfo.setSelect(true);
                        }
                    }
                }

                // setNewInstance makes this list object the adapter's data, so the select flags
                // set above are what convert reads.
                rxAdapterAddressList.setNewInstance(addressInfoList);
            }
        });

        viewModel.delLiveData.observe(this, new Observer<String>() {//删除成功,重新刷新列表
            @Override
            public void onChanged(String res) {
                // The posted string is ignored; any delete success just reloads the list with a
                // progress dialog.
                viewModel.getAddressListDialog(ShoppingAddressListActivity.this);
            }
        });

        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first onCreate, so the initial load happens here, after
        // initViews has set up the observers.
        viewModel.getAddressList();
    }

    private void initList() {
        rxAdapterAddressList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In selection mode, the tapped AddressInfo is returned as the "addressInfo" extra
                // with RESULT_OK and the screen closes.
                if (type == 1) {
                    AddressInfo addressInfo = (AddressInfo) adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("addressInfo", addressInfo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });

        rxAdapterAddressList.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AddressInfo addressInfo = (AddressInfo) adapter.getData().get(position);
                // Copy opens the add/edit screen in "add" mode prefilled with this entry, while
                // edit uses "change". Either way the list reloads in onResume on return.
                if (view.getId() == R.id.iv_copy) {
                    IntentUtils.goAddAddress(ShoppingAddressListActivity.this, "add", addressInfo);

                } else if (view.getId() == R.id.iv_edit) {
                    IntentUtils.goAddAddress(ShoppingAddressListActivity.this, "change", addressInfo);

                } else if (view.getId() == R.id.iv_del) {

                    showDelDialog(addressInfo.getId());

                }
            }
        });

    }

    /**
     * Asks for confirmation before deleting. "No" and cancelling only close the dialog; "yes"
     * starts the delete for this id and then closes it.
     */
    private void showDelDialog(String id) {
        CustomProgress customProgress = new CustomProgress(this);
        customProgress.show(getResources().getString(R.string.string_dialog_del_hint),
                getString(R.string.string_no),
                getString(R.string.string_yes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customProgress.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.delAddress(ShoppingAddressListActivity.this, id);
                        customProgress.dismiss();
                    }
                }
                , true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        customProgress.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_add_address) {
            IntentUtils.goAddAddress(this, "add", null);
        }
    }
}
