/*
 * The ready-to-use ESC class: it passes the lifecycle and a fresh ESCPrinter marker up to BasicESC
 * and adds nothing of its own.
 */
package com.printer.psdk.esc;

import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.ESCPrinter;

public class GenericESC extends BasicESC<GenericESC> {

    public GenericESC(Lifecycle lifecycle) {
        super(lifecycle, new ESCPrinter());
    }
}
