/*
 * Builds the CPCL UNDERLINE command, whose single argument is ON or OFF depending on the boolean.
 * CText adds one of these ahead of its text when its underline setting is non-null.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Data;

@Data
public class CUnderLine extends BasicCPCLArg<CUnderLine> {
    /**
     * Primitive, so there is no unset state; a builder whose setter is never called yields false
     * and therefore OFF.
     */
    private boolean underline;

    CUnderLine(boolean underline) {
        this.underline = underline;
    }

    @Override
    public CommandClause clause() {
        // e.g. underline true gives the header UNDERLINE followed by ON.
        return CPCLCommand.with(header())
                .append(underline ? "ON" : "OFF")
                .clause();
    }

    @Override
    public String header() {
        return "UNDERLINE";
    }

    public static CUnderLineBuilder builder() {
        return new CUnderLineBuilder();
    }

    public static class CUnderLineBuilder {
        private boolean underline;

        CUnderLineBuilder() {
        }

        public CUnderLine build() {
            return new CUnderLine(this.underline);
        }

        public String toString() {
            return "CUnderLine.CUnderLineBuilder(underline=" + this.underline + ")";
        }

        public CUnderLineBuilder underline(boolean underline) {
            this.underline = underline;
            return this;
        }
    }
}
