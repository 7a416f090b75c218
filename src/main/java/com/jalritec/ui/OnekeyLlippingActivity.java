/*
 * Offers a one-tap choice among three fixed paper sizes and reports the pick to the calling
 * activity as a result code. The rows are shown through OnekeyclippingAdapter, and a tap maps the
 * row text to a code and closes the screen.
 */
package com.jalritec.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritec.R;
import com.jalritec.adapter.OnekeyclippingAdapter;
import com.jalritec.databinding.ActivityOnekeyLlippingBinding;

import java.util.ArrayList;
import java.util.List;

public class OnekeyLlippingActivity extends BaseActivity {

    private ActivityOnekeyLlippingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnekeyLlippingBinding.inflate(getLayoutInflater());
        binding.mainToolbar.setTitleText("Clipping");
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setLeftTitleClickListener(v -> finish());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvData.setLayoutManager(layoutManager);

        // Rows are matched by substring in the click listener below, so editing this text can
        // change which result code a row returns.
        List<String> mData = new ArrayList<>();
        mData.add("4“ x 6” (thermal paper A6)");
        mData.add("8.5\" x 11\" (letter paper)");
        mData.add("8.5\" x 11\" (A4)");

        OnekeyclippingAdapter mAdapter = new OnekeyclippingAdapter(mData);
        binding.rvData.setAdapter(mAdapter);
        // "A6" maps to 2, "letter" to 4 and "A4" to 3, tested in that order. A row matching none
        // of them still finishes and leaves the default result code.
        mAdapter.setOnItemClickListener((view, data) -> {
            if (data.contains("A6")) {
                setResult(2);
            } else if (data.contains("letter")) {
                setResult(4);
            } else if (data.contains("A4")) {
                setResult(3);
            }
            finish();
        });
    }
}
