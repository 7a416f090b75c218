/*
 * Adds an abstract header() keyword to BasicArg, giving every TSPL argument class a common shape.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.BasicArg;

/**
 * Base of TSPL arguments: a command line whose header is the TSPL keyword.
 */
public abstract class BasicTSPLArg<T extends BasicTSPLArg<T>> extends BasicArg<T> {

    public abstract String header();
}
