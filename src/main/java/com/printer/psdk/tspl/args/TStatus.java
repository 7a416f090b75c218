/*
 * Asks for printer status by sending only the three bytes ESC, '!', '?'.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.common.OnlyBinaryHeaderArg;

import lombok.Builder;

public class TStatus extends OnlyBinaryHeaderArg<TStatus> {

    @Builder
    TStatus() {}

    @Override
    public byte[] header() {
        return new byte[]{0x1b, 0x21, 0x3f};
    }
}
