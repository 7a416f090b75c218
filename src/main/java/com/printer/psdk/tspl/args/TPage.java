/*
 * Builds the TSPL SIZE clause from an integer width and height, each written with a " mm" suffix.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import lombok.Builder;

/**
 * Label size in millimetres: SIZE w mm,h mm.
 */
@Builder
public class TPage extends BasicTSPLArg<TPage> {

    private int width;
    private int height;

    @Override
    public String header() {
        return "SIZE";
    }

    @Override
    public CommandClause clause() {
        // Builder ints default to 0, so an unset side writes "0 mm"; for example, width 40 and
        // height 30 append "40 mm" and then "30 mm".
        return TSPLCommand.with(header()).append(width + " mm").append(height + " mm").clause();
    }
}
