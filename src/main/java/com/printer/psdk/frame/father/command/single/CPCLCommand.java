/*
 * CPCL command line builder whose fields are joined by spaces, so with("BOX").append(0).append(0)
 * yields BOX 0 0, encoded in GBK unless another charset is given.
 */
package com.printer.psdk.frame.father.command.single;

import java.nio.charset.Charset;

/**
 * CPCL: fields are separated by spaces, e.g. {@code PAGE-WIDTH 576}.
 */
public class CPCLCommand extends BasicCommand {

    protected CPCLCommand(Object header, Charset charset) {
        super(header, charset);
    }

    public static <T> CPCLCommand with(T header) {
        return new CPCLCommand(header, null);
    }

    public static <T> CPCLCommand with(T header, Charset charset) {
        return new CPCLCommand(header, charset);
    }

    @Override
    protected String separator() {
        return " ";
    }
}
