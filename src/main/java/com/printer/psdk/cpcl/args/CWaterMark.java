/*
 * Builds the CPCL WAT command from two integers, type and value, appended after the header in that
 * order. The builder tracks whether each setter ran and otherwise falls back to 9 for type and 0
 * for value.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Data;

@Data
public class CWaterMark extends BasicCPCLArg<CWaterMark> {

    private int type;
    private int value;

    CWaterMark(int type, int value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Used only by the builder when value() was never called.
     */
    private static int defaultValue() {
        return 0;
    }

    private static int defaultType() {
        return 9;
    }

    @Override
    public CommandClause clause() {
        return CPCLCommand.with(header())
                .append(type)
                .append(value)
                .clause();
    }

    @Override
    public String header() {
        return "WAT";
    }

    public static CWaterMarkBuilder builder() {
        return new CWaterMarkBuilder();
    }

    public static class CWaterMarkBuilder {
        /**
         * The flags separate never set from set to 0: type(0) keeps 0 instead of the default 9.
         */
        private int typeValue;
        private boolean typeSet;
        private int valueValue;
        private boolean valueSet;

        CWaterMarkBuilder() {
        }

        public CWaterMark build() {
            // e.g. builder().value(5).build() gives type 9 and value 5, so clause() produces WAT
            // followed by 9, then 5.
            int type = (this.typeSet ? this.typeValue : CWaterMark.defaultType());
            int value = (this.valueSet ? this.valueValue : CWaterMark.defaultValue());

            return new CWaterMark(type, value);
        }

        public String toString() {
            // Prints the raw stored fields rather than the defaults build() would apply, so a
            // fresh builder shows type$value=0 even though it builds with 9.
            return "CWaterMark.CWaterMarkBuilder(type$value=" + this.typeValue + ", value$value=" + this.valueValue + ")";
        }

        public CWaterMarkBuilder type(int type) {
            this.typeValue = type;
            this.typeSet = true;
            return this;
        }

        public CWaterMarkBuilder value(int value) {
            this.valueValue = value;
            this.valueSet = true;
            return this;
        }
    }
}
