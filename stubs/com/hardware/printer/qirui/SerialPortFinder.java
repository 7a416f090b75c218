/*
 * Stand-in for the vendor serial-port library's SerialPortFinder (com.hardware.printer.qirui),
 * which no registry serves. The printer SDK only constructs it, so it has no other members.
 */
package com.hardware.printer.qirui;

public class SerialPortFinder {
}
