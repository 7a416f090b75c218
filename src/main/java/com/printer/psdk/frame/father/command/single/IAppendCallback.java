/*
 * Callback that TextAppendat applies to a field's text before quoting.
 */
package com.printer.psdk.frame.father.command.single;

/**
 * Rewrites a value before it is appended to a command.
 */
public interface IAppendCallback<T> {
    T callback(T value);
}
