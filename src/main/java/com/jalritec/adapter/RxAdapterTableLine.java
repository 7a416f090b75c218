/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.jalritec.adapter;

public class RxAdapterTableLine {
}
