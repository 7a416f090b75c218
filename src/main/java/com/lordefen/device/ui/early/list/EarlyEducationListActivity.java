/*
 * Shows a two-column grid of early-education materials that the launching intent passes in, under
 * the title from its "title" extra. initViews wires the top-bar buttons and reads the intent's
 * "list" parcelable array and "title" string. It pushes the title into the view model's top bar
 * and hands the list to RxAdapterMaterialList, which renders each card. Tapping a card opens its
 * details screen through IntentUtils, and the favourite icon opens the favourite list. A
 * "skip_tab" event on LiveDataBus closes this screen.
 */
package com.lordefen.device.ui.early.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityEarlyEducationListBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.List;

public class EarlyEducationListActivity extends BaseMvvmActivity<ActivityEarlyEducationListBinding, EarlyEducationListViewModel> implements View.OnClickListener {

    private RxAdapterMaterialList rxAdapterMaterialList;
    private List<EarlyMaterialBean> childrenBeanList;
    private View emptyNcltView;
    private String titleName;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_early_education_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        binding.ivLeft.setOnClickListener(this);
        binding.ivFavorite.setOnClickListener(this);

        // Any Integer posted on "skip_tab" finishes the activity, and the value itself is ignored.
        // Because this activity is the lifecycle owner, delivery stops once it is destroyed.
        LiveDataBus.get().with("skip_tab",Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                finish();
            }
        });

        childrenBeanList = getIntent().getParcelableArrayListExtra("list");
        titleName = getIntent().getStringExtra("title");
        viewModel.setTitleText(titleName);
        rxAdapterMaterialList = new RxAdapterMaterialList(R.layout.rx_item_early_list_layout);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(rxAdapterMaterialList);
        // The view is inflated without a parent so the adapter can attach it itself. It appears
        // when the adapter holds no items.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
        rxAdapterMaterialList.setEmptyView(emptyNcltView);
        rxAdapterMaterialList.setNewInstance(childrenBeanList);
        rxAdapterMaterialList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter's own data rather than childrenBeanList, so
                // the clicked item matches what is on screen.
                EarlyMaterialBean bean = (EarlyMaterialBean)adapter.getData().get(position);
                IntentUtils.goEarlyEducationDetails(EarlyEducationListActivity.this, bean);
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }else if (v.getId() == R.id.iv_favorite){
            IntentUtils.goFavoriteList(this);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
