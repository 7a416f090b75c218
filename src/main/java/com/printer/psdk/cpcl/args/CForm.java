/*
 * Builds the single-word CPCL FORM clause; the command takes no arguments, so the builder has no
 * fields.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Builder;

/**
 * Feeds to the top of the next form after printing: FORM.
 */
@Builder
public class CForm extends BasicCPCLArg<CForm> {

    @Override
    public String header() {
        return "FORM";
    }

    @Override
    public CommandClause clause() {
        return CPCLCommand.with(header()).clause();
    }
}
