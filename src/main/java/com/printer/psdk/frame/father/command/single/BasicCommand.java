/*
 * Builds a single text command line from a header and fields; subclasses only choose the separator
 * between fields. Fields are collected with append and joined on text(). clause() then encodes the
 * line in the command's charset and asks for a line ending.
 */
package com.printer.psdk.frame.father.command.single;

import com.printer.psdk.frame.father.command.print.CommandClause;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text command: the header, a space, then the fields joined by the language's
 * separator. The line is encoded with the command's charset.
 */
public abstract class BasicCommand {

    private final String header;
    private final Charset charset;
    private final List<String> fields = new ArrayList<>();

    protected BasicCommand(Object header, Charset charset) {
        // A null header becomes empty and any other header its String.valueOf form; a null charset
        // falls back to GBK.
        this.header = header == null ? "" : String.valueOf(header);
        this.charset = charset == null ? defaultCharset() : charset;
    }

    static Charset defaultCharset() {
        return Charset.forName("GBK");
    }

    /**
     * Separator between two fields.
     */
    protected abstract String separator();

    /**
     * Adds one field. A TextAppendat is written as its text, or skipped when it is disabled;
     * anything else is written as String.valueOf.
     */
    public BasicCommand append(Object value) {
        if (value instanceof TextAppendat) {
            TextAppendat appendat = (TextAppendat) value;
            if (appendat.isEnable()) {
                fields.add(appendat.text());
            }
            return this;
        }
        // A null value is added as the four letters null.
        fields.add(String.valueOf(value));
        return this;
    }

    public String text() {
        StringBuilder sb = new StringBuilder(header);
        if (!fields.isEmpty()) {
            // The space is written only when there is a header: an empty header with fields a and
            // b gives a,b, while TSPLCommand.with("SPEED").append(4) gives SPEED 4.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.join(separator(), fields));
        }
        return sb.toString();
    }

    public CommandClause clause() {
        return CommandClause.text(text(), charset);
    }
}
