/*
 * Builds ESC a n, the alignment command for what follows, taking n from a Location and defaulting
 * to left alignment (n = 0).
 */
package com.printer.psdk.esc.args;

import com.printer.psdk.esc.mark.Location;
import com.printer.psdk.frame.father.command.print.CommandClause;

import lombok.Builder;

/**
 * Alignment of what follows: ESC a n (1B 61 n).
 */
@Builder
public class ELocation extends BasicESCArg<ELocation> {

    @Builder.Default
    private Location location = Location.LEFT;

    @Override
    public CommandClause clause() {
        // CENTER gives the three bytes 1B 61 01.
        return CommandClause.binary(new byte[]{0x1b, 0x61, (byte) location.getLocation()}, false);
    }
}
