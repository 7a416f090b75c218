/*
 * Header-only argument sending BLUETOOTH GETPASSWORD; BasicWIFI.getPassword() pushes a freshly
 * built instance.
 */
package com.printer.psdk.wifi.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;
import lombok.Builder;

@Builder
public class WGetPassword extends OnlyTextHeaderArg<WGetPassword> {
    @Override
    public String header() {
        return "BLUETOOTH GETPASSWORD";
    }
}
