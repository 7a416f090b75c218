/*
 * Builds a PUTBMP command that prints a stored image file at x, y. The filename is passed through
 * PReplaceKit.replaceQuote and then quoted. The command text uses the given charset, which is GBK
 * unless the builder sets another.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.IAppendCallback;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.frame.father.command.single.TextAppendat;
import com.printer.psdk.frame.toolkit.PReplaceKit;

import java.nio.charset.Charset;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@Builder
@ToString
@EqualsAndHashCode(callSuper = false)
public class TPutImage extends BasicTSPLArg<TPutImage> {

    // 坐标
    private int x;
    private int y;

    // 图片文件名
    private String filename;

    // 编码
    @Builder.Default
    private Charset charset = Charset.forName("GBK");

    @Override
    public CommandClause clause() {

        // x and y come first, then the filename as a quoted argument.
        TSPLCommand c = (TSPLCommand) TSPLCommand.with(this.header(), this.charset)
            .append(this.x)
            .append(this.y)
            .append(TextAppendat.create(this.filename, new IAppendCallback<String>() {
                @Override
                public String callback(String value) {
                    // Quote characters inside the name go through replaceQuote before the value is
                    // wrapped in quotes, so they do not end the argument early.
                    return PReplaceKit.replaceQuote(value);
                }
            }).quote());

        return c.clause();
    };

    @Override
    public String header() {
        return "PUTBMP";
    }
}
