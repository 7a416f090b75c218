package com.printer.psdk.esc.args;

import com.printer.psdk.frame.father.args.BasicArg;

/**
 * Base of ESC arguments; ESC commands are binary and carry no line ending.
 */
public abstract class BasicESCArg<T extends BasicESCArg<T>> extends BasicArg<T> {
}
