/*
 * Builds the CPCL GAP-SENSE clause from the keyword alone; like CForm, the builder has no fields
 * to set.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Builder;

/**
 * Finds the next label by its gap: GAP-SENSE.
 */
@Builder
public class CGap extends BasicCPCLArg<CGap> {

    @Override
    public String header() {
        return "GAP-SENSE";
    }

    @Override
    public CommandClause clause() {
        return CPCLCommand.with(header()).clause();
    }
}
