/*
 * Builds the TSPL DIRECTION clause from two enum choices. Each choice defaults to its zero code,
 * so a bare builder().build() writes direction 0 and mirror 0.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * Print direction and mirror: DIRECTION n,m.
 */
@Builder
public class TDirection extends BasicTSPLArg<TDirection> {

    @Builder.Default
    private Direction direction = Direction.UP_OUT;

    @Builder.Default
    private Mirror mirror = Mirror.NO_MIRROR;

    @Override
    public String header() {
        return "DIRECTION";
    }

    @Override
    public CommandClause clause() {
        // Appends the direction code and then the mirror code after the header; for example,
        // DOWN_OUT with MIRROR appends 1 and then 1.
        return TSPLCommand.with(header()).append(direction.getDirection()).append(mirror.getMirror()).clause();
    }

    @AllArgsConstructor
    public enum Direction {
        UP_OUT(0),
        DOWN_OUT(1),
        ;
        private final int direction;

        public int getDirection() {
            return direction;
        }
    }

    @AllArgsConstructor
    public enum Mirror {
        NO_MIRROR(0),
        MIRROR(1),
        ;
        private final int mirror;

        public int getMirror() {
            return mirror;
        }
    }
}
