/*
 * Builds the CPCL clause that turns bold text on or off: true appends 1 after the keyword and
 * false appends 0. Since bold has no builder default, it is false unless set.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Builder;

/**
 * Bold text on or off: SETBOLD 1 / SETBOLD 0.
 */
@Builder
public class CBold extends BasicCPCLArg<CBold> {

    private boolean bold;

    @Override
    public String header() {
        return "SETBOLD";
    }

    @Override
    public CommandClause clause() {
        return CPCLCommand.with(header()).append(bold ? 1 : 0).clause();
    }
}
