/*
 * Shows A4 templates as a two-pane picker, with a vertical list of categories on the left and a
 * two-column grid of that category's templates on the right, both filled from the view model.
 * Clicking a category moves the selection flag to it, reloads the grid for it and redraws both
 * adapters. Clicking a template first checks for a network connection. If one is connected, it
 * works out the label width and height from the saved printer entry or from the shared Config,
 * writes them back into Config, and passes them with the chosen item to the PDF preview screen.
 */
package com.lordefen.device.ui.template;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityA4TemplateListBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;

import java.util.List;

public class A4TemplateListActivity extends BaseMvvmActivity<ActivityA4TemplateListBinding, A4TemplateListViewModel> {

    private RxAdapterTemplateType rxAdapterTemplateType;
    private RxAdapterTemplateA4Item rxAdapterTemplateA4Item;
    /**
     * The same list instance is handed to the type adapter, so selection flags are flipped on it
     * directly and the adapter is then rebound to it.
     */
    private List<TemplateTypeBean> templateTypeBeanList;
    /**
     * This list is replaced on each category click, and item clicks index into it, so it must
     * always be the list the grid adapter is currently showing.
     */
    private List<TemplateItemBean> templateItemBeanList;
    /**
     * Index of the selected category. It starts at 0 because the grid is first loaded from entry
     * 0, so the first click clears that entry's flag.
     */
    private int clickPosition = 0;
    /**
     * Holds the last template clicked; it is read only while building the bundle for the preview
     * screen.
     */
    TemplateItemBean curSelectTemplate = null;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a4_template_list;
    }


    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViews() {
        super.initViews();
        //初始化左侧类型适配器
        templateTypeBeanList = viewModel.getA4TemplateType(this);
        rxAdapterTemplateType = new RxAdapterTemplateType(R.layout.rx_item_template_type);
        binding.rvType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvType.setAdapter(rxAdapterTemplateType);
        rxAdapterTemplateType.setNewInstance(templateTypeBeanList);


        //初始化右侧适配器
        rxAdapterTemplateA4Item = new RxAdapterTemplateA4Item(R.layout.rx_item_template_a4_item);
        binding.rvTypeList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvTypeList.setAdapter(rxAdapterTemplateA4Item);
        // The view model always returns five categories, so index 0 exists. When offline, this
        // call returns an empty list, and the grid starts empty.
        templateItemBeanList = viewModel.getA4TemplateTypeItem(this,templateTypeBeanList.get(0));
        rxAdapterTemplateA4Item.setNewInstance(templateItemBeanList);



        initListener();
        // Sets the top-bar title again after the adapters are wired, using the same string the
        // view model's constructor already applied.
        viewModel.setTitle(getResources().getString(R.string.string_template));
    }

    private void initListener() {
        rxAdapterTemplateType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TemplateTypeBean dateListBean = templateTypeBeanList.get(position);
                if (clickPosition != -1) {
                    // The previous flag is cleared before the new one is set, so only one category
                    // stays marked. Clicking the already selected row clears that entry and then
                    // sets it again.
                    templateTypeBeanList.get(clickPosition).setSelect(false);
                }
                clickPosition = position;
                dateListBean.setSelect(true);
                // The adapter is rebound to the same list and notified so that every row redraws
                // from the updated flags.
                rxAdapterTemplateType.setNewInstance(templateTypeBeanList);
                rxAdapterTemplateType.notifyDataSetChanged();
                // Reloads the items for the clicked category. The view model's offline check may
                // return an empty list here, which then clears the grid.
                templateItemBeanList = viewModel.getA4TemplateTypeItem(A4TemplateListActivity.this,dateListBean);
                rxAdapterTemplateA4Item.setNewInstance(templateItemBeanList);
                rxAdapterTemplateA4Item.notifyDataSetChanged();
            }
        });

        rxAdapterTemplateA4Item.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opening a template needs a connection. When offline, the click only shows a
                // toast, and the selection and Config are left unchanged.
                if (!isNetworkAvailable()) {
                    Toast.makeText(A4TemplateListActivity.this,getResources().getString(R.string.string_not_network),Toast.LENGTH_SHORT).show();
                    return;
                }
                Bundle bundle = new Bundle();
                curSelectTemplate = templateItemBeanList.get(position);

//                获取缓存的设备宽高信息
                int labelWidth;
                int labelHeight;
                // Looks up the saved printer by the name and address stored under these preference
                // keys. A null result means there is no match, and the Config values are used
                // unchanged.
                FixDeviceBean fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
                if (fixDeviceBean != null) {
                    // On roll paper the width always comes from the printer's unit size. The
                    // height depends on whether the roll is continuous.
                    if (fixDeviceBean.getPaperType() == PaperType.ROLL) {
                        UnitSizeBean unitSizeBean = fixDeviceBean.getUnitSizeBean();
                        labelWidth = unitSizeBean.getWidth();
                        Config.get().setLabelWidth(labelWidth);
                        if (fixDeviceBean.isContinuos()) {
                            // A continuous roll gives no fixed height, so the height is scaled
                            // from the width: a width of 40 gives 40 × 1.3043478375000002 ≈ 52.17,
                            // which the int cast truncates to 52.
                            labelHeight = (int) (labelWidth * 1.3043478375000002);
                            Config.get().setLabelHeight(labelHeight);
                        } else {
                            labelHeight = unitSizeBean.getHeight();
                            Config.get().setLabelHeight(labelHeight);
                        }
                    } else {
                        UnitSizeBean unitSizeBean = fixDeviceBean.getUnitSizeBean();
                        labelWidth = unitSizeBean.getWidth();
                        labelHeight = unitSizeBean.getHeight();
                        // Sizes are written to Config so that the fallback branch, used when no
                        // printer matches, reads the latest known values next time.
                        Config.get().setLabelWidth(labelWidth);
                        Config.get().setLabelHeight(labelHeight);
                    }

                } else {
                    // With no saved printer, the sizes stored in Config by an earlier click or
                    // elsewhere are reused.
                    labelWidth = Config.get().getLabelWidth();
                    labelHeight = Config.get().getLabelHeight();
                }

                // These are the keys the preview screen receives: the parcelable item and both
                // label dimensions.
                bundle.putParcelable("item",curSelectTemplate);
                bundle.putInt("labelWidth",labelWidth);
                bundle.putInt("labelHeight",labelHeight);
                IntentUtils.goPdfShow(A4TemplateListActivity.this,bundle);

            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A missing
     * ConnectivityManager counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }


}
