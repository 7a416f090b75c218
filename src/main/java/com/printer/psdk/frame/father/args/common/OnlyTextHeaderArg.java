/*
 * Base for arguments that are one fixed text command; the header is encoded in GBK and always
 * followed by CR LF, so a header of CLS sends CLS and a line break.
 */
package com.printer.psdk.frame.father.args.common;

import com.printer.psdk.frame.father.args.BasicArg;
import com.printer.psdk.frame.father.command.print.CommandClause;

/**
 * An argument that is only a text command with no fields, sent as one line.
 */
public abstract class OnlyTextHeaderArg<T extends OnlyTextHeaderArg<T>> extends BasicArg<T> {

    public abstract String header();

    @Override
    public CommandClause clause() {
        return CommandClause.text(header());
    }
}
