/*
 * The connection states that a device reports through connectionState.
 */
package com.printer.psdk.device.adapter.types;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
