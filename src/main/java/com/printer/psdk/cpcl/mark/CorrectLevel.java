/*
 * Pairs each QR error-correction level with its letter and its number, from L as 1 up to H as 4.
 */
package com.printer.psdk.cpcl.mark;

import lombok.AllArgsConstructor;

/**
 * QR error correction: the letter of the QR data line and the number SETQRVER takes.
 */
@AllArgsConstructor
public enum CorrectLevel {
    L("L", 1),
    M("M", 2),
    Q("Q", 3),
    H("H", 4),
    ;
    private final String level;
    private final int levelNum;

    public String getLevel() {
        return level;
    }

    public int getLevelNum() {
        return levelNum;
    }
}
