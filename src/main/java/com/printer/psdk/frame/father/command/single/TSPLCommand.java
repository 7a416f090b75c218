/*
 * TSPL command line builder joining fields with commas; BasicTSPL uses it for SPEED, DENSITY and
 * PRINT, so print(2) produces PRINT 2 followed by CR LF.
 */
package com.printer.psdk.frame.father.command.single;

import java.nio.charset.Charset;

/**
 * TSPL: fields are separated by commas, e.g. {@code TEXT 10,20,"TSS16.BF2",0,1,1,"A"}.
 */
public class TSPLCommand extends BasicCommand {

    protected TSPLCommand(Object header, Charset charset) {
        super(header, charset);
    }

    public static <T> TSPLCommand with(T header) {
        return new TSPLCommand(header, null);
    }

    public static <T> TSPLCommand with(T header, Charset charset) {
        return new TSPLCommand(header, charset);
    }

    @Override
    protected String separator() {
        return ",";
    }
}
