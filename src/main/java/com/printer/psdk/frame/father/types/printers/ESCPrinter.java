package com.printer.psdk.frame.father.types.printers;

/**
 * Marks a PSDK that speaks ESC to a small receipt-style printer.
 */
public final class ESCPrinter {
}
