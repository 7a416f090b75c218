/*
 * Shows early education categories from EarlyEducationViewModel in a pull-to-refresh list. Results
 * posted to the view model's LiveData replace the adapter's data and end the refresh, and pulling
 * down repeats the same request. Tapping the second row opens the tracing DIY screen, while any
 * other row opens that category's children. Any skip_tab event on LiveDataBus closes the screen.
 */
package com.lordefen.device.ui.early;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityEarlyEducationBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.EarlyEducationBean;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.quanoza.library_db.entity.EarlyMaterialBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EarlyEducationActivity extends BaseMvvmActivity<ActivityEarlyEducationBinding, EarlyEducationViewModel> implements OnRefreshLoadMoreListener {

    private RxAdapterEarlyEducationList rxAdapterEarlyEducationList;
    private View emptyNcltView;

    @Override
    public void initViews() {
        super.initViews();
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The fetch starts before the adapter is created. Results arrive through postValue, which
        // delivers them on the main thread after initViews has returned, so the adapter exists by
        // then.
        viewModel.getEarlyEducation(this,5,"PD-Q2");
        binding.smartRefreshLayout.setEnableLoadMore(false);
        viewModel.earlyEducationLiveData.observe(this, new Observer<List<EarlyEducationBean>>() {
            @Override
            public void onChanged(List<EarlyEducationBean> earlyEducationBeans) {
                binding.smartRefreshLayout.finishRefresh();
                // setNewInstance replaces the whole list with the posted one rather than appending
                // to it.
                rxAdapterEarlyEducationList.setNewInstance(earlyEducationBeans);
            }
        });
        // Any value on this channel closes the screen, and the integer itself is not read.
        LiveDataBus.get().with("skip_tab", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
               finish();
            }
        });
        rxAdapterEarlyEducationList = new RxAdapterEarlyEducationList(R.layout.rx_item_early_education_list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(EarlyEducationActivity.this));
        binding.recycler.setAdapter(rxAdapterEarlyEducationList);
        // Inflated with no parent. The adapter shows this view in place of rows when its data list
        // is empty.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
        rxAdapterEarlyEducationList.setEmptyView(emptyNcltView);
        rxAdapterEarlyEducationList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position 1 is a fixed entry. It opens the tracing DIY screen with an empty
                // bundle and does not read that bean's children.
                if(position==1){
                    Bundle bundle = new Bundle();
                    IntentUtils.goTracingDiy(EarlyEducationActivity.this, bundle);
                    return;
                }
                EarlyEducationBean earlyEducationBean =(EarlyEducationBean) adapter.getData().get(position);
                ArrayList<EarlyMaterialBean> children = earlyEducationBean.getChildren();
                IntentUtils.goEarlyEducationList(EarlyEducationActivity.this,children,earlyEducationBean.getLabel());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Uses the same arguments as the first load. When offline, the view model shows a toast
        // and posts nothing.
        viewModel.getEarlyEducation(this,5,"PD-Q2");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_early_education;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
