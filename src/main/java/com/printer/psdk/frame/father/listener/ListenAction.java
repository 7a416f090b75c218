/*
 * Callback that DataListener calls on its own thread with each non-empty block read.
 */
package com.printer.psdk.frame.father.listener;

/**
 * Receives each block of bytes the printer sends.
 */
public interface ListenAction {
    void action(byte[] data);
}
