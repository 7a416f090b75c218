/*
 * Settings a language class is built from: the device, which BasicTSPL requires, and a queue
 * config that falls back to an all-default QueueConfig when the builder leaves it unset.
 */
package com.printer.psdk.frame.father.types.lifecycle;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.types.QueueConfig;

import lombok.Builder;
import lombok.Getter;

/**
 * What a PSDK works on: the connected device, and how writes to it are queued.
 */
@Getter
@Builder
public class Lifecycle {

    private ConnectedDevice connectedDevice;

    @Builder.Default
    private QueueConfig queueConfig = QueueConfig.builder().build();
}
