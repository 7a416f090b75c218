/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (see
 * TextRecognizer). Members: DEFAULT_OPTIONS.
 */
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
}
