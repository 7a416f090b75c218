/*
 * Turns a BMP byte array into a text DOWNLOAD command that stores the image under a numeric index
 * in printer flash. clause() reads the pixel-data offset and width from little-endian header
 * fields. It then appends a fixed prefix, the index and a four-byte length, followed by every byte
 * of the array as a decimal number. Bytes before the offset pass unchanged. Pixel bytes are copied
 * as they are when bytes 54 to 56 are all 255; otherwise each row is inverted, its last partial
 * byte masked and its padding zeroed.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import lombok.Builder;

/**
 * 下载BMP图片到内部FLASH
 */
public class TDownloadBmpFlash extends BasicTSPLArg<TDownloadBmpFlash> {

    /**
     * Numeric slot the image is stored under, written right after the fixed prefix values.
     */
    private int index;

    // 数据
    private byte[] data;

    @Builder
    TDownloadBmpFlash(int index, byte[] data) {
        this.index = index;
        this.data = data;
    }

    @Override
    public CommandClause clause() {

        // 用于判断是否含BITMAP标记索引
        boolean flag =    data.length >= 57
                            && (data[54] & 0xff) == 255
                            && (data[55] & 0xff) == 255
                            && (data[56] & 0xff) == 255;

        // Type 0 means the three marker bytes were found and pixels are sent untouched, while type
        // 1 switches on inversion and masking below; arrays shorter than 57 bytes always get type
        // 1.
        int type = flag ? 0 : 1;
        // The length is appended low byte first, so 1086 bytes give 62, 4, 0, 0.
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
        // height
        long height = getUint(data[25]) * 256L * 256L * 256L
                        + getUint(data[24]) * 256L * 256L
                        + getUint(data[23]) * 256L
                        + getUint(data[22]);

        // 每行数据的字节数（4byte对齐）
        long bytesOfRow = (width % 32 != 0 ? width / 32 + 1 : width / 32) * 4;

        // 像素点数不能被8整除时，每行要进行特殊处理
        long byteWidth = width / 8;      // 每行像素字节数
        // Rounds up to whole bytes: width 33 gives byteWidth 5, while bytesOfRow is 8 because rows
        // are padded to 32-bit boundaries.
        if (width % 8 != 0) {
            byteWidth += 1;
        }


        // 获取数据的command
        TSPLCommand dataComa = (TSPLCommand) TSPLCommand.with(this.header())                  // DOWNLOAD命令头
                    .append("165")                                                             // 固定前导数值
                    .append("90")
                    .append(index)                                                             // 用于索引的数字
                    .append(dataLength % 256)                                                   // 给定数据内容长度(32位)
                    .append((dataLength >> 8) % 256)
                    .append((dataLength >> 16) % 256)
                    .append((dataLength >> 24) % 256);

        for (int i = 0; i < dataLength; i++) {
            String waitAppend;
            // The offset comes from the header, so an offset larger than the array sends every
            // byte unchanged.
            if (i < offset) {
                // 不处理像素之前的任何数据，直接写入
                waitAppend = this.intToString(data[i]);
            } else {
                // 说明已经到达像素数据阶段，对所有像素进行取反操作，并且全灰需转为全白。
                // 判断是否需要进行像素取反
                if (type == 0) {
                    waitAppend = this.intToString(data[i]);
                } else {
                    // 像素点的位数不能处于被8整除时，每行数据的最后一个字节需要特殊处理：从最左边开始的width % 8 位应该保留，剩下的抹除
                    if (width % 8 == 0) {
                        // 可以整除时，保留所有数据
                        if ((i - offset) % bytesOfRow < byteWidth) {
                            // The position inside the padded row separates pixels from padding:
                            // with width 64, bytesOfRow and byteWidth are both 8, so every pixel
                            // byte is inverted.
                            waitAppend = this.intToString(~data[i]);
                        } else {
                            // Padding bytes after byteWidth are sent as 0.
                            waitAppend = this.intToString(0);
                        }
                    } else {
                        // 不可整除时，需要特殊处理每行最后一个字节
                        if ((i - offset) % bytesOfRow < byteWidth - 1) {
                            // The byte cast keeps the inverted value in -128..127 so intToString
                            // can shift negatives into 0..255.
                            waitAppend = this.intToString((byte) ~data[i]);
                        }  else if ((i - offset) % bytesOfRow == byteWidth - 1) {
                            // For width 33 the shift is 7, so only the top bit survives: 0xff << 7
                            // masked with 0xff is 0x80; the final & 0xff keeps the value in
                            // 0..255.
                            waitAppend = this.intToString((0xff << (byte) (8 - width % 8)) & ~data[i] & 0xff);
                        } else {
                            waitAppend = this.intToString(0);
                        }
                    }
                }
            }

            // One decimal value is appended per array byte, header and pixels alike.
            dataComa.append(waitAppend);
        }

        // 获取完整的命令
        dataComa = (TSPLCommand) dataComa.append("0,");

        // A trailing "0," entry is appended after the data bytes before the clause is built.
        return dataComa.clause();
    }

    private String intToString(int value) {
        // Maps a signed byte to its unsigned value, so -1 is written as "255".
        return String.valueOf(value < 0 ? value + 256 : value);
    }

    private int getUint(int value) {
        // Unsigned form used to assemble the header fields: offset bytes 0x36, 0x04, 0, 0 give 54
        // + 4 * 256 = 1078.
        return value < 0 ? value + 256 : value;
    }

    @Override
    public String header() {
        return "DOWNLOAD";
    }
}
