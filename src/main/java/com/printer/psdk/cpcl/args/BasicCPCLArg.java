/*
 * Base type for CPCL arguments; each subclass returns its command keyword from header and builds
 * its clause on that keyword.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.BasicArg;

/**
 * Base of CPCL arguments: a command line whose header is the CPCL keyword.
 */
public abstract class BasicCPCLArg<T extends BasicCPCLArg<T>> extends BasicArg<T> {

    public abstract String header();
}
