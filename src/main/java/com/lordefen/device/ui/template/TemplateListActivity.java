/*
 * Shows a two-column grid of label templates fetched page by page through TemplateListViewModel,
 * narrowed by a size popup and a two-level module popup, and opens the editor with a tapped
 * template turned into a HistoryBean. initViews reads the starting size from the intent, wires the
 * LiveData observers and builds the size popup, then initListener asks for the type list and the
 * first page. The module popup is built only when the type list arrives. Every request sends the
 * shared filter state selectWidthMsg, selectHeightMsg and selectModuleId. Filter changes,
 * pull-to-refresh and the show-all button ask for the first page with true, which replaces the
 * grid, while load-more passes false and appends.
 */
package com.lordefen.device.ui.template;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityTemplateListBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.widget.PopupWindowManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 模板列表.
 */
public class TemplateListActivity extends BaseMvvmActivity<ActivityTemplateListBinding, TemplateListViewModel>
        implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Empty view of the template grid, shown while the adapter has no rows; it carries the
     * tv_show_all button.
     */
    private View emptyNcltView;
    private TextView tvAll;
    /**
     * Raw "Width" and "Height" intent extras, 0 when the extra is absent.
     */
    private int withBundle;
    private int heightBundle;
    //type
    private List<JD11TemplateModuleRes.ChildrenBean> jd11TemplateModuleRes;
    /**
     * Built by initData: a synthetic All entry followed by the server entries, each with a
     * synthetic per-parent All child prepended.
     */
    private List<JD11TemplateModuleRes> jd11TemplateModuleResList;
    /**
     * Index of the selected size entry; starts at 0 and is only set by preselection or a tap.
     */
    private int sizePosition = 0;
    /**
     * Index of the selected parent; its start value 0 matches the synthetic All entry that
     * initData marks selected.
     */
    private int parentPostion = 0;
    /**
     * Filters sent with every template request, kept as strings; the show-all button sets all
     * three to empty strings.
     */
    private String selectWidthMsg = "";
    private String selectHeightMsg = "";
    private String selectModuleId = "";
    //adapter
    private RxAdapterTemplateJd11Item rxAdapterTemplateJd11Item;//模板adapter
    private RxAdapterJd11TemplateType rxAdapterJd11TemplateType;//popType adapter
    private RxAdapterJd11TypeItem rxAdapterJd11TypeItem;
    //Window
    private View mAllSizeView;
    private PopupWindowManager mAllSizePop;
    private View mTelecomCableView;
    private PopupWindowManager mTelecomCablePop;
    /**
     * Filled by showAllSizeDialog from the view model; it stays empty for devices that are neither
     * D11 nor JD_24.
     */
    List<TemplateAllSizeBean> templateAllSizeBeanList = new ArrayList<>();

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        withBundle = getIntent().getIntExtra("Width", 0);
        heightBundle = getIntent().getIntExtra("Height", 0);
        String bltName = SPUtils.get().getString("bltNAme");
        // On D11 the width is copied only when nonzero, and any nonzero height becomes "14"
        // whatever its value, so Width 50 and Height 30 give "50" and "14". Other devices copy
        // both verbatim, so missing extras give "0" and "0".
        if (DeviceParameterUtils.isD11(bltName)) {
            if (withBundle != 0) {
                selectWidthMsg = withBundle + "";
            }
            if (heightBundle != 0) {
                selectHeightMsg = "14";
            }
        } else {
            selectWidthMsg = withBundle + "";
            selectHeightMsg = heightBundle + "";
        }
        rxAdapterTemplateJd11Item = new RxAdapterTemplateJd11Item(R.layout.rx_item_jd11_template_item);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(rxAdapterTemplateJd11Item);
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_template_no_date, null);
        // Once set, the adapter shows this view whenever its row list is empty.
        rxAdapterTemplateJd11Item.setEmptyView(emptyNcltView);
        tvAll = emptyNcltView.findViewById(R.id.tv_show_all);
        tvAll.setOnClickListener(this);
        // Only a non-empty type list builds the module popup, so mTelecomCablePop stays null until
        // the server returns types.
        viewModel.typeListLiveData.observe(this, new Observer<List<JD11TemplateModuleRes>>() {
            @Override
            public void onChanged(List<JD11TemplateModuleRes> jd11TemplateModuleRes) {
                if (jd11TemplateModuleRes.size() > 0) {
                    initData(jd11TemplateModuleRes);
                }
            }
        });
        // The Boolean key tells a first page (replace the grid) from a later page (append). Both
        // refresh and load-more are finished on every emission, even a null one, so neither
        // spinner stays running after a failed request.
        viewModel.templateItemLiveData.observe(this, new Observer<AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>>>() {
            @Override
            public void onChanged(AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>> dataBeanList) {
                if (dataBeanList != null) {
                    List<Jd11TemplateItemRes.RowsBean> rows = dataBeanList.getValue();
                    if (dataBeanList.getKey()) {
                        rxAdapterTemplateJd11Item.setNewInstance(rows);
                    } else {
                        rxAdapterTemplateJd11Item.addData(rows);
                    }
                }
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        // Any emission marks the list as exhausted; each first-page request below calls
        // setNoMoreData(false) to undo it.
        viewModel.moreLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });
        // Runs after the filter strings are set above, because the popup preselects the size that
        // matches them.
        showAllSizeDialog(selectWidthMsg, selectHeightMsg);
        initListener();
    }

    /**
     * Copies the server list into this.jd11TemplateModuleResList with a synthetic All entry in
     * front. Each server entry gets a new children list starting with a synthetic child whose name
     * is the entry's label, whose label is the All string and whose id is the entry's id. For
     * example, [A(a1,a2), B()] becomes [All(All), A(A-all,a1,a2), B(B-all)].
     */
    private void initData(List<JD11TemplateModuleRes> jd11TemplateModuleResList) {
        this.jd11TemplateModuleResList = new ArrayList<>();
        if (jd11TemplateModuleResList.size() > 0) {
            for (int i = 0; i < jd11TemplateModuleResList.size(); i++) {
                if (i == 0) {
                    //第一条数据 默认是全部，
                    JD11TemplateModuleRes jd11TemplateModuleRes = new JD11TemplateModuleRes();
                    jd11TemplateModuleRes.setName(getResources().getString(R.string.string_all));
                    jd11TemplateModuleRes.setLabel(getResources().getString(R.string.string_all));
                    jd11TemplateModuleRes.setSelect(true);
                    List<JD11TemplateModuleRes.ChildrenBean> childrenBeanAll = new ArrayList<>();
                    JD11TemplateModuleRes.ChildrenBean childrenBean = new JD11TemplateModuleRes.ChildrenBean();
                    childrenBean.setName(getResources().getString(R.string.string_all));
                    childrenBean.setLabel(getResources().getString(R.string.string_all));
                    childrenBean.setSelect(true);
                    childrenBean.setParentId("");
                    childrenBean.setId("");
                    childrenBeanAll.add(childrenBean);
                    jd11TemplateModuleRes.setChildren(childrenBeanAll);
                    //第二条数据，和children没有区别，只需要吧name 赋值便签，全部 赋值给name
                    this.jd11TemplateModuleResList.add(jd11TemplateModuleRes);
                    // The first server entry gets the same treatment as the rest, just after the
                    // synthetic All entry is added.
                    JD11TemplateModuleRes jd11TemplateModuleRes1 = jd11TemplateModuleResList.get(i);
                    List<JD11TemplateModuleRes.ChildrenBean> childrenBeans = new ArrayList<>();
                    JD11TemplateModuleRes.ChildrenBean childrenBean1 = new JD11TemplateModuleRes.ChildrenBean();
                    childrenBean1.setName(jd11TemplateModuleRes1.getLabel());
                    childrenBean1.setLabel(getResources().getString(R.string.string_all));
                    childrenBean1.setSelect(false);
                    childrenBean1.setParentId(jd11TemplateModuleRes1.getId());
                    childrenBean1.setId(jd11TemplateModuleRes1.getId());
                    childrenBeans.add(childrenBean1);
                    if (jd11TemplateModuleRes1.getChildren() != null && jd11TemplateModuleRes1.getChildren().size() > 0) {
                        for (JD11TemplateModuleRes.ChildrenBean childrenBean2 : jd11TemplateModuleRes1.getChildren()) {
                            childrenBeans.add(childrenBean2);
                        }
                    }
                    // setChildren replaces the children list on the server object itself, so the
                    // objects in the LiveData list are changed too.
                    jd11TemplateModuleRes1.setChildren(childrenBeans);
                    this.jd11TemplateModuleResList.add(jd11TemplateModuleRes1);
                } else {
                    JD11TemplateModuleRes jd11TemplateModuleRes = jd11TemplateModuleResList.get(i);
                    List<JD11TemplateModuleRes.ChildrenBean> childrenBeans = new ArrayList<>();
                    JD11TemplateModuleRes.ChildrenBean childrenBean1 = new JD11TemplateModuleRes.ChildrenBean();
                    childrenBean1.setName(jd11TemplateModuleRes.getLabel());
                    childrenBean1.setLabel(getResources().getString(R.string.string_all));
                    childrenBean1.setSelect(false);
                    childrenBean1.setParentId(jd11TemplateModuleRes.getId());
                    childrenBean1.setId(jd11TemplateModuleRes.getId());
                    childrenBeans.add(childrenBean1);
                    if (jd11TemplateModuleRes.getChildren() != null && jd11TemplateModuleRes.getChildren().size() > 0) {
                        for (JD11TemplateModuleRes.ChildrenBean childrenBean2 : jd11TemplateModuleRes.getChildren()) {
                            childrenBeans.add(childrenBean2);
                        }
                    }
                    jd11TemplateModuleRes.setChildren(childrenBeans);
                    this.jd11TemplateModuleResList.add(jd11TemplateModuleRes);
                }
            }
        }
        // The finished list always has at least the synthetic All entry plus one server entry,
        // which showTelecomCableDialog relies on when it reads index 0.
        showTelecomCableDialog(this.jd11TemplateModuleResList);
    }

    private void initListener() {
        // The type list comes back through typeListLiveData, which leads to initData and the
        // module popup.
        viewModel.getDeviceTemplate(this, 4,
                DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // First page with the initial filters. The result arrives through templateItemLiveData
        // with key true and replaces the grid.
        viewModel.getTeplateItem(this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId,
                DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
        binding.smartRefreshLayout.setNoMoreData(false);
        binding.rlAllSize.setOnClickListener(this);
        binding.rlTelecomCable.setOnClickListener(this);
        // Turns the tapped template into a HistoryBean whose label config is built from its
        // frames, then opens the editor with it.
        rxAdapterTemplateJd11Item.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Jd11TemplateItemRes.RowsBean item = (Jd11TemplateItemRes.RowsBean) adapter.getItem(position);
                Long currentTime = System.currentTimeMillis();
                HistoryBean historyBean = new HistoryBean();
                historyBean.setLabelW(item.getPreviewWidth());
                historyBean.setLabelH(item.getPreviewHeight());
                Config.get().setLabelWidth(item.getPreviewWidth());
                Config.get().setLabelHeight(item.getPreviewHeight());
                historyBean.setType("Label");
                historyBean.setBleAddress(SPUtils.get().getString("bltAddress"));
                historyBean.setLastUpdateTime(currentTime);
                // The timestamp suffix gives each saved label a distinct name even when the same
                // template is opened twice.
                historyBean.setName(item.getName() + "_" + currentTime);
                historyBean.setFileSize("");
                List<ViewConfig> mViewConfigList = new ArrayList<>();
                List<Jd11TemplateItemRes.RowsBean.FrameListBean> frameList = item.getFrameList();
                if (frameList != null && frameList.size() > 0) {
                    CountDownLatch count = new CountDownLatch(frameList.size());
                    for (Jd11TemplateItemRes.RowsBean.FrameListBean frameListBean : frameList) {
                        ViewConfig viewConfig = new ViewConfig();
                        viewConfig.setViewId(new Date().getTime());
                        viewConfig.setX(frameListBean.getFrameX());//设置x，y坐标
                        viewConfig.setY(frameListBean.getFrameY());
                        viewConfig.setTextViewWidth(frameListBean.getFrameWidth());//宽
                        viewConfig.setTextViewHeight(frameListBean.getFrameHeight());//高
                        viewConfig.setDefaultValue(frameListBean.getContent());//内容
                        // keeps view ids distinct, they are taken from the current time
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Frame category decides the view tag: 1 text, 2 material, 3 barcode, 4
                        // two-dimensional code, 5 shape, 6 time. Any other value leaves the tag at
                        // the ViewConfig default.
                        if (frameListBean.getCategory() == 1) {//文本
                            viewConfig.setViewTag(ViewConfig.ViewTag.TEXT);
                            viewConfig.setTextSize(frameListBean.getTextFontSize());
                            //getTextFontStyle（） 传值1 不粗体，2粗体，3下划线，4斜体
                            if (!TextUtils.isEmpty(frameListBean.getTextFontStyle())) {
                                if (frameListBean.getTextFontStyle().contains("2")) {
                                    viewConfig.setBold(true);
                                } else {
                                    viewConfig.setBold(false);
                                }
                                if (frameListBean.getTextFontStyle().contains("3")) {
                                    viewConfig.setUnderline(true);
                                } else {
                                    viewConfig.setUnderline(false);
                                }
                                if (frameListBean.getTextFontStyle().contains("4")) {
                                    viewConfig.setItalic(true);
                                } else {
                                    viewConfig.setItalic(false);
                                }
                            }
                            // Align 1 maps to LIFT, 0 or 2 to RIGHT, 3 to CENTER; any other value
                            // leaves the align tag unset.
                            if (frameListBean.getTextAlign() == 1) {
                                viewConfig.setAlignTag(ViewConfig.TextAlignTag.LIFT);
                            } else if (frameListBean.getTextAlign() == 2 || frameListBean.getTextAlign() == 0) {
                                viewConfig.setAlignTag(ViewConfig.TextAlignTag.RIGHT);
                            } else if (frameListBean.getTextAlign() == 3) {
                                viewConfig.setAlignTag(ViewConfig.TextAlignTag.CENTER);
                            }
                            viewConfig.typeFace = frameListBean.getTextFont();
                        } else if (frameListBean.getCategory() == 2) {
                            viewConfig.setViewTag(ViewConfig.ViewTag.MATERIAL);
                        } else if (frameListBean.getCategory() == 3) {//条形码
                            viewConfig.setViewTag(ViewConfig.ViewTag.BR_CODE);
                            viewConfig.setTextSize(frameListBean.getTextFontSize());
                            //1 Code128  2 Code93    3 Code39    4 QR Code    5 Data Matrix
                            if (frameListBean.getCodeType() == 1) {
                                viewConfig.format = BarcodeFormat.CODE_128;
                            } else if (frameListBean.getCodeType() == 2) {
                                viewConfig.format = BarcodeFormat.CODE_93;
                            } else if (frameListBean.getCodeType() == 3) {
                                viewConfig.format = BarcodeFormat.CODE_39;
                            }
                            //1  下方  2  隐藏  3  上方
                            if (frameListBean.getCodeStyle() == 1) {
                                viewConfig.barCodeTextTag = ViewConfig.BarCodeTextTag.BOTTOM;
                            } else if (frameListBean.getCodeStyle() == 2) {
                                viewConfig.barCodeTextTag = ViewConfig.BarCodeTextTag.HIDE;
                            } else if (frameListBean.getCodeStyle() == 3) {
                                viewConfig.barCodeTextTag = ViewConfig.BarCodeTextTag.TOP;
                            }
                            viewConfig.viewTag = ViewConfig.ViewTag.BR_CODE;
                        } else if (frameListBean.getCategory() == 4) {//二维码
                            viewConfig.setViewTag(ViewConfig.ViewTag.QR_CODE);
                            //1 Code128  2 Code93    3 Code39    4 QR Code    5 Data Matrix
                            if (frameListBean.getCodeType() == 4) {
                                viewConfig.format = BarcodeFormat.QR_CODE;
                            } else if (frameListBean.getCodeType() == 5) {
                                viewConfig.format = BarcodeFormat.DATA_MATRIX;
                            }
                            viewConfig.viewTag = ViewConfig.ViewTag.QR_CODE;
                        } else if (frameListBean.getCategory() == 5) {//形状 1-圆角矩形 2-矩形 3-椭圆 4-圆形 5-线段
                            viewConfig.setViewTag(ViewConfig.ViewTag.SHAPE);
                            String lineType = frameListBean.getLineType();//线段类型 (1-实线 2-虚线)
                            // "1" gives a solid line (1), any other non-empty value gives 2, and a
                            // missing value falls back to 1.
                            if (!TextUtils.isEmpty(lineType)) {
                                if (lineType.equals("1")) {
                                    viewConfig.setLineType(1);
                                } else {
                                    viewConfig.setLineType(2);
                                }
                            } else {
                                viewConfig.setLineType(1);
                            }
                            //1-圆角矩形，2-矩形，3-椭圆，4-圆形，5-线段
                            String shapeType = frameListBean.getShapeType();
                            // An unknown or empty shape type leaves the shape tag unset.
                            if (!TextUtils.isEmpty(shapeType)) {
                                if (shapeType.equals("1")) {//1-圆角矩形
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.ROUNDRECTANGLE);
                                } else if (shapeType.equals("2")) {//2-矩形
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.RECTANGLE);
                                } else if (shapeType.equals("3")) {//3-椭圆
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.OVAL);
                                } else if (shapeType.equals("4")) {//4-圆形
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.ROUND);
                                } else if (shapeType.equals("5")) {//5-线段
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.LINE);
                                }
                            }
                        } else if (frameListBean.getCategory() == 6) {
                            viewConfig.setViewTag(ViewConfig.ViewTag.TIME);
                        }
                        mViewConfigList.add(viewConfig);
                        count.countDown();
                    }
                    try {
                        count.await();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
                // Each ViewConfig is serialized on its own, then the list of JSON strings is
                // serialized again, so labelConfig holds a JSON array of JSON strings. A template
                // with no frames gets no label config.
                if (mViewConfigList.size() > 0) {
                    List<String> viewConfigString1 = new ArrayList<>();
                    for (ViewConfig viewConfig : mViewConfigList) {
                        viewConfigString1.add(new Gson().toJson(viewConfig));
                    }
                    historyBean.setLabelConfig(new Gson().toJson(viewConfigString1));
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("historybean", historyBean);
                Config.get().setLabelWidth(item.getPreviewHeight());
                Config.get().setLabelHeight(item.getPreviewWidth());
                // sizematch is true only when both extras equal the preview size; the extras
                // default to 0, so without them it holds only for a 0 by 0 preview.
                int d11Width = getIntent().getIntExtra("d11Width", 0);
                int d11Height = getIntent().getIntExtra("d11Height", 0);
                bundle.putBoolean("sizematch", d11Width == item.getPreviewWidth() && d11Height == item.getPreviewHeight());
                bundle.putInt("labelWidth", item.getPreviewWidth());
                bundle.putInt("labelHeight", item.getPreviewHeight());
                // The editor gets the HistoryBean plus the preview size and a source tag of
                // "D11_Template".
                bundle.putString("from", "D11_Template");
                IntentUtils.goLongEditing(TemplateListActivity.this, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each popup opens only once it has been built; the module popup needs the type list to
        // have arrived first.
        if (v.getId() == R.id.rl_all_size) {
            //尺寸
            if (mAllSizePop != null) {
                mAllSizePop.showPopupWindow(mAllSizeView, binding.popLine);
                // The highlighted background, white text and white arrow set here are reverted by
                // the popup's dismiss listener.
                binding.rlAllSize.setBackground(getResources().getDrawable(R.drawable.bg_shape_18_5bcd92));
                binding.tvAllSizes.setTextColor(getColor(R.color.white));
                GlideUtil.getInstance().loadImage(binding.ivAllSizes, R.mipmap.ic_template_pull_down_white);
            }
        } else if (v.getId() == R.id.rl_telecom_cable) {
            //模块
            if (mTelecomCablePop != null) {
                mTelecomCablePop.showPopupWindow(mTelecomCableView, binding.popLine);
                binding.rlTelecomCable.setBackground(getResources().getDrawable(R.drawable.bg_shape_18_5bcd92));
                binding.tvTelecomCable.setTextColor(getColor(R.color.white));
                GlideUtil.getInstance().loadImage(binding.ivTelecomCable, R.mipmap.ic_template_pull_down_white);
            }
        } else if (v.getId() == R.id.tv_show_all) {
            //全部尺寸
            selectWidthMsg = "";
            selectHeightMsg = "";
            selectModuleId = "";
            viewModel.getTeplateItem(this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId,
                    DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
            binding.smartRefreshLayout.setNoMoreData(false);
        }
    }

    /**
     * Builds the size popup. Width and Height are the starting filter strings, used only to
     * preselect the matching entry.
     */
    private void showAllSizeDialog(String Width, String Height) {
        mAllSizePop = new PopupWindowManager(R.style.popup_deploy_animStyle, PopupWindowManager.ShowStyle.UP, this, null);
        mAllSizeView = View.inflate(this, R.layout.dialog_template_all_size_screen, null);
        RecyclerView recyclerView = mAllSizeView.findViewById(R.id.rv_all_size);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        RxAdapterAllSize rxAdapterAllSize = new RxAdapterAllSize(R.layout.rx_item_template_all_size_screen);
        recyclerView.setAdapter(rxAdapterAllSize);
        if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
            templateAllSizeBeanList = viewModel.getJD11TemplateSize(this);
        } else if (DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
            templateAllSizeBeanList = viewModel.getJD24TemplateSize(this);
        }
        // If the device is neither D11 nor JD_24, templateAllSizeBeanList is still empty here and
        // no size is listed.
        for (int i = 0; i < templateAllSizeBeanList.size(); i++) {
            TemplateAllSizeBean templateAllSizeBean = templateAllSizeBeanList.get(i);
            // Width and height are compared crosswise: width "40" and height "30" match an entry
            // with height 40 and width 30. Every match is flagged selected, and sizePosition keeps
            // the last one.
            if (Width.equals(templateAllSizeBean.getHeight() + "")
                    && Height.equals(templateAllSizeBean.getWidth() + "")) {
                sizePosition = i;
                templateAllSizeBean.setSelect(true);
            }
        }
        rxAdapterAllSize.setNewInstance(templateAllSizeBeanList);
        rxAdapterAllSize.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TemplateAllSizeBean templateAllSizeBean = templateAllSizeBeanList.get(position);
                // sizePosition starts at 0, so when no entry was preselected the first tap clears
                // the flag of entry 0.
                if (sizePosition != -1) {
                    templateAllSizeBeanList.get(sizePosition).setSelect(false);
                }
                sizePosition = position;
                //反过来的
                selectWidthMsg = templateAllSizeBean.getHeight() + "";
                selectHeightMsg = templateAllSizeBean.getWidth() + "";
                templateAllSizeBean.setSelect(true);
                viewModel.getTeplateItem(TemplateListActivity.this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId,
                        DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
                binding.smartRefreshLayout.setNoMoreData(false);
                // The same list is set again and redrawn, so the moved select flag shows.
                rxAdapterAllSize.setNewInstance(templateAllSizeBeanList);
                rxAdapterAllSize.notifyDataSetChanged();
                mAllSizePop.dismissPopupWindow();
            }
        });
        // Restores the popup background dim and the size button's default look whenever the popup
        // closes, by a tap or otherwise.
        mAllSizePop.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mAllSizePop.setBackGroundBg(1f);
                binding.rlAllSize.setBackground(getResources().getDrawable(R.drawable.bg_shape_18_f4f5f7));
                binding.tvAllSizes.setTextColor(getColor(R.color.black));
                GlideUtil.getInstance().loadImage(binding.ivAllSizes, R.mipmap.ic_template_pull_down_black);
            }
        });
    }

    /**
     * Builds the module popup: the left list shows parents and the right list shows the children
     * of the selected parent. The jd11TemplateModuleRes field links the two click handlers.
     */
    private void showTelecomCableDialog(List<JD11TemplateModuleRes> jd11TemplateList) {
        mTelecomCablePop = new PopupWindowManager(R.style.popup_deploy_animStyle, PopupWindowManager.ShowStyle.UP, this, null);
        mTelecomCableView = View.inflate(this, R.layout.dialog_template_cable_screen, null);
        RecyclerView recyclerView1 = mTelecomCableView.findViewById(R.id.rv_cable);
        RecyclerView recyclerView2 = mTelecomCableView.findViewById(R.id.rv_cable_list);
        rxAdapterJd11TemplateType = new RxAdapterJd11TemplateType(R.layout.rx_item_template_type);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(rxAdapterJd11TemplateType);
        rxAdapterJd11TemplateType.setNewInstance(jd11TemplateList);
        rxAdapterJd11TemplateType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                JD11TemplateModuleRes jd11TemplateModuleRes = jd11TemplateList.get(i);
                // Clears the previous parent and all of its children, so a child picked under
                // another parent no longer shows as selected when that parent is opened again.
                if (parentPostion != -1) {
                    JD11TemplateModuleRes jd11TemplateModuleRes1 = jd11TemplateList.get(parentPostion);
                    jd11TemplateModuleRes1.setSelect(false);
                    if (jd11TemplateModuleRes1.getChildren() != null && jd11TemplateModuleRes1.getChildren().size() > 0) {
                        for (JD11TemplateModuleRes.ChildrenBean children : jd11TemplateModuleRes1.getChildren()) {
                            children.setSelect(false);
                        }
                    }
                }
                parentPostion = i;
                jd11TemplateModuleRes.setSelect(true);
                rxAdapterJd11TemplateType.setNewInstance(jd11TemplateList);
                rxAdapterJd11TemplateType.notifyDataSetChanged();
                jd11TemplateModuleRes = jd11TemplateList.get(i);
                // Switching parent only changes the right list; no request is made until a child
                // is tapped.
                TemplateListActivity.this.jd11TemplateModuleRes = jd11TemplateModuleRes.getChildren();
                rxAdapterJd11TypeItem.setNewInstance(TemplateListActivity.this.jd11TemplateModuleRes);
            }
        });
        rxAdapterJd11TypeItem = new RxAdapterJd11TypeItem(R.layout.rx_item_template_type_item);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(rxAdapterJd11TypeItem);
        // Index 0 is the synthetic All entry, so the right list starts with its single All child.
        jd11TemplateModuleRes = jd11TemplateList.get(0).getChildren();
        rxAdapterJd11TypeItem.setNewInstance(jd11TemplateModuleRes);
        rxAdapterJd11TypeItem.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Exactly one child of the current list stays selected after the loop.
                JD11TemplateModuleRes.ChildrenBean childrenBean = jd11TemplateModuleRes.get(i);
                for (JD11TemplateModuleRes.ChildrenBean childrenBean1 : jd11TemplateModuleRes) {
                    childrenBean1.setSelect(false);
                }
                childrenBean.setSelect(true);
                rxAdapterJd11TypeItem.setNewInstance(jd11TemplateModuleRes);
                rxAdapterJd11TypeItem.notifyDataSetChanged();
                // A synthetic All child shows its name, which is the parent's label or the All
                // string for the top entry. For example, tapping A-all under parent A sets the
                // button to "A", while a real child shows its own label.
                if (childrenBean.getLabel().equals(getResources().getString(R.string.string_all))) {
                    binding.tvTelecomCable.setText(childrenBean.getName());
                } else {
                    binding.tvTelecomCable.setText(childrenBean.getLabel());
                }
                // The top All child sends an empty id and a per-parent All child sends the
                // parent's id; the size filter is kept.
                selectModuleId = childrenBean.getId();
                viewModel.getTeplateItem(TemplateListActivity.this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId,
                        DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
                binding.smartRefreshLayout.setNoMoreData(false);
                mTelecomCablePop.dismissPopupWindow();
            }
        });
        // Restores the dim and the module button's default look on every close.
        mTelecomCablePop.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTelecomCablePop.setBackGroundBg(1f);
                binding.rlTelecomCable.setBackground(getResources().getDrawable(R.drawable.bg_shape_18_f4f5f7));
                binding.tvTelecomCable.setTextColor(getColor(R.color.black));
                GlideUtil.getInstance().loadImage(binding.ivTelecomCable, R.mipmap.ic_template_pull_down_black);
            }
        });
    }

    /**
     * Passes false, so the next page is appended; the no-more-data flag is left as the observer
     * set it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.getTeplateItem(this, false, "4", selectWidthMsg, selectHeightMsg, selectModuleId,
                DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
    }

    /**
     * Passes true to reload the first page with the current filters and clears any earlier
     * no-more-data state.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.getTeplateItem(this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId,
                DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
        binding.smartRefreshLayout.setNoMoreData(false);
    }
}
