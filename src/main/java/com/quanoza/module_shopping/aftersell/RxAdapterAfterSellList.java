/*
 * Binds each after-sale record to a list row with three parts: a label for its request type, undo
 * or delete controls chosen by its status, and a nested product list. The nested list holds only
 * that record, and tapping the product opens the record's detail screen through IntentUtils. Taps
 * on the undo and delete views are not handled here. They reach whoever sets this adapter's child
 * click listener.
 */
package com.quanoza.module_shopping.aftersell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.AfterSellInfo;
import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class RxAdapterAfterSellList extends BaseQuickAdapter<AfterSellInfo,BaseViewHolder> {
    public RxAdapterAfterSellList(int layoutResId) {
        super(layoutResId);
        // Registering these ids in the constructor routes taps on them to the adapter's child
        // click listener rather than the row's item click.
        addChildClickViewIds(R.id.tv_undo);
        addChildClickViewIds(R.id.iv_order_del);
    }
    @Override
    protected void convert(BaseViewHolder helper, AfterSellInfo item) {
        TextView msg = helper.getView(R.id.tv_order_state);
        TextView undo = helper.getView(R.id.tv_undo);
        ImageView del = helper.getView(R.id.iv_order_del);

        // Type 1 also swaps the label background. Types 0 and 2 only change the text, and any
        // other type sets neither text nor background here.
        if(item.getType()==1){
            msg.setText(getContext().getString(R.string.string_after_return_for_refund));
            msg.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_10ff4040));
        }else if(item.getType()==0){

            msg.setText(getContext().getString(R.string.string_after_refund_only));
        }else if(item.getType()==2){

            msg.setText(getContext().getString(R.string.string_after_replace_item));
        }
        // Status 0 or 1 shows only undo, status 4 shows only delete, and every other status hides
        // both.
        if(item.getStatus()==0||item.getStatus()==1){
            undo.setVisibility(View.VISIBLE);
            del.setVisibility(View.GONE);
        }else if(item.getStatus()==4){
            undo.setVisibility(View.GONE);
            del.setVisibility(View.VISIBLE);
        }else {
            undo.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A fresh inner adapter is built on each bind. It holds a one-element list with this same
        // record, so the product row reads the after-sale fields. The click handler captures this
        // bind's item and passes its id to the detail screen.
        RxAdapterAfterSellListProduct adapter = new RxAdapterAfterSellListProduct(R.layout.item_after_sell_list_product_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        List<AfterSellInfo> list=new ArrayList<>();
        list.add(item);
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                IntentUtils.goAfterSellDetails(getContext(),item.getId());

            }
        });

    }
}
