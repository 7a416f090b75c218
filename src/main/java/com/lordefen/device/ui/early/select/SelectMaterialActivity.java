/*
 * Lets the user pick up to nine images from the material rows in the "earlyMaterialRes" extra,
 * then moves on to the print screen with the chosen ones. initViews reads the extras and sets up a
 * three-column grid. Its click handler toggles each row's select flag, keeps the adapter's
 * full-selection cover in step and updates the next-step button's count, background and
 * clickability. Selection state lives only on the row objects in rowsBeanList, which
 * getSelectedCount and getSelectedElement scan. Tapping next step bundles the selected rows under
 * "pre_study_beans" and passes them to IntentUtils.goPreStudyPrint.
 */
package com.lordefen.device.ui.early.select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivitySelectMaterialBinding;
import com.lordefen.device.ui.chooseImg.RxAdapterImage;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.lordefen.module_base.base_util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectMaterialActivity extends BaseMvvmActivity<ActivitySelectMaterialBinding, SelectMaterialViewModel> implements View.OnClickListener {

    private RxAdapterSelectImage rxAdapterSelectImage;
    private String title;
    /**
     * Rows of the intent's material, left null when the extra is missing. Every selection flag is
     * read from and written to these same objects.
     */
    private List<EarlyMaterialRes.RowsBean> rowsBeanList;
    private EarlyMaterialRes selectEarlyMaterial;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_material;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViews() {
        super.initViews();
        title = getIntent().getStringExtra("title");
        selectEarlyMaterial = getIntent().getParcelableExtra("earlyMaterialRes");
        if (null != selectEarlyMaterial) {
            rowsBeanList = selectEarlyMaterial.getRows();
        }
        viewModel.setTitleText(title);
        binding.ivNextStep.setOnClickListener(this);
        // The button label starts at zero selected, and the format string takes the count as its
        // argument.
        binding.ivNextStep.setText(getString(R.string.string_choose_image_next, 0));
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.setHasFixedSize(true);
        rxAdapterSelectImage = new RxAdapterSelectImage(new ArrayList<EarlyMaterialRes.RowsBean>());
        binding.recycler.setAdapter(rxAdapterSelectImage);
        rxAdapterSelectImage.setOnItemClickListener(new RxAdapterImage.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                WidgetUtil.antiFastClick(v);
                // rowsBeanList is indexed with the adapter position, so the adapter must show this
                // same list in the same order.
                EarlyMaterialRes.RowsBean bean = rowsBeanList.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    // Removing any selection drops the count below nine, so the cover comes off
                    // every tile.
                    rxAdapterSelectImage.setMaxSelect(false);
                    rxAdapterSelectImage.refresh(rowsBeanList);
                } else {
                    // The count is taken before this tap. With 8 already chosen, the pick goes
                    // through and count + 1 equals 9, so the adapter covers every other tile. With
                    // 9 chosen, the tap changes nothing.
                    int count = getSelectedCount();
                    if (count < 9) {
                        bean.setSelect(true);
                        if ((count + 1) == 9) {
                            rxAdapterSelectImage.setMaxSelect(true);
                        } else {
                            rxAdapterSelectImage.setMaxSelect(false);
                        }
                        rxAdapterSelectImage.refresh(rowsBeanList);
                    }
                }
                int selectCount = getSelectedCount();
                if (selectCount > 9) {
                    binding.ivNextStep.setText(getString(R.string.string_choose_image_next, 9));
                } else {
                    // At least one pick enables the button with the rounded 24 background. Zero
                    // picks grey it out and make it unclickable.
                    if (selectCount > 0) {
                        binding.ivNextStep.setBackground(ResourceUtil.getRoundBtnBg(SelectMaterialActivity.this, 24));
                        binding.ivNextStep.setClickable(true);
                        binding.ivNextStep.setFocusable(true);
                    }else {
                        binding.ivNextStep.setBackground(getDrawable(R.drawable.bg_shape_24_e6e6e6));
                        binding.ivNextStep.setClickable(false);
                        binding.ivNextStep.setFocusable(false);
                    }
                    binding.ivNextStep.setText(getString(R.string.string_choose_image_next, selectCount));
                }
            }
        });
        if (null != rowsBeanList && rowsBeanList.size() > 0) {
            rxAdapterSelectImage.setHasCamera(true);
            rxAdapterSelectImage.refresh(rowsBeanList);
        }
    }

    private int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < rowsBeanList.size(); i++) {
            if (rowsBeanList.get(i).isSelect()) {
                count++;
            }
        }
        return count;
    }

    private ArrayList<EarlyMaterialRes.RowsBean> getSelectedElement() {
        ArrayList<EarlyMaterialRes.RowsBean> selectedElements = new ArrayList<>();
        for (EarlyMaterialRes.RowsBean bean : rowsBeanList) {
            if (bean.isSelect()) {
                selectedElements.add(bean);
            }
        }
        return selectedElements;
    }

    @Override
    public void onClick(View v) {
        // The selected rows are passed in list order, not in the order they were tapped.
        if (v.getId() == R.id.iv_next_step) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pre_study_beans", getSelectedElement());
            IntentUtils.goPreStudyPrint(this, bundle);
        }
    }
}
