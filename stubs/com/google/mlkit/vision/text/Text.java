/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.Text (text recognition runs in Google Play
 * services or a native Android library, neither of which this build has): the text read from a
 * picture. Members: getText.
 */
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    /** All lines read, joined with new lines. */
    public String getText() {
        return text;
    }
}
