/*
 * Describes one CPCL text command and turns it into a command clause. The nested builder collects
 * the settings, fills in font, rotation and charset with fixed defaults when their setters were
 * never called, and passes everything to the package-private constructor. When clause() runs, each
 * non-null bold, underline or magnification setting first adds its own command through the base
 * class's prepend, then the text line itself is built with the chosen charset.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.cpcl.mark.Font;
import com.printer.psdk.cpcl.mark.Rotation;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import java.nio.charset.Charset;

import lombok.Data;

@Data
public class CText extends BasicCPCLArg<CText> {

    private Font font;
    private Rotation rotation;
    private int textX;
    private int textY;
    private String content;

    /**
     * Boxed Booleans so that null means no extra command; any non-null value, true or false, makes
     * clause() add the matching command.
     */
    private Boolean bold;
    private Boolean underline;
    private Boolean mag;

    private Charset charset;   //编码默认为GBK

    /**
     * Package-private, so code outside this package creates instances through builder().
     */
    CText(Font font, Rotation rotation, int textX, int textY, String content, Boolean bold, Boolean underline, Boolean mag, Charset charset) {
        this.font = font;
        this.rotation = rotation;
        this.textX = textX;
        this.textY = textY;
        this.content = content;
        this.bold = bold;
        this.underline = underline;
        this.mag = mag;
        this.charset = charset;
    }

    private static Charset defaultCharset() {
        return Charset.forName("GBK");
    }

    private static Rotation defaultRotation() {
        return Rotation.ROTATION_0;
    }

    private static Font defaultFont() {
        return Font.TSS16;
    }

    @Override
    public String header() {
        // The command word is "T" followed by the rotation's own value, so rotation must be
        // non-null here.
        return "T" + rotation.getRotation();
    }

    @Override
    public CommandClause clause() {
        // Each call to clause() runs these prepend steps again before returning the text clause.
        if (bold != null) {
            super.prepend(CBold.builder().bold(bold).build());
        }
        if (underline != null) {
            super.prepend(CUnderLine.builder().underline(underline).build());
        }
        if (mag != null) {
            super.prepend(CMag.builder().font(font).build());
        }

        // Fields follow the header in the fixed order font family, font size, x, y, content, and
        // the charset is handed to the command for encoding; e.g.
        // builder().textX(10).textY(20).content("A").build() uses TSS16, ROTATION_0 and GBK and
        // appends 10, then 20, then "A".
        return CPCLCommand.with(header(), charset)
                .append(font.getFamily())
                .append(font.getSize())
                .append(textX)
                .append(textY)
                .append(content)
                .clause();
    }

    public static CTextBuilder builder() {
        return new CTextBuilder();
    }

    public static class CTextBuilder {
        private Font fontValue;
        /**
         * Each "Set" flag records whether its setter ran, so build() can tell a never-set value
         * from one set to null; font(null) keeps null rather than falling back to TSS16.
         */
        private boolean fontSet;
        private Rotation rotationValue;
        private boolean rotationSet;
        /**
         * These fields have no flag, so coordinates start at 0 and content at null when their
         * setters are not called.
         */
        private int textX;
        private int textY;
        private String content;
        private Boolean bold;
        private Boolean underline;
        private Boolean mag;
        private Charset charsetValue;
        private boolean charsetSet;

        CTextBuilder() {
        }

        public CTextBuilder bold(Boolean bold) {
            this.bold = bold;
            return this;
        }

        public CText build() {
            Font font = (fontSet ? fontValue : CText.defaultFont());
            Rotation rotation = (rotationSet ? rotationValue : CText.defaultRotation());
            Charset charset = (charsetSet ? charsetValue : CText.defaultCharset());

            return new CText(font, rotation, textX, textY, content, bold, underline, mag, charset);
        }

        public CTextBuilder charset(Charset charset) {
            charsetValue = charset;
            charsetSet = true;
            return this;
        }

        public CTextBuilder content(String content) {
            this.content = content;
            return this;
        }

        public CTextBuilder font(Font font) {
            fontValue = font;
            fontSet = true;
            return this;
        }

        public CTextBuilder mag(Boolean mag) {
            this.mag = mag;
            return this;
        }

        public CTextBuilder rotation(Rotation rotation) {
            rotationValue = rotation;
            rotationSet = true;
            return this;
        }

        public CTextBuilder textX(int textX) {
            this.textX = textX;
            return this;
        }

        public CTextBuilder textY(int textY) {
            this.textY = textY;
            return this;
        }

        public String toString() {
            return "CText.CTextBuilder(font$value=" + this.fontValue + ", rotation$value=" + this.rotationValue + ", textX=" + this.textX + ", textY=" + this.textY + ", content=" + this.content + ", bold=" + this.bold + ", underline=" + this.underline + ", mag=" + this.mag + ", charset$value=" + this.charsetValue + ")";
        }

        public CTextBuilder underline(Boolean underline) {
            this.underline = underline;
            return this;
        }
    }
}
