/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (the recogniser needs Google
 * Play services or a native Android library, which this build has not got). Members: getClient.
 */
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    /**
     * The options are ignored here, unlike ML Kit.
     */
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
