/*
 * Builds the SETMAG clause from a font's horizontal and vertical magnification, using TSS16 when
 * the builder sets no font.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.cpcl.mark.Font;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Builder;

/**
 * Character magnification of a font: SETMAG w h.
 */
@Builder
public class CMag extends BasicCPCLArg<CMag> {

    @Builder.Default
    private Font font = Font.TSS16;

    @Override
    public String header() {
        return "SETMAG";
    }

    @Override
    public CommandClause clause() {
        // TSS16_MAX2 gives SETMAG 2 2, while the default TSS16 gives SETMAG 1 1.
        return CPCLCommand.with(header()).append(font.getMagX()).append(font.getMagY()).clause();
    }
}
