/*
 * Builds a StaticLayout that measures a string with an EditText's paint and its spacing, padding
 * and wrapping settings at a given pixel width. Callers can use it to learn how tall the text
 * would be without showing it.
 */
package com.lordefen.device.ui.template.sticker;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.EditText;

public class StaticLayoutUtil {
    public static StaticLayout getStaticLayout(String s, EditText editText, int editWidth) {
        // On API 23 and later the builder also copies break strategy and hyphenation, plus
        // justification from 26 and fallback line spacing from 28. Older versions use the
        // constructor, which carries only alignment, spacing and padding.
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(s, 0, s.length(), editText.getPaint(), editWidth);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL).setTextDirection(TextDirectionHeuristics.LTR).setLineSpacing(editText.getLineSpacingExtra(), editText.getLineSpacingMultiplier()).setIncludePad(editText.getIncludeFontPadding()).setBreakStrategy(editText.getBreakStrategy()).setHyphenationFrequency(editText.getHyphenationFrequency());
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setJustificationMode(editText.getJustificationMode());
            }
            if (Build.VERSION.SDK_INT >= 28) {
                builder.setUseLineSpacingFromFallbacks(editText.isFallbackLineSpacing());
            }
            return builder.build();
        }
        return new StaticLayout(s, editText.getPaint(), editWidth, Layout.Alignment.ALIGN_NORMAL, editText.getLineSpacingMultiplier(), editText.getLineSpacingExtra(), editText.getIncludeFontPadding());
    }
}
