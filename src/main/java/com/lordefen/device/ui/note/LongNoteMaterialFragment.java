/*
 * Shows one category of material images, chosen by the parent and module ids given to newInstance,
 * in a grid with pull-to-refresh and load-more paging. Loading goes through LongNoteViewModel:
 * refresh and load-more both call getMaterialList. The fragment then reacts to
 * materialListLiveData by replacing or appending rows, and to moreLiveData by switching off
 * further loading. Tapping an item posts its preview image URL on the LiveDataBus channel
 * "select_material".
 */
package com.lordefen.device.ui.note;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.R;
import com.lordefen.device.databinding.FragmentLongNoteMaterialBinding;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.AbstractMap;
import java.util.List;

public class LongNoteMaterialFragment extends BaseMvvmFragment<FragmentLongNoteMaterialBinding, LongNoteViewModel> implements OnRefreshLoadMoreListener {
    private static final String PARENT_PARAM = "parentId";
    private static final String MODULE_PARAM = "moduleId";
    private RxAdapterDiyMaterial newDiyMaterialAdapter;

    private String mParentId;
    private String mModuleId;

    /**
     * The ids go into the arguments Bundle rather than into fields, so they survive the fragment
     * being recreated; onCreate reads them back.
     */
    public static LongNoteMaterialFragment newInstance(String parentId, String moduleId) {
        LongNoteMaterialFragment fragment = new LongNoteMaterialFragment();
        Bundle args = new Bundle();
        args.putString(PARENT_PARAM, parentId);
        args.putString(MODULE_PARAM, moduleId);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null and are passed as null in every material request.
        if (getArguments() != null) {
            mParentId = getArguments().getString(PARENT_PARAM);
            mModuleId = getArguments().getString(MODULE_PARAM);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        newDiyMaterialAdapter =  new RxAdapterDiyMaterial(R.layout.item_new_diy_material);
        binding.logoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.logoRv.setAdapter(newDiyMaterialAdapter);
        // This grid manager replaces the linear one set above, so items show five per row.
        binding.logoRv.setLayoutManager(new GridLayoutManager(getContext(), 5));

        viewModel.moreLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any value from moreLiveData marks the list as exhausted; the string payload is
                // ignored.
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });

        viewModel.materialListLiveData.observe(this, new Observer<AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>>>() {
            @Override
            public void onChanged(AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>> booleanListSimpleEntry) {
                // The entry's key separates a refresh (true, replace all rows) from a page load
                // (false, append). Both spinners are stopped even for a null entry, so the refresh
                // layout does not stay stuck loading.
                if (booleanListSimpleEntry != null) {
                    List<Jd11TemplateItemRes.RowsBean> data = booleanListSimpleEntry.getValue();
                    if (booleanListSimpleEntry.getKey()) {
                        newDiyMaterialAdapter.setNewInstance(data);
                    } else {
                        newDiyMaterialAdapter.addData(data);
                    }
                }
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The first page is requested as a refresh, so the adapter data is replaced rather than
        // appended.
        viewModel.getMaterialList(true, "3", "", "",  mModuleId,mParentId);
        binding.smartRefreshLayout.setNoMoreData(false);
        newDiyMaterialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Jd11TemplateItemRes.RowsBean re = (Jd11TemplateItemRes.RowsBean)adapter.getData().get(position);
                LiveDataBus.get().with("select_material").postValue(re.getPreviewImageUrl());
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_long_note_material;
    }



    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for the next page; the false key in the reply makes the observer append.
        viewModel.getMaterialList(false, "3", "", "",  mModuleId,mParentId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getMaterialList(true, "3", "", "",  mModuleId,mParentId);
        // Refresh turns loading-more back on, undoing any end-of-data flag set earlier through
        // moreLiveData.
        binding.smartRefreshLayout.setNoMoreData(false);
    }

}
