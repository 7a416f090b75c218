package com.printer.psdk.frame.father.types.printers;

/**
 * Marks a PSDK that speaks to a printer's Wi-Fi settings.
 */
public final class WIFIPrinter {
}
