/*
 * Builds one ESC raster-image command. IprtPrinterProcesser first turns the image into packed
 * 1-bit rows in ESC bit order. A header is then written in front of the data: the width in bytes,
 * the height in dots and, when compressed, the data length.
 */
package com.printer.psdk.esc.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.imagep.common.exts.IprtPrinterProcesser;
import com.printer.psdk.imagep.common.types.ISourceImage;
import com.printer.psdk.imagep.common.types.ProcessInput;
import com.printer.psdk.imagep.common.types.ProcessedImage;

import java.io.ByteArrayOutputStream;

import lombok.Builder;

/**
 * A raster image. Uncompressed it is GS v 0 (1D 76 30 00 xL xH yL yH, x in bytes, y in dots)
 * followed by the rows; compressed it is 1F 10 xL xH yL yH, the data length in four bytes (low
 * byte first), then the PackBits data.
 */
@Builder
public class EImage<T extends ISourceImage> extends BasicESCArg<EImage<T>> {

    private T image;

    private boolean compress;

    /**
     * Swaps dots and blanks inside the image width only; padding bits stay blank.
     */
    private boolean reverse;

    /**
     * Pixels whose grey level (0 black to 255 white) is below this become dots, so a mid grey of
     * 128 prints.
     */
    @Builder.Default
    private int grayThreshold = 190;

    @Override
    public CommandClause clause() {
        ProcessedImage processed = IprtPrinterProcesser.builder()
                .command("esc")
                .threshold(grayThreshold)
                .reverse(reverse)
                .compress(compress)
                .build()
                .process(new ProcessInput<>(image))
                .getResult();
        byte[] data = (byte[]) processed.getData();
        // Rounds up to whole bytes, matching the processor's row length: 384 dots give 48 bytes,
        // 10 dots give 2.
        int widthBytes = (processed.getWidth() + 7) / 8;
        int height = processed.getHeight();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (compress) {
            out.write(0x1f);
            out.write(0x10);
        } else {
            out.write(0x1d);
            out.write(0x76);
            out.write(0x30);
            out.write(0x00);
        }
        // Both sizes go low byte first, and only their low 16 bits are sent; a height of 300
        // (0x012C) is written as 2C 01.
        out.write(widthBytes & 0xff);
        out.write((widthBytes >> 8) & 0xff);
        out.write(height & 0xff);
        out.write((height >> 8) & 0xff);
        if (compress) {
            // This counts the bytes of the PackBits data, not of the raster, in four bytes with
            // the low byte first: 1000 bytes become E8 03 00 00.
            for (int i = 0; i < 4; i++) {
                out.write((data.length >> (8 * i)) & 0xff);
            }
        }
        out.write(data, 0, data.length);
        // Binary with no line ending, since ESC commands need none.
        return CommandClause.binary(out.toByteArray(), false);
    }
}
