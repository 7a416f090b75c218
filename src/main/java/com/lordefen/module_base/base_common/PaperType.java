/*
 * Fixed set of paper kinds; declaration order sets each constant's ordinal.
 */
package com.lordefen.module_base.base_common;

public enum PaperType {
    ROLL, FOLD, Gap, Continous, TATTOO
}
