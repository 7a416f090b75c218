/*
 * Package builds outgoing boot-loader frames. analyzePacket pulls the payload out of received
 * bytes and records the answering command in the static type, which getType reads later. Both use
 * the same checksum over the command, length and data bytes. Uint32ToByte packs 32-bit values for
 * payloads.
 */
package pelratra.psdk.frame.ota.types.tspl;

/**
 * Frames of the boot loader of TSPL printers: 55 AA, the command, the data length (two bytes,
 * high first), the data, then a check byte (the low byte of the sum of command, length and data
 * bytes). The printer answers in the same frame with the command it answers.
 */
public class DataAnalyzeTSPL {

    /**
     * Volatile, so a thread calling getType sees the value the parsing thread wrote last; -1 until
     * a frame has been accepted.
     */
    private static volatile int type = -1;

    /**
     * The command of the last frame analyzePacket accepted.
     */
    public static int getType() {
        return type;
    }

    public static byte[] Package(byte cmd, byte[] data, int len) {
        // Six bytes of overhead: two header bytes, the command, two length bytes and the check
        // byte.
        byte[] frame = new byte[len + 6];
        frame[0] = 0x55;
        frame[1] = (byte) 0xaa;
        frame[2] = cmd;
        // len must fit in 16 bits, since only bits 8 to 15 and 0 to 7 are kept. data must hold at
        // least len bytes, or arraycopy throws.
        frame[3] = (byte) (len >> 8);
        frame[4] = (byte) len;
        System.arraycopy(data, 0, frame, 5, len);
        // Sums len + 3 bytes from frame[2]: the command, both length bytes and the data. For
        // example, cmd 01, len 2 and data 10 20 give 01 + 00 + 02 + 10 + 20 = 0x33.
        frame[len + 5] = checksum(frame, 2, len + 3);
        return frame;
    }

    /**
     * The data of the first whole frame in the buffer, or null when there is none or its check
     * byte is wrong.
     */
    public static byte[] analyzePacket(byte[] buffer) {
        // Tries every offset, so bytes before the header are skipped; six bytes are the least that
        // can hold an empty frame.
        for (int i = 0; i + 6 <= buffer.length; i++) {
            if (buffer[i] != 0x55 || buffer[i + 1] != (byte) 0xaa) {
                continue;
            }
            int len = (buffer[i + 3] & 0xff) << 8 | (buffer[i + 4] & 0xff);
            // The first header found decides the result: an incomplete frame returns null, and no
            // later offset is tried.
            if (i + 6 + len > buffer.length) {
                return null;
            }
            // Both sides are signed bytes, because checksum returns a byte, so the comparison is
            // exact.
            if (checksum(buffer, i + 2, len + 3) != buffer[i + 5 + len]) {
                return null;
            }
            // type changes only for frames that passed the check.
            type = buffer[i + 2] & 0xff;
            byte[] data = new byte[len];
            System.arraycopy(buffer, i + 5, data, 0, len);
            return data;
        }
        return null;
    }

    /**
     * Writes value into buf at offset, high byte first.
     */
    public static void Uint32ToByte(byte[] buf, int offset, int value) {
        // Unsigned shifts keep the top byte intact; for example, 0x08002000 becomes 08 00 20 00.
        buf[offset] = (byte) (value >>> 24);
        buf[offset + 1] = (byte) (value >>> 16);
        buf[offset + 2] = (byte) (value >>> 8);
        buf[offset + 3] = (byte) value;
    }

    private static byte checksum(byte[] data, int from, int count) {
        int sum = 0;
        for (int i = from; i < from + count; i++) {
            sum += data[i] & 0xff;
        }
        // Keeps only the low 8 bits of the sum.
        return (byte) sum;
    }
}
