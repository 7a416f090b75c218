/*
 * Ties the Wi-Fi setting commands to a device lifecycle by handing a new WIFIPrinter, with the
 * lifecycle, up to BasicWIFI.
 */
package com.printer.psdk.wifi;

import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.WIFIPrinter;

public class GenericWIFI extends BasicWIFI<GenericWIFI> {

    public GenericWIFI(Lifecycle lifecycle) {
        super(lifecycle, new WIFIPrinter());
    }
}
