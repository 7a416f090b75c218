/*
 * Shows the user's point balance and a list of features that cost points. It has buttons to buy
 * points or view details, and both go to login when no user info is stored. At start it loads the
 * feature list and retries server verification of any purchase record left under
 * "buy_points_print", clearing that record when a verification result is posted. The balance
 * reloads in every onResume while user info exists. Tapping a feature needs a stored "bltNAme"
 * device name that is not a D11 device; the item's code then picks the screen, and its point cost
 * is passed along.
 */
package com.welvovio.module_setting.bucks;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.MyPointsRes;
import com.lordefen.module_base.base_api.res_data.PointsListRes;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityMyBucksBinding;
import com.welvovio.module_setting.utlis.IntentUtils;

import java.util.List;

@Route(path = RouterActivityPath.Setting.PAGER_MY_BUCKS)
public class MyBucksActivity extends BaseMvvmActivity<ActivityMyBucksBinding, MyBucksViewModel>
        implements View.OnClickListener {
    private RxAdapterPointsListItem rxAdapterPointsListItem;
    private View emptyNcltView;

    @Override
    public void initViews() {
        super.initViews();
        viewModel.setTitle(getResources().getString(R.string.string_my_bucks_title));
        // The right top-bar image opens the rules dialog built in showDialogHint.
        setRightImg(R.mipmap.iv_buack_hint);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogHint();
            }
        });
        // Both views are handled by this activity's onClick, which tells them apart by id.
        binding.tvBuyBucks.setOnClickListener(this);
        binding.tvBucksNumber.setOnClickListener(this);

        viewModel.pointsLiveData.observe(this, new Observer<MyPointsRes>() {
            @Override
            public void onChanged(MyPointsRes myPointsRes) {
                // Concatenating with an empty string makes a String, so setText does not treat a
                // numeric point value as a string resource id.
                binding.tvBucksNumber.setText("" + myPointsRes.getPoint());
            }
        });
        viewModel.buyBucksLiveData.observe(this, new Observer<BaseModel>() {
            @Override
            public void onChanged(BaseModel baseModel) {
                // Clears the same key that BuyBucksActivity writes, which ends the retry below for
                // later starts of this screen.
                SPUtils.get().putString("buy_points_print", "");
            }
        });
        viewModel.pointLiveData.observe(this, new Observer<List<PointsListRes.RowsBean>>() {
            @Override
            public void onChanged(List<PointsListRes.RowsBean> list) {
                // A null or empty list leaves the adapter as it was, so earlier rows stay shown.
                if (list != null && list.size() > 0) {
                    rxAdapterPointsListItem.setNewInstance(list);
                }
            }
        });
        // Passed as size 99 and current 1, following the view model's (context, size, current)
        // parameter order.
        viewModel.getPointsProductList(this, 99, 1);

        // Retry verification of a purchase that was not confirmed by the server
        String buy_points_print = SPUtils.get().getString("buy_points_print");
        if (!TextUtils.isEmpty(buy_points_print)) {
            PurchaseBean purchaseBean = new Gson().fromJson(buy_points_print, PurchaseBean.class);
            if (purchaseBean != null) {
                // If the device is offline, verifyGooglePay only shows a toast, and the record
                // stays saved for the next time this screen opens.
                viewModel.verifyGooglePay(this, purchaseBean.getPackageName(),
                        purchaseBean.getProductId(), purchaseBean.getPurchaseToken());
            }
        }

        rxAdapterPointsListItem = new RxAdapterPointsListItem(R.layout.rx_item_points_list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rxAdapterPointsListItem);

        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
        // The empty view shows until pointLiveData delivers a non-empty list.
        rxAdapterPointsListItem.setEmptyView(emptyNcltView);

        rxAdapterPointsListItem.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PointsListRes.RowsBean itemData = (PointsListRes.RowsBean) adapter.getData().get(position);

                // An empty device name means no device is connected, so the tap is stopped with a
                // toast.
                if (TextUtils.isEmpty(SPUtils.get().getString("bltNAme"))) {
                    ToastUtils.showLong("Please connect device.");
                    return;
                }

                // Features are blocked when the connected device name is recognized as a D11
                // device.
                if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                    ToastUtils.showLong("D11 device can not use the function \n please connect other device.");
                    return;
                }

                Bundle bundle = new Bundle();
                // The target screen receives the item's point cost under the key "point".
                bundle.putString("point", itemData.getPoints());
                // Only these four codes open a screen; any other code ignores the tap.
                if (itemData.getCode().equals("RemoveHandwriting")) {
                    IntentUtils.goExamRestoration(bundle);
                } else if (itemData.getCode().equals("AnimatedPortrait")) {
                    IntentUtils.goAnimatedPortrait(bundle);
                } else if (itemData.getCode().equals("ImageTranslation")) {
                    IntentUtils.goImageTranslation(bundle);
                } else if (itemData.getCode().equals("AIPainting")) {
                    IntentUtils.goAIPictures(bundle);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without stored user info the balance is not requested; running this on every resume
        // refreshes it after returning from the purchase screen.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            viewModel.getPoints(this);
        }
    }

    private void showDialogHint() {
        CustomProgress mBucksDialog = new CustomProgress(this);
        // The dialog shows the feature hint and rules text, and its button only closes it.
        mBucksDialog.showCenter(getString(R.string.string_buy_features_dialog_hint),
                getString(R.string.string_rules_explanation), getString(R.string.string_device_state_got_it), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBucksDialog.dismiss();
                    }
                }, true, null);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_bucks;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        // Both buttons use the same gate: no stored user info sends the user to login, and
        // otherwise the target screen opens.
        if (v.getId() == R.id.tv_buy_bucks) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goBuyBucks(this);
            }
        } else if (v.getId() == R.id.tv_bucks_number) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goBucksDetails(this);
            }
        }
    }
}
