/*
 * Ties the TSPL command set to a device lifecycle by handing a new TSPLPrinter, with the
 * lifecycle, up to BasicTSPL.
 */
package com.printer.psdk.tspl;

import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.TSPLPrinter;

public class GenericTSPL extends BasicTSPL<GenericTSPL> {

    public GenericTSPL(Lifecycle lifecycle) {
        super(lifecycle, new TSPLPrinter());
    }
}
