/*
 * Header-only argument sending BLUETOOTH GETLINKSTATE; BasicWIFI.state() pushes a freshly built
 * instance.
 */
package com.printer.psdk.wifi.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;
import lombok.Builder;

@Builder
public class WState extends OnlyTextHeaderArg<WState> {
    @Override
    public String header() {
        return "BLUETOOTH GETLINKSTATE";
    }
}
