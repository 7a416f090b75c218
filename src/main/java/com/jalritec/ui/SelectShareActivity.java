/*
 * Shows a screen with a toolbar titled "Select" whose back icon finishes the activity; onCreate
 * attaches no other behavior to the ActivitySelectShareBinding layout.
 */
package com.jalritec.ui;

import android.os.Bundle;

import com.jalritec.R;
import com.jalritec.databinding.ActivitySelectShareBinding;

public class SelectShareActivity extends BaseActivity {


    private ActivitySelectShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectShareBinding.inflate(getLayoutInflater());

        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setLeftTitleClickListener((v) -> finish());
        binding.mainToolbar.setTitleText("Select");

        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);
    }
}
