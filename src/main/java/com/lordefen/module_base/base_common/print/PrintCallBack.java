/*
 * Callback for a connection result: the device name on success, nothing on failure.
 */
package com.lordefen.module_base.base_common.print;

public interface PrintCallBack {
    void connectSuccess(String name);
    void connectFail();
}
