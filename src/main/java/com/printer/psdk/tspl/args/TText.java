/*
 * Describes one TSPL TEXT command and turns it into a CommandClause. A hand-written builder
 * records whether a setter was called for font, rotation, the two multipliers and the charset. For
 * any of those left unset, build() substitutes TText's private defaults. x, y, rawFont, isBold and
 * content simply keep Java's zero values (0, null, false) when unset. clause() then appends the
 * fields in a fixed order after the TEXT header, using the charset chosen at build time.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.IAppendCallback;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.frame.father.command.single.TextAppendat;
import com.printer.psdk.frame.toolkit.PReplaceKit;
import com.printer.psdk.tspl.mark.Font;
import com.printer.psdk.tspl.mark.Rotation;
import lombok.Data;

import java.nio.charset.Charset;

@Data
public class TText extends BasicTSPLArg<TText> {
    private int x;
    private int y;
    private Font font;
    /**
     * When non-null, clause() writes this name instead of font's name.
     */
    private String rawFont;
    private Rotation rotation;
    private int xmulti;
    private int ymulti;
    private boolean isBold;
    private String content;
    /**
     * Handed to TSPLCommand.with together with the header; GBK unless the builder set another.
     */
    private Charset charset;

    public static class TTextBuilder {
        private int x;
        private int y;
        /**
         * Each $value/$set pair lets build() tell "never called" from "called with null or 0":
         * font(null) keeps null, whereas leaving font unset yields TSS16.
         */
        private Font font$value;
        private boolean font$set;
        private String rawFont;
        private Rotation rotation$value;
        private boolean rotation$set;
        private int xmulti$value;
        private boolean xmulti$set;
        private int ymulti$value;
        private boolean ymulti$set;
        private boolean isBold;
        private String content;
        private Charset charset$value;
        private boolean charset$set;

        /**
         * Package-private; callers obtain a builder through TText.builder().
         */
        TTextBuilder() {
        }

        public TTextBuilder x(int x) {
            this.x = x;
            return this;
        }

        public TTextBuilder y(int y) {
            this.y = y;
            return this;
        }

        public TTextBuilder font(Font font) {
            this.font$value = font;
            this.font$set = true;
            return this;
        }

        public TTextBuilder rawFont(String rawFont) {
            this.rawFont = rawFont;
            return this;
        }

        public TTextBuilder rotation(Rotation rotation) {
            this.rotation$value = rotation;
            this.rotation$set = true;
            return this;
        }

        public TTextBuilder xmulti(int xmulti) {
            this.xmulti$value = xmulti;
            this.xmulti$set = true;
            return this;
        }

        public TTextBuilder ymulti(int ymulti) {
            this.ymulti$value = ymulti;
            this.ymulti$set = true;
            return this;
        }

        public TTextBuilder isBold(boolean isBold) {
            this.isBold = isBold;
            return this;
        }

        public TTextBuilder content(String content) {
            this.content = content;
            return this;
        }

        public TTextBuilder charset(Charset charset) {
            this.charset$value = charset;
            this.charset$set = true;
            return this;
        }

        /**
         * Example: builder().x(10).content("A").build() yields y=0, font TSS16, ROTATION_0, xmulti
         * and ymulti of 1, isBold false, rawFont null and GBK.
         */
        public TText build() {
            Font font$value = this.font$value;
            if (!this.font$set) {
                font$value = TText.defaultFont();
            }
            Rotation rotation$value = this.rotation$value;
            if (!this.rotation$set) {
                rotation$value = TText.defaultRotation();
            }
            int xmulti$value = this.xmulti$value;
            if (!this.xmulti$set) {
                xmulti$value = TText.defaultXmulti();
            }
            int ymulti$value = this.ymulti$value;
            if (!this.ymulti$set) {
                ymulti$value = TText.defaultYmulti();
            }
            Charset charset$value = this.charset$value;
            if (!this.charset$set) {
                charset$value = TText.defaultCharset();
            }
            // Argument order must match the package-private constructor below, which assigns
            // without checks.
            return new TText(x, y, font$value, rawFont, rotation$value, xmulti$value, ymulti$value, isBold, content, charset$value);

        }

        public String toString() {
            return "TText.TTextBuilder(x=" + this.x + ", y=" + this.y + ", font$value=" + this.font$value + ", rawFont=" + this.rawFont + ", rotation$value=" + this.rotation$value + ", xmulti$value=" + this.xmulti$value + ", ymulti$value=" + this.ymulti$value + ", isBold=" + this.isBold + ", content=" + this.content + ", charset$value=" + this.charset$value + ")";
        }
    }

    /**
     * The default helpers are called only from build() and only for fields whose setter was not
     * used, so forName runs once per such build.
     */
    private static Charset defaultCharset() {
        return Charset.forName("GBK");
    }

    private static Font defaultFont() {
        return Font.TSS16;
    }

    private static Rotation defaultRotation() {
        return Rotation.ROTATION_0;
    }

    private static int defaultXmulti() {
        return 1;
    }

    private static int defaultYmulti() {
        return 1;
    }

    TText(int x, int y, Font font, String rawFont, Rotation rotation, int xmulti, int ymulti, boolean isBold, String content, Charset charset) {
        this.x = x;
        this.y = y;
        this.font = font;
        this.rawFont = rawFont;
        this.rotation = rotation;
        this.xmulti = xmulti;
        this.ymulti = ymulti;
        this.isBold = isBold;
        this.content = content;
        this.charset = charset;
    }

    public static TTextBuilder builder() {
        return new TTextBuilder();
    }

    /**
     * Appends, in order: x, y, the quoted font name, the rotation value, xmulti, ymulti, the B1
     * token created with the isBold flag, and the quoted content. The appends are positional, so
     * reordering these calls changes the order of the command's arguments.
     */
    public CommandClause clause() {
        return TSPLCommand.with(header(), charset).append(x)
                .append(y)
                .append(TextAppendat.create(rawFont != null ? rawFont : font.getFont()).quote())
                .append(rotation.getRotation())
                .append(xmulti)
                .append(ymulti).append(TextAppendat.create("B1", isBold))
                .append(TextAppendat.create(content, new IAppendCallback<String>() {
                    // The callback runs content through PReplaceKit.replaceQuote before
                    // TextAppendat wraps it in quotes.
                    @Override
                    public String callback(String val) {
                        return PReplaceKit.replaceQuote(val);
                    }
                }).quote())
                .clause();
    }

    /**
     * Supplies the TEXT keyword that clause() passes as the command's first token.
     */
    @Override
    public String header() {
        return "TEXT";
    }
}
