/*
 * Renders each FixDeviceBean as a card styled for one of three states: bound (connected look),
 * loading (connecting text with a frame animation) or idle (connect prompt). Row clicks report the
 * bound position to the listener given to setListener. The frame animation is a self-reposting
 * Handler runnable that advances a shared frame index every 50 ms. It keeps going only while the
 * row's status text still equals the connecting string, so rebinding the row to another state
 * stops it.
 */
package com.lordefen.device.ui.adddevice;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordefen.device.R;
import com.lordefen.module_base.base_adapter.BaseRecycleAdapter;
import com.lordefen.module_base.base_adapter.OnItemClickListener;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;

import java.util.List;

public class RvAdapterFixDevice extends BaseRecycleAdapter<FixDeviceBean> {
    /**
     * Null until setListener is called; clicks made before then do nothing.
     */
    private OnItemClickListener listener;

    public RvAdapterFixDevice(List<FixDeviceBean> dataList) {
        super(dataList);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_fix_device;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, FixDeviceBean item, final int position) {
        TextView tvDevName = (TextView) holder.getView(R.id.tv_device_name);
        ImageView ivImgUrl = (ImageView) holder.getView(R.id.iv_device_imgurl);
        TextView tvLikeState = (TextView) holder.getView(R.id.tv_device_like_state);
        ImageView ivLikeState = (ImageView) holder.getView(R.id.iv_device_like_state);
        ImageView ivHint = (ImageView) holder.getView(R.id.iv_device_blu_hint);
        ProgressBar ivLoading = (ProgressBar) holder.getView(R.id.iv_device_loading);

        // A non-empty rename wins; a null or empty rename falls back to the original device name.
        String deviceRename = item.getDeviceRename();
        if(TextUtils.isEmpty(deviceRename)){
            tvDevName.setText(item.getDeviceName());
        }else {
            tvDevName.setText(deviceRename);
        }
        int imgUrl = item.getDeviceImage();
        GlideUtil.getInstance().loadImage(ivImgUrl, imgUrl);
        // The click reports the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        // Binding takes precedence over the loading flag: a bound row shows the connected look
        // even if isloading is set.
        if(item.isBinding()){
            holder.getView(R.id.rl_device_ischoose).setBackground(ResourceUtil.getRoundBtnBg(getContext(), 15));

            tvDevName.setTextColor(getContext().getResources().getColor(R.color.white));
            tvLikeState.setTextColor(getContext().getResources().getColor(R.color.white));
            tvLikeState.setText(getContext().getString(R.string.string_connected));
            ivLikeState.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(ivLikeState, ResourceUtil.getResourceConnect());
            ivLoading.setVisibility(View.GONE);
            ivHint.setVisibility(View.VISIBLE);




        }else {
            holder.getView(R.id.rl_device_ischoose).setBackground(getContext().getDrawable(R.drawable.bg_shape_line_15_08000000_e6e6e6));
            tvDevName.setTextColor(getContext().getResources().getColor(R.color.black));
            // The ProgressBar stays hidden in this state and the animation is drawn on ivLikeState
            // instead. The text is set to the connecting string before the animation starts
            // because each tick checks that text to decide whether to continue.
            if(item.isIsloading()){
                ivLoading.setVisibility(View.GONE);
                ivLikeState.setVisibility(View.VISIBLE);

                tvLikeState.setText(getContext().getString(R.string.string_connecting));
                tvLikeState.setTextColor(getContext().getResources().getColor(R.color.black));

                // Each bind in this state posts a new chain, and all chains share loadingIndex.
                startLoadingAnimation(ivLikeState,tvLikeState);

            }else {
                ivLikeState.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(ivLikeState, R.mipmap.ic_device_go_connect);
                ivLoading.setVisibility(View.GONE);
                tvLikeState.setText(getContext().getString(R.string.string_connect));
                tvLikeState.setTextColor(ResourceUtil.getResourceColor(getContext()));
            }

            ivHint.setVisibility(View.GONE);
        }

    }



    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Twelve frames, played in order by startLoadingAnimation.
     */
    private int[] loadingImages = {
            // 加载动画图片资源ID数组
            R.mipmap.loading_conn_01, R.mipmap.loading_conn_02, R.mipmap.loading_conn_03, R.mipmap.loading_conn_04, R.mipmap.loading_conn_05,
            R.mipmap.loading_conn_06, R.mipmap.loading_conn_07, R.mipmap.loading_conn_08, R.mipmap.loading_conn_09, R.mipmap.loading_conn_10,
            R.mipmap.loading_conn_11, R.mipmap.loading_conn_12,
    };
    private Handler handler = new Handler();
    /**
     * One index shared by every row and chain, so concurrent animations advance it together.
     */
    private int loadingIndex = 0;
    private void startLoadingAnimation(ImageView imageView,TextView textState) {
        // The first frame appears 50 ms after the call, giving 20 frames a second and a full
        // 12-frame cycle every 600 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the chain once the hosting activity is finishing or destroyed; when the
                // context is not an Activity, this check is skipped.
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                // Wraps around: from index 11 the next value is 12 % 12 = 0, the first frame.
                loadingIndex = (loadingIndex + 1) % loadingImages.length;
                imageView.setImageResource(loadingImages[loadingIndex]);

                String conn_str = textState.getText().toString();
                // Reposts only while the text still reads connecting; once a bind changes it to
                // connected or connect, the chain ends on its next tick.
                if(conn_str.equals(getContext().getString(R.string.string_connecting))){
                    startLoadingAnimation(imageView,textState);
                }

            }
        }, 50);
    }


}
