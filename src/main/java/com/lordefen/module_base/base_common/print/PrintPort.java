/*
 * Class with no members; PrintService keeps a reference and returns it from getPrintPort.
 */
package com.lordefen.module_base.base_common.print;

public class PrintPort {
}
