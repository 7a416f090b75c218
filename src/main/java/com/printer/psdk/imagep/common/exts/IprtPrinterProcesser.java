/*
 * Converts a source image to printer raster data in one pass. Each pixel's grey level decides dot
 * or blank, and the bits are packed eight to a byte in the order the target language expects. The
 * raster is then optionally PackBits-compressed. The result keeps the image size in dots, and its
 * data is rowBytes * height long when uncompressed. Only the text tspl, in any case, selects TSPL
 * order; every other command value uses ESC order.
 */
package com.printer.psdk.imagep.common.exts;

import com.printer.psdk.imagep.common.types.ISourceImage;
import com.printer.psdk.imagep.common.types.ProcessInput;
import com.printer.psdk.imagep.common.types.ProcessOutput;
import com.printer.psdk.imagep.common.types.ProcessedImage;

import java.io.ByteArrayOutputStream;

import lombok.Builder;

/**
 * Turns an image into a thermal printer's 1-bit raster: each row is (width + 7) / 8 bytes, the
 * leftmost dot in the highest bit. A pixel is a dot when its grey level (transparent counts as
 * white) is below the threshold. For "esc" a dot is a 1 bit; TSPL's BITMAP takes 0 for a dot, so
 * for "tspl" the bits are the other way round. reverse swaps dots and blanks, and compress packs
 * the raster with PackBits run-length coding.
 */
@Builder
public class IprtPrinterProcesser {

    @Builder.Default
    private String command = "esc";

    @Builder.Default
    private int threshold = 190;

    private boolean reverse;

    private boolean compress;

    public <T extends ISourceImage> ProcessOutput process(ProcessInput<T> input) {
        ISourceImage image = input.getImage();
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getPixels();
        int rowBytes = (width + 7) / 8;
        // A set bit means "dot" for ESC and "blank" for TSPL.
        boolean oneIsDot = !"tspl".equalsIgnoreCase(command);
        // Java zero-fills the array, so only set bits need writing.
        byte[] raster = new byte[rowBytes * height];
        for (int y = 0; y < height; y++) {
            // The loop also runs over the padding bits of the last byte: a width of 10 fills bits
            // 10 to 15 as blank.
            for (int x = 0; x < rowBytes * 8; x++) {
                // Padding positions never read a pixel, so no index goes past the row.
                boolean dot = x < width && isDot(pixels[y * width + x]);
                // Reverse is limited to real pixels, so padding stays blank in both ESC and TSPL
                // order.
                if (reverse && x < width) {
                    dot = !dot;
                }
                if (dot == oneIsDot) {
                    // The leftmost dot goes in the high bit: x = 0 sets 0x80, and x = 9 sets 0x40
                    // of the row's second byte.
                    raster[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        byte[] data = compress ? packBits(raster) : raster;
        return new ProcessOutput(new ProcessedImage(width, height, data));
    }

    private boolean isDot(int argb) {
        int a = (argb >>> 24) & 0xff;
        int r = (argb >> 16) & 0xff;
        int g = (argb >> 8) & 0xff;
        int b = argb & 0xff;
        // Weighted grey: pure red 255,0,0 gives 76, so at the default threshold of 190 it prints.
        int grey = (r * 299 + g * 587 + b * 114) / 1000;
        // blend with white by the alpha, so a transparent pixel is white
        grey = (grey * a + 255 * (255 - a)) / 255;
        return grey < threshold;
    }

    /**
     * PackBits: a header n of 0..127 is followed by n + 1 literal bytes; a header of -1..-127 by
     * one byte repeated 1 - n times.
     */
    static byte[] packBits(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < data.length) {
            int run = 1;
            // A run is capped at 128, so its header 1 - run stays within -1..-127.
            while (i + run < data.length && run < 128 && data[i + run] == data[i]) {
                run++;
            }
            if (run > 1) {
                // Five equal bytes 00 are written as FC 00, since -4 is 1 - 5.
                out.write(1 - run);
                out.write(data[i]);
                i += run;
                continue;
            }
            int start = i;
            int count = 0;
            // Literal bytes are taken until the next byte repeats the current one, so a pair like
            // 05 05 is left for a run pass; at most 128 bytes go under one header.
            while (i < data.length && count < 128
                    && !(i + 1 < data.length && data[i + 1] == data[i])) {
                i++;
                count++;
            }
            if (count == 0) {
                // a run starts here; it is written by the next pass
                continue;
            }
            // Header count - 1: three literal bytes 01 02 03 are written as 02 01 02 03.
            out.write(count - 1);
            out.write(data, start, count);
        }
        return out.toByteArray();
    }
}
