/*
 * Plain AppCompatActivity that only sets the add-preset layout, with no view model or binding
 * wiring, unlike the MVVM screens.
 */
package com.quanoza.module_shipping.preset;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanoza.module_shipping.R;

public class AddPresetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_preset);
    }
}
