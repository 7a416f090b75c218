/*
 * String helpers for command fields; replaceQuote maps null to empty and turns say "hi" into say
 * \["]hi\["].
 */
package com.printer.psdk.frame.toolkit;

/**
 * Text helpers for command fields.
 */
public final class PReplaceKit {

    private PReplaceKit() {
    }

    /**
     * A double quote inside a quoted TSPL field is written as \["], so it does not end the field.
     */
    public static String replaceQuote(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\"", "\\[\"]");
    }
}
