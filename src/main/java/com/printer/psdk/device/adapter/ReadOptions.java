/*
 * Builder-made settings for a single read. Timeout defaults to 2000 milliseconds and listen to
 * false, so a default read waits up to two seconds for the reply to the last write.
 */
package com.printer.psdk.device.adapter;

import lombok.Builder;
import lombok.Getter;

/**
 * How a read waits: timeout is the longest wait in milliseconds. A listen read is the one a
 * DataListener makes; it sees every block the printer sends, while a plain read returns the reply
 * to the last write.
 */
@Getter
@Builder
public class ReadOptions {

    @Builder.Default
    private long timeout = 2000;

    private boolean listen;
}
