/*
 * Builder-made write settings that KeepStateConnectedDevice reads. Both default to 0, which means
 * no splitting and no pause between packets.
 */
package com.printer.psdk.device.adapter.types;

import lombok.Builder;
import lombok.Getter;

/**
 * How writes are queued to a device: data is sent in packets of at most packetSize bytes (0 sends
 * it whole), with interval milliseconds between packets.
 */
@Getter
@Builder
public class QueueConfig {

    @Builder.Default
    private int packetSize = 0;

    @Builder.Default
    private long interval = 0;
}
