/*
 * Lists the saved favourites whose type is "Label" and opens a tapped one for editing. The full
 * list is read from HistoryBeanUtils under the key "FavoriteBeanUtils" and filtered in memory
 * before being shown in a vertical list. Tapping an entry passes it as the "historybean"
 * parcelable to LabelEditActivity and closes this screen.
 */
package com.jalritec.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritec.R;
import com.jalritec.adapter.LabelListAdapter;
import com.jalritec.databinding.ActivityBarcodeListBinding;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelListActivity extends BaseActivity {
    ActivityBarcodeListBinding binding;

    private static final String TAG = "LabelListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBarcodeListBinding.inflate(getLayoutInflater());

        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_favorite_tab));
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        //返回按钮
        binding.mainToolbar.setLeftTitleClickListener(view -> {
            finish();
        });

        setContentView(binding.getRoot());

        setSupportActionBar(binding.mainToolbar);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvData.setLayoutManager(manager);

        // The favourites store holds entries of several types; only those whose type equals
        // "Label" exactly, case-sensitively, are kept.
        List<HistoryBean> typeList = HistoryBeanUtils.getDataList("FavoriteBeanUtils");

        List<HistoryBean> labelList = new ArrayList<>();
        for (HistoryBean favoriteBean : typeList) {
            if("Label".equals(favoriteBean.getType())){
                labelList.add(favoriteBean);
            }
        }

        LabelListAdapter listAdapter = new LabelListAdapter(labelList);
        binding.rvData.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener((view, favoriteBean) -> {
            Bundle bundle = new Bundle();
            // LabelEditActivity receives the chosen entry under the "historybean" key.
            bundle.putParcelable("historybean", favoriteBean);
            startActivity(LabelEditActivity.class, bundle);
            // Finishing here means pressing back in the editor skips this list and returns to the
            // screen before it.
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
