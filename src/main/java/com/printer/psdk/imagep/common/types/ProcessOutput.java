/*
 * Holds the ProcessedImage that IprtPrinterProcesser returns; EImage reads it through getResult.
 */
package com.printer.psdk.imagep.common.types;

/**
 * What a processor gives back.
 */
public class ProcessOutput {

    private final ProcessedImage result;

    public ProcessOutput(ProcessedImage result) {
        this.result = result;
    }

    public ProcessedImage getResult() {
        return result;
    }
}
