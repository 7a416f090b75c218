/*
 * Lists the user's earlier submissions for the promotion whose id arrives in the intent extra
 * "id". initViews sets up the adapter with a no-data view, asks the view model for the history,
 * and observes listLiveData. The request is made before the observer is attached, which is fine
 * because LiveData hands its latest value to a newly active observer.
 */
package com.quanoza.module_shopping.appraise;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.PromotionSubmitListRes;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityAppraiseHistoryBinding;

public class AppraiseHistoryActivity extends BaseMvvmActivity<ActivityAppraiseHistoryBinding, AppraiseViewModel> {
    private String idMsg;
    private View emptyNcltView;
    private RxAdapterAppraiseHistory rxAdapterAppraiseHistory;
    @Override
    public void initViews() {
        super.initViews();
        idMsg = getIntent().getStringExtra("id");
        rxAdapterAppraiseHistory=new RxAdapterAppraiseHistory(R.layout.rx_item_appraise_history_layout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rxAdapterAppraiseHistory);
        // Inflated with no parent, so it has no container to attach to until the adapter takes it
        // as the empty view.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rxAdapterAppraiseHistory.setEmptyView(emptyNcltView);
        viewModel.getAppraiseHistory(idMsg,"1");
        viewModel.listLiveData.observe(this, new Observer<PromotionSubmitListRes>() {
            @Override
            public void onChanged(@Nullable PromotionSubmitListRes promotionSubmitListRes) {
                // Empty or null rows leave the adapter as it is, so the empty view stays. A null
                // response does the same.
                if(promotionSubmitListRes!=null&&promotionSubmitListRes.getRows()!=null&&promotionSubmitListRes.getRows().size()>0){
                    rxAdapterAppraiseHistory.setNewInstance(promotionSubmitListRes.getRows());
                }
            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_appraise_history;
    }

    @Override
    protected int initVariableId() {
        return com.chad.library.BR.viewModel;
    }
}
