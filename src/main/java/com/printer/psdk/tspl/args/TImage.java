/*
 * Builds a TSPL BITMAP command that draws an image at x, y. clause() runs the image through an
 * IprtPrinterProcesser set to "tspl" with the gray threshold and the reverse and compress flags.
 * The processed width and height then fill the header. Compressed output adds mode "3" and the
 * data length, while uncompressed output adds the chosen ImageMode. In both cases a comma, the
 * processed bytes and a newline follow, returned as a Raw clause.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.imagep.common.exts.IprtPrinterProcesser;
import com.printer.psdk.imagep.common.types.ISourceImage;
import com.printer.psdk.imagep.common.types.ProcessInput;
import com.printer.psdk.imagep.common.types.ProcessedImage;
import com.printer.psdk.tspl.mark.ImageMode;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 缓冲区BITMAP命令
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
@ToString
public class TImage<T extends ISourceImage> extends BasicTSPLArg<TImage<T>> {

    // 坐标点
    private int x;
    /**
     * Drawing position, sent as the first two header values.
     */
    private int y;

    // 图片数据（代码不处理图片的宽高，假设一切由外部控制）
    private T image;

    // 是否压缩
    private boolean compress;

    // 是否反转
    private boolean reverse;

    // 图片计算模式（默认覆盖原数据）
    @Builder.Default
    private ImageMode mode = ImageMode.OVERWRITE;

    // 灰度阈值
    @Builder.Default
    private int grayThreshold = 190;

    @Override
    public CommandClause clause() {

        // 使用图片处理器进行统一处理
        IprtPrinterProcesser processer = IprtPrinterProcesser.builder()
                .command("tspl")
                .threshold(this.grayThreshold)
                .reverse(this.reverse)
                .compress(this.compress)
                .build();

        // Any exception from processing is rethrown as a RuntimeException with "Process image
        // failed", and a null result raises "Wrong image data".
        ProcessedImage processedImage = null;
        try {
            processedImage = processer
                .process((new ProcessInput<>(this.image)))
                    .getResult();
        } catch (Exception e) {
            throw new RuntimeException("Process image failed");
        }

        // 取得宽高
        if (processedImage == null) {
            throw new RuntimeException("Wrong image data");
        }

        int width = processedImage.getWidth();
        int height = processedImage.getHeight();
        // Row width in bytes, rounded up: 100 pixels need 13 bytes, since 100 / 8 is 12 with 4
        // pixels left over.
        int widthMC = width % 8 == 0 ? width / 8 : width / 8 + 1;

        Commander cm = Commander.make();
        TSPLCommand baseHeaderCmd = (TSPLCommand) TSPLCommand.with(this.header())
                .append(this.x)
                .append(this.y)
                .append(widthMC)
                .append(height);
        // The compressed branch fixes the mode field at "3" and follows it with the compressed
        // byte count, so the builder's mode is not sent here.
        if (compress) {
            baseHeaderCmd = (TSPLCommand) baseHeaderCmd
                .append("3")
                .append(((byte[]) processedImage.getData()).length);

            cm  .push(baseHeaderCmd.clause(), false) // BITMAP命令
                    .push(",", false)
                    .push(((byte[]) processedImage.getData()), false);

        } else {
            // Uncompressed data is drawn with the builder's mode, which is OVERWRITE unless it is
            // set.
            baseHeaderCmd = (TSPLCommand) baseHeaderCmd
                .append(mode.getMode());

            cm  .push(baseHeaderCmd.clause(), false) // BITMAP命令
                .push(",", false)
                .push(((byte[]) processedImage.getData()), false);
        }

        // The newline ends the command after the binary data.
        Command cmd = cm.newline().command();
        return Raw.builder()
                .command(cmd.binary())
                .build()
                .clause();
    };

    @Override
    public String header() {
        return "BITMAP";
    }
}
