package com.printer.psdk.frame.father.types.printers;

/**
 * Marks a PSDK that speaks TSPL to a label printer.
 */
public final class TSPLPrinter {
}
