/*
 * Builds the paper-type command 10 FF 84 t, with t taken from Type and continuous reel paper (t =
 * 2) as the default.
 */
package com.printer.psdk.esc.args;

import com.printer.psdk.frame.father.command.print.CommandClause;

import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * Sets the paper the printer feeds: 10 FF 84 t. The codes are the ones the printer reports in
 * its paper notices (FE t).
 */
@Builder
public class EPaperType extends BasicESCArg<EPaperType> {

    @Builder.Default
    private Type type = Type.CONTINUOUS_REEL_PAPER;

    @Override
    public CommandClause clause() {
        // 0xff and 0x84 need the byte cast because they exceed Java's signed byte range; folded
        // black-label paper gives 10 FF 84 01.
        return CommandClause.binary(new byte[]{0x10, (byte) 0xff, (byte) 0x84, (byte) type.getType()}, false);
    }

    /**
     * The value sent as t is the number given to each constant, not its position in the enum.
     */
    @AllArgsConstructor
    public enum Type {
        /**
         * 折叠黑标纸
         */
        FOLDED_BLACK_LABEL_PAPER(1),
        /**
         * 连续卷筒纸
         */
        CONTINUOUS_REEL_PAPER(2),
        /**
         * 不干胶缝隙纸
         */
        NO_DRY_ADHESIVE_PAPER(3),
        ;
        private final int type;

        public int getType() {
            return type;
        }
    }
}
