/*
 * Shows one list of label-paper entries and tracks which one the user picked. The list comes from
 * the view model for the argument given to newInstance, and the first entry starts as the pick. A
 * tap moves the select flag to the tapped entry and rebinds the rows. The host activity reads the
 * pick through getSelect.
 */
package com.lordefen.device.ui.labelpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.R;
import com.lordefen.device.databinding.FragmentSelectLabelPaperBinding;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;

import java.util.List;

public class SelectLabelPaperFragment extends BaseMvvmFragment<FragmentSelectLabelPaperBinding, SelectLabelPaperViewModel> {

    private static final String ARG_PARAM = "param";
    private String mParam;
    private View emptyNcltView;
    private RxAdapterSelectLabelPaper rxAdapterSelectLabelPaper;
    private SelectLabelPaperBean selectLabelPaperBean;
    private List<SelectLabelPaperBean> selectLabelPaperList;

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_select_label_paper;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The parameter goes into the arguments bundle, which onCreate reads back into mParam before
     * initViews builds the list.
     */
    public static SelectLabelPaperFragment newInstance(String param) {
        SelectLabelPaperFragment fragment = new SelectLabelPaperFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        rxAdapterSelectLabelPaper = new RxAdapterSelectLabelPaper(R.layout.rx_item_select_label_paper_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(rxAdapterSelectLabelPaper);
        selectLabelPaperList = viewModel.getSelectLabelPaper(getContext(), mParam);
        // Starts at the first entry, matching the view model, which flags only that entry as
        // selected. The list must be non-empty here, since get(0) throws otherwise.
        selectLabelPaperBean = selectLabelPaperList.get(0);
        rxAdapterSelectLabelPaper.setNewInstance(selectLabelPaperList);
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
        rxAdapterSelectLabelPaper.setEmptyView(emptyNcltView);
        rxAdapterSelectLabelPaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The loop variable hides the field, so only the assignment after the loop changes
                // what getSelect returns.
                for (SelectLabelPaperBean selectLabelPaperBean : selectLabelPaperList) {
                    selectLabelPaperBean.setSelect(false);
                }
                selectLabelPaperBean = selectLabelPaperList.get(position);
                selectLabelPaperBean.setSelect(true);
                // A full refresh is used because both the old and the new row change background.
                rxAdapterSelectLabelPaper.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns null until initViews has run.
     */
    public SelectLabelPaperBean getSelect() {
        return selectLabelPaperBean;
    }
}
