/*
 * Adds an abstract header() to BasicWIFIArg's parent, BasicArg, so every Wi-Fi setting argument
 * must supply its setting name.
 */
package com.printer.psdk.wifi.args;

import com.printer.psdk.frame.father.args.BasicArg;

/**
 * Base of Wi-Fi setting arguments: a command line whose header names the setting.
 */
public abstract class BasicWIFIArg<T extends BasicWIFIArg<T>> extends BasicArg<T> {

    public abstract String header();
}
