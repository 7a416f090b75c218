/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner), which no registry serves.
 */
package com.maning.mlkitscanner.scan.callback;

import android.view.View;

/**
 * Given the scan page's custom overlay once it is inflated, to wire its views.
 */
public interface MNCustomViewBindCallback {

    void onBindView(View customView);
}
