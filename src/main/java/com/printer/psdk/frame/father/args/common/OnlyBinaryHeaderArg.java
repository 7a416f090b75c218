/*
 * Base for arguments that are a single fixed byte sequence; subclasses give the bytes and may
 * override newline() to drop the CR LF.
 */
package com.printer.psdk.frame.father.args.common;

import com.printer.psdk.frame.father.args.BasicArg;
import com.printer.psdk.frame.father.command.print.CommandClause;

/**
 * An argument that is only a fixed byte sequence, followed by a newline unless newline() says no.
 */
public abstract class OnlyBinaryHeaderArg<T extends OnlyBinaryHeaderArg<T>> extends BasicArg<T> {

    public abstract byte[] header();

    public boolean newline() {
        return true;
    }

    @Override
    public CommandClause clause() {
        // An empty header gives an empty clause, which Commander skips, newline included.
        return CommandClause.binary(header(), newline());
    }
}
