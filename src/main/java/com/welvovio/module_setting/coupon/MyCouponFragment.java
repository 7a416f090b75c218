/*
 * Shows one tab of the user's coupon list. Its type argument sets the status and time window, and
 * results are paged through the view model into a refresh layout. Each result arrives as an entry
 * whose key says whether to replace the list or append to it. For types "0" and "1", a one-second
 * handler loop writes a countdown onto coupons that TimeUtil.isExceed3Day does not flag, and
 * removes those that have run out. onDestroyView tears down the loop and the handler, and
 * initViews rebuilds the handler.
 */
package com.welvovio.module_setting.coupon;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.TimeUtil;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.FragmentMyCouponBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MyCouponFragment extends BaseMvvmFragment<FragmentMyCouponBinding, MyCouponViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Bundle key for the tab type, read back in onCreate; because it lives in the arguments, it
     * survives when the framework re-creates the fragment.
     */
    private static final String ARG_TYPE = "type";
    private String mType;

    private View emptyNcltView;
    private RxAdapterCouponItem rxAdapterCouponItem;

    /**
     * Query filters, fixed once in initViews and reused for every refresh and load-more call.
     */
    private String status = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Drives the countdown loop on the thread that created it.
     */
    private  Handler mHandler = new Handler();

    public MyCouponFragment() {
    }

    /**
     * Stores the type in the arguments rather than a constructor field, so a restored fragment
     * still has it.
     */
    public static MyCouponFragment newInstance(String type) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // onDestroyView sets the handler to null, so a view rebuilt for the same fragment gets a
        // new handler here.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Marks the last page, which turns off load-more until onRefresh turns it back on.
        viewModel.moreLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });

        viewModel.shopCouponLiveData.observe(getViewLifecycleOwner(), new Observer<Map.Entry<Boolean, List<MyCouponInfo>>>() {
            @Override
            public void onChanged(Map.Entry<Boolean, List<MyCouponInfo>> booleanListEntry) {
                if (booleanListEntry != null) {
                    List<MyCouponInfo> list = booleanListEntry.getValue();
                    // A true key means the first page, so the data is replaced; false means a
                    // later page, so it is appended.
                    if (booleanListEntry.getKey()) {
                        rxAdapterCouponItem.setNewInstance(list);
                    } else {
                        rxAdapterCouponItem.addData(list);
                    }
                }
                // Each result restarts the countdown so it covers the list as it now stands.
                if(mType.equals("0")||mType.equals("1")){

                    Countdown();
                }
                // Both are finished because the result may answer either a pull-to-refresh or a
                // load-more.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();


            }
        });
        // Type "0" uses status "1" with no time bounds. Type "1" uses status "1" from now until
        // 23:59:59 on the day TimeUtil.getNewDayTime(3) gives. Type "2" uses status "4" with no
        // bounds. Any other type keeps the empty defaults.
        if(mType.equals("0")){
            status="1";
            beginTime="";
            endTime="";

        }else if(mType.equals("1")){
            status="1";
            beginTime=TimeUtil.getSimpleTimeFormatS(new Date().getTime(),"yyyy-MM-dd HH:mm:ss");
            endTime=TimeUtil.getSimpleTimeFormatS(TimeUtil.getNewDayTime(3),"yyyy-MM-dd")+" 23:59:59";
        }
        else if(mType.equals("2")){
            status="4";
            beginTime="";
            endTime="";
        }

        // The first load asks for the first page, with the shop and user ids left empty.
        viewModel.getUserCouponList(getContext(),true,status,"","",beginTime,endTime);
        initCouponList();
    }

    private void initCouponList() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        rxAdapterCouponItem = new RxAdapterCouponItem(R.layout.rx_item_my_coupon_list_layout,mType);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(rxAdapterCouponItem);
        // With no item animator, the per-second notifyItemChanged calls update rows without
        // animating them.
        binding.recycler.setItemAnimator(null);
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
        // The adapter shows this view whenever its list is empty.
        rxAdapterCouponItem.setEmptyView(emptyNcltView);
        rxAdapterCouponItem.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only types "0" and "1" react. The tv_use_now button posts 1 on the "skip_tab"
                // bus and then closes the coupon screen.
                if(mType.equals("0")||mType.equals("1")){
                    if (view.getId() == R.id.tv_use_now){
                        LiveDataBus.get().with("skip_tab").setValue(1);
                        ((MyCouponActivity)getActivity()).finish();
                    }
                }
            }
        });
    }

    /**
     * Cancels any loop already running and starts a new one that ticks once a second.
     */
    private void Countdown() {
        // 只保留一个倒计时循环
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                for (int i=0;i<rxAdapterCouponItem.getData().size();i++){
                    MyCouponInfo myCouponInfo = rxAdapterCouponItem.getData().get(i);
                    // Coupons flagged by TimeUtil.isExceed3Day are left untouched.
                    Boolean exceed3Day = TimeUtil.isExceed3Day(myCouponInfo.getEndTime());
                    if(!exceed3Day){
                    String endTime =myCouponInfo.getEndTime();
                    // End times must match yyyy-MM-dd HH:mm:ss; a parse failure is rethrown as an
                    // unchecked exception.
                    SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date=null;
                        try {
                            date=myFmt.parse(endTime);
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                        long now = System.currentTimeMillis();
                    Date date1=new Date(now);
                    long diff=date.getTime()-date1.getTime();
                    // 将毫秒数转换为小时、分钟和秒
                    if(diff>1000){
                        // Hours are not capped at 24 and the fields are not zero-padded: a diff of
                        // 90061000 ms gives "25:1:1 left".
                        long hours = diff / (1000 * 60 * 60);
                        long minutes = diff % (1000 * 60 * 60) / (1000 * 60);
                        long seconds = diff % (1000 * 60 * 60) % (1000 * 60) / 1000;
                        myCouponInfo.setCountDownLong(hours+":"+minutes+":"+seconds+" left");
                        rxAdapterCouponItem.setData(i,myCouponInfo);
                        rxAdapterCouponItem.notifyItemChanged(i);
                    }else {
                        // A coupon with one second or less left is removed from the list.
                        rxAdapterCouponItem.remove(i);
                    }

                    }
                }
                // The task reschedules itself, so the loop keeps running until its callbacks are
                // removed.
                mHandler.postDelayed(runnable, 1000);
            }
        };
        mHandler.postDelayed(runnable,1000);
    }
private Runnable runnable;
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the same filters; false asks for the following page.
        viewModel.getUserCouponList(getContext(),false,status,"","",beginTime,endTime);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getUserCouponList(getContext(),true,status,"","",beginTime,endTime);
        // Turns load-more back on after moreLiveData switched it off.
        binding.smartRefreshLayout.setNoMoreData(false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it no longer touches the adapter or the binding once the view is
        // gone, and clears every other posted message as well.
        mHandler.removeCallbacks(runnable);
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null; // 释放内存
    }
}
