/*
 * Builds a binary DOWNLOAD command that stores a BMP image under a numeric index in printer flash.
 * clause() reads the pixel-data offset and width from little-endian header fields and fills a
 * processed copy of the array. It then sends a text header with the keyword, index and original
 * length, followed by a comma, the processed bytes and a newline, all wrapped as a Raw clause.
 * Bytes before the offset are copied. Pixel bytes are copied as they are when bytes 54 to 56 are
 * all 255; otherwise each row is inverted, its last partial byte masked and its padding zeroed.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import lombok.Builder;

/**
 * 下载BMP图片到内部FLASH
 */
public class TDownloadBmpFlash2 extends BasicTSPLArg<TDownloadBmpFlash2> {

    private int index;

    // 数据
    private byte[] data;

    @Builder
    TDownloadBmpFlash2(int index, byte[] data) {
        this.index = index;
        this.data = data;
    }

    @Override
    public CommandClause clause() {

        // 用于判断是否含BITMAP标记索引
        boolean flag =      data.length >= 57
                            && getUint(data[54]) == 255
                            && getUint(data[55]) == 255
                            && getUint(data[56]) == 255;

        // Type 0 leaves pixel bytes untouched, and arrays shorter than 57 bytes always get type 1
        // and are processed.
        int type = flag ? 0 : 1;
        int dataLength = data.length;

        // 取得像素数据在数据中的偏移值
        long offset = getUint(data[13]) * 256L * 256L * 256L
                        + getUint(data[12]) * 256L * 256L
                        + getUint(data[11]) * 256L
                        + getUint(data[10]);

        // width
        long width = getUint(data[21]) * 256L * 256L * 256L
                        + getUint(data[20]) * 256L * 256L
                        + getUint(data[19]) * 256L
                        + getUint(data[18]);

        // 每行数据的字节数（4byte对齐）
        long bytesOfRow = (width % 32 != 0 ? width / 32 + 1 : width / 32) * 4;

        // 像素点数不能被8整除时，每行要进行特殊处理
        long byteWidth = width / 8;      // 每行像素字节数
        // byteWidth counts the bytes that hold pixels, rounded up: width 20 gives 3, while the
        // padded row (bytesOfRow) is 4 bytes.
        if (width % 8 != 0) {
            byteWidth += 1;
        }

        // 获取数据的command
        byte[] da = new byte[dataLength];
        // The output has the same length as the input, so the length written in the header matches
        // the bytes pushed.
        for (int i = 0; i < dataLength; i++) {
            if (i >= offset) {
                // 说明已经到达像素数据阶段，对所有像素进行取反操作，并且全灰需转为全白。
                                
                // 判断是否需要进行像素取反
                if (type == 0) {                                    // 不去除BITMAP标记
                    da[i] = data[i];
                } else {                                            // 去除BITMAP标记
                    // 像素点的位数不能处于被8整除时，每行数据的最后一个字节需要特殊处理：从最左边开始的width % 8 位应该保留，剩下的抹除
                    if (width % 8 == 0) {
                        // 可以整除时，保留所有数据
                        // 每行的像素数量不足数据时，则要全部抹去
                        if ((i - offset) % bytesOfRow < byteWidth) {
                            // With width 24, bytesOfRow is 4 and byteWidth is 3: row bytes 0 to 2
                            // are inverted and byte 3, the padding, becomes 0.
                            da[i] = (byte) ~data[i];
                        } else {
                            da[i] = 0;
                        }
                    } else {
                        // 不可整除时，需要特殊处理每行最后一个字节
                        if ((i - offset) % bytesOfRow < byteWidth - 1) {
                            da[i] = (byte) ~data[i];
                        }  else if ((i - offset) % bytesOfRow == byteWidth - 1) {
                            // For width 20, bitNum is 4, so 0xff << 4 keeps the left four bits of
                            // the inverted byte; the byte cast drops the bits shifted above bit 7.
                            int bitNum = (int) (8 - width % 8);

                            // 保留尾端数据，抹去其他数据
                            da[i] = (byte) ((0xff << (byte) bitNum) & ~data[i]);
                        } else {
                            // 超出有用数据范围的全部抹去
                            da[i] = 0;
                        }
                    }
                }
            } else {
                // 不处理像素之前的任何数据，直接写入
                da[i] = data[i];
            }
        }

        // Only the keyword, index and length go through text formatting; the image bytes are
        // pushed separately as binary.
        TSPLCommand headerCmd = (TSPLCommand) TSPLCommand.with(this.header())                   // DOWNLOAD
                .append(index)                                                                  // 内部存储索引值
                .append(this.data.length);                                                      // 内容长度

        // The order is header text, comma separator, raw processed bytes, then a newline that ends
        // the command.
        Command dataComa = Commander.make()
                .push(headerCmd.clause(), false)
                .push(",", false)
                .push(da, false)
                .newline()
                .command();

        // 命令和数据的完整命令
        return Raw.builder()
            .command(dataComa.binary())
            .build()
            .clause();
    }

    private String intToString(int value) {
        return String.valueOf(value < 0 ? value + 256 : value);
    }

    /**
     * Converts a signed byte to 0..255 so the marker checks and header fields compare unsigned
     * values.
     */
    private int getUint(int value) {
        return value < 0 ? value + 256 : value;
    }

    @Override
    public String header() {
        return "DOWNLOAD";
    }
}
