/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner), which no registry serves.
 */
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

/**
 * Told how a scan ended: 0 with the results, 1 with an error, 2 when cancelled.
 */
public interface MNScanCallback {

    void onActivityResult(int resultCode, Intent data);
}
