/*
 * A command field whose final text is computed late: text() applies the null default, the callback
 * and the optional quotes each time it is called. BasicCommand.append skips the field entirely
 * when it is disabled, leaving no empty field or extra separator.
 */
package com.printer.psdk.frame.father.command.single;

/**
 * A text field of a command: it can be rewritten by a callback, wrapped in double quotes, or left
 * out altogether when it was created disabled.
 */
public final class TextAppendat {

    private final String value;
    private final IAppendCallback<String> callback;
    private final boolean enable;
    /**
     * Not final: quote() sets it later on this same instance and nothing clears it.
     */
    private boolean quote;

    private TextAppendat(String value, IAppendCallback<String> callback, boolean enable) {
        this.value = value;
        this.callback = callback;
        this.enable = enable;
    }

    public static TextAppendat create(String value) {
        return new TextAppendat(value, null, true);
    }

    public static TextAppendat create(String value, IAppendCallback<String> callback) {
        return new TextAppendat(value, callback, true);
    }

    /**
     * The field is sent only when enable is true.
     */
    public static TextAppendat create(String value, boolean enable) {
        return new TextAppendat(value, null, enable);
    }

    public TextAppendat quote() {
        this.quote = true;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * The text as it goes into the command: a null value counts as empty, the callback runs
     * first, then the quotes are put around the result.
     */
    public String text() {
        String text = value == null ? "" : value;
        if (callback != null) {
            text = callback.callback(text);
        }
        // Quoting comes after the callback, so with PReplaceKit::replaceQuote as callback the
        // value a"b becomes "a\["]b".
        return quote ? "\"" + text + "\"" : text;
    }
}
