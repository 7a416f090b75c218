/*
 * Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry serves.
 */
package com.daimajia.swipe.util;

/**
 * The swipe modes: one open row at a time, or several.
 */
public class Attributes {

    public enum Mode {
        Single, Multiple
    }
}
