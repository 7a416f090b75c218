/*
 * Screen whose onCreate runs the superclass setup and then only inflates activity_shopping as its
 * content view.
 */
package com.quanoza.module_shopping;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvovio.module_shopping.R;

public class ShoppingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
    }
}
