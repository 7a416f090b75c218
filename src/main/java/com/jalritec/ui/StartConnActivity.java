/*
 * Shows the printer setup prompt, opens the device list when the connect text is tapped, and
 * closes itself once a successful printer connection is reported. The close is triggered by
 * MsgEvent instances delivered to onEvent on the main thread.
 */
package com.jalritec.ui;

import android.os.Bundle;

import com.jalritec.R;
import com.jalritec.databinding.ActivityConnectBinding;
import com.lordefen.module_base.base_common.connect.MsgEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartConnActivity extends BaseActivity {

    private ActivityConnectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityConnectBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.mainToolbar.setTitleText("Let's set up your printer");
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setLeftTitleClickListener(v -> finish());
        setSupportActionBar(binding.mainToolbar);

        binding.connectText.setOnClickListener(v -> startActivity(DeviceListActivity.class));
    }

    /**
     * Only PRINT_CONNECT events whose data carries the SUCCESS code close the screen; other types,
     * missing data and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(MsgEvent msgEvent) {
        switch (msgEvent.getMsgType()) {
            case PRINT_CONNECT:
                MsgEvent.MsgData data = msgEvent.getData();
                if (data != null)
                    if (MsgEvent.MsgCode.SUCCESS == data.getCode())
                        finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
