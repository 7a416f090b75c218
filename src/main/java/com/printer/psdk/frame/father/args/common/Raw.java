/*
 * Passes caller-supplied bytes through unchanged with no line ending; PSDK.raw pushes it.
 */
package com.printer.psdk.frame.father.args.common;

import com.printer.psdk.frame.father.args.BasicArg;
import com.printer.psdk.frame.father.command.print.CommandClause;

import lombok.Builder;

/**
 * Bytes sent exactly as given, with no header and no newline.
 */
@Builder
public class Raw extends BasicArg<Raw> {

    private byte[] command;

    @Override
    public CommandClause clause() {
        // A missing command becomes an empty clause, so nothing at all is sent.
        return CommandClause.binary(command == null ? new byte[0] : command, false);
    }
}
