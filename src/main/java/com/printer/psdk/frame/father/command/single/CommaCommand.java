/*
 * Command line builder for settings commands that joins fields with commas after the header and a
 * space; without a charset the line is encoded in GBK.
 */
package com.printer.psdk.frame.father.command.single;

import java.nio.charset.Charset;

/**
 * Settings commands whose fields are separated by commas, e.g. {@code BLUETOOTH SETSSID name,password}.
 */
public class CommaCommand extends BasicCommand {

    protected CommaCommand(Object header, Charset charset) {
        super(header, charset);
    }

    public static <T> CommaCommand with(T header) {
        return new CommaCommand(header, null);
    }

    public static <T> CommaCommand with(T header, Charset charset) {
        return new CommaCommand(header, charset);
    }

    @Override
    protected String separator() {
        return ",";
    }
}
