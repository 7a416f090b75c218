/*
 * Shows saved materials from the local database in a two-column grid, with a manage mode for
 * selecting and deleting them. The view model's queryAll posts the list to matListLiveData, and
 * its observer hands the list to the adapter. Deletions go through the view model and are followed
 * by another queryAll. In manage mode the per-item check icons and the select-all checkbox update
 * each other through checkAll and selectAll. The AllCheck flag stops a programmatic uncheck from
 * clearing every selection.
 */
package com.lordefen.device.ui.early.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityFavoriteListBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 收藏夹
 */

public class FavoriteListActivity extends BaseMvvmActivity<ActivityFavoriteListBinding, FavoriteListViewModel> implements View.OnClickListener {

private RxAdapterFavoriteMat rxAdapterFavoriteMat;
    /**
     * isEdit switches between browsing, where a row tap opens details, and managing, where the
     * bottom bar and check icons are shown.
     */
    private boolean isEdit=false;
    /**
     * AllCheck is normally true. checkAll sets it false just before unchecking cbAll itself, and
     * the checkbox listener consumes it once and resets it.
     */
    private boolean AllCheck=true;
    /**
     * Holds the latest non-null list from the observer. It stays null until the first query
     * arrives, and the checkbox and delete handlers test for that.
     */
    private List<EarlyMaterialBean> favoriteMatList;
    private View emptyNcltView;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_favorite_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        setRightText(getResources().getString(R.string.string_manage));
        setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the mode and swaps the right text between manage and cancel. It
                // also rebinds every row through setEdit, so the check icons appear or hide.
                if (isEdit){
                    isEdit=false;
                    setRightText(getResources().getString(R.string.string_manage));
                    binding.rlBottom.setVisibility(View.GONE);
                }else {
                    isEdit=true;
                    setRightText(getResources().getString(R.string.string_cancel));
                    binding.rlBottom.setVisibility(View.VISIBLE);
                }
                rxAdapterFavoriteMat.setEdit(isEdit);
            }
        });

        rxAdapterFavoriteMat = new RxAdapterFavoriteMat(R.layout.rx_item_favorite_mat_layout,isEdit);
        binding.recycler.setLayoutManager(new GridLayoutManager(this,2));
        binding.recycler.setAdapter(rxAdapterFavoriteMat);
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
        rxAdapterFavoriteMat.setEmptyView(emptyNcltView);

        //解决刷新item闪烁问题
        ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        viewModel.matListLiveData.observe(this, new Observer<List<EarlyMaterialBean>>() {
            @Override
            public void onChanged(List<EarlyMaterialBean> earlyMaterialBeans) {
                if (earlyMaterialBeans!=null){
                    favoriteMatList = earlyMaterialBeans;
                     rxAdapterFavoriteMat.setNewInstance(favoriteMatList);
                }
            }
        });

        LiveDataBus.get().with("skip_tab", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // Any value posted on the skip_tab bus closes this screen, whatever the
                        // integer is.
                        finish();
                    }
                });

        viewModel.queryAll();

        rxAdapterFavoriteMat.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                EarlyMaterialBean daListBean = rxAdapterFavoriteMat.getData().get(position);
                // Only taps on the check icon toggle selection, since it is the child view the
                // adapter registers for child clicks. checkAll then brings cbAll in line with the
                // new count.
                if (view.getId()==R.id.iv_mat_select){
                    if (daListBean.isSelect()){
                        daListBean.setSelect(false);
                    }else {
                        daListBean.setSelect(true);
                    }
                    rxAdapterFavoriteMat.notifyItemChanged(position);
                    checkAll();
                }

            }
        });

        rxAdapterFavoriteMat.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!isEdit){
                    EarlyMaterialBean earlyMaterialBean = (EarlyMaterialBean) adapter.getData().get(position);
                    IntentUtils.goEarlyEducationDetails(FavoriteListActivity.this,earlyMaterialBean);
                }

            }
        });
    }

    @Override
    public void initEvents() {
        super.initEvents();
        binding.cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(FavoriteListActivity.this.favoriteMatList!=null){
                    if (favoriteMatList.size()>0){
                        // When the flag is false, the change came from checkAll unchecking the box
                        // because not every item is selected. Selections are left as they are, and
                        // the flag is reset for the next user tap.
                        if (!AllCheck){
                            AllCheck=true;
                            return;
                        }
                        selectAll(b);
                    }
                }
            }
        });
        binding.tvDelect.setOnClickListener(this);
    }

    /**
     * Counts selected items and syncs cbAll. For 3 items with 2 selected while cbAll is checked,
     * it sets AllCheck false and unchecks cbAll, so the two stay selected. With 3 of 3 selected
     * and cbAll unchecked, it checks cbAll, and the listener's selectAll(true) then finds nothing
     * to change.
     */
    private void checkAll(){
        if (rxAdapterFavoriteMat.getData()!=null){
            // The latch is counted down once per item on this same thread, so await returns as
            // soon as the loop ends.
            CountDownLatch latch = new CountDownLatch(rxAdapterFavoriteMat.getData().size());
            int i=0;
            for (EarlyMaterialBean daListBean:  rxAdapterFavoriteMat.getData()) {
                if (daListBean.isSelect()){
                    i++;
                }
                latch.countDown();
            }
            try {
                latch.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }


            if (binding.cbAll.isChecked()) {
                //判断不相等的时候才吧全选变成不是全选
                if (i==0||i!=rxAdapterFavoriteMat.getData().size()){
                    AllCheck=false;
                    binding.cbAll.setChecked(false);
                }

            }

            //全部选中时勾选全选
            if (i!=0){
                if (!binding.cbAll.isChecked()) {
                    if (i==rxAdapterFavoriteMat.getData().size()){
                        binding.cbAll.setChecked(true);
                    }
                }
            }
        }

    }

    /**
     * Sets every item's select flag to check and rebinds all rows only if at least one flag
     * changed. isFullySelected stays true only when every item already matched check, and then no
     * rebind happens.
     */
    private void selectAll(boolean check){
        CountDownLatch latch = new CountDownLatch(rxAdapterFavoriteMat.getData().size());
        boolean isFullySelected=true;
        for (int i=0;i<rxAdapterFavoriteMat.getData().size();i++) {

            if (rxAdapterFavoriteMat.getData().get(i).isSelect()!=check){
                rxAdapterFavoriteMat.getData().get(i).setSelect(check);
                isFullySelected=false;
            }
            latch.countDown();
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        if(!isFullySelected){
            rxAdapterFavoriteMat.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId()==R.id.tv_delect){
            if (favoriteMatList!=null){
                if (favoriteMatList.size()>0){
                    // Every selected item is deleted by id, then queryAll reloads the list, and
                    // the new value reaches the adapter through the observer.
                    for (EarlyMaterialBean  daListBean:favoriteMatList) {
                        if (daListBean.isSelect()){
                            viewModel.deleteLocalMarById(daListBean.getId());
                        }
                    }
                    viewModel.queryAll();
                }
            }
            // Unchecking cbAll here goes through its listener. If the box was checked and AllCheck
            // is true, selectAll(false) clears the select flags in the adapter's current data.
            binding.cbAll.setChecked(false);
        }
    }
}
