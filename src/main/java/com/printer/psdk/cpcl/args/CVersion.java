/*
 * Represents a command made only of a fixed binary header, with no text arguments; the builder
 * exists just to create an instance.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.OnlyBinaryHeaderArg;

public class CVersion extends OnlyBinaryHeaderArg<CVersion> {
    CVersion() {
    }

    public byte[] header() {
        // A fresh array is built on every call, so changes a caller makes to it never reach later
        // calls.
        return new byte[]{(byte) 0x10, (byte) 0xFF, (byte) 0xEF, (byte) 0xF1};
    }

    public static CVersionBuilder builder() {
        return new CVersionBuilder();
    }

    public static class CVersionBuilder {

        CVersionBuilder() {
        }

        public CVersion build() {
            return new CVersion();
        }

        public String toString() {
            return "CVersion.CVersionBuilder()";
        }
    }
}
