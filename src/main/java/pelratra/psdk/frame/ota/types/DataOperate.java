/*
 * ReadFile checks that an image was built for the chosen base address, then copies it and records
 * its flash range and byte sum. A caller then reads getPacketNum and fetches each packet with
 * GetPacket, from 0 up to that count minus 1. The range, checksum and packets hold only after
 * ReadFile returned 0. Before that, data is null: getPacketNum gives 0 and GetPacket fails. The
 * remarks string, version and flash selector are only stored and returned.
 */
package pelratra.psdk.frame.ota.types;

import java.util.Arrays;

/**
 * A firmware image prepared for flashing: the flash range it occupies, its packets and its
 * checksum (the 32-bit sum of all its bytes, which the printer reports back after flashing).
 */
public class DataOperate {

    /**
     * Bytes of firmware in one data packet.
     */
    public static final int PACKET_SIZE = 1024;

    /**
     * These three values are stored as given; nothing in this class reads them.
     */
    private String beiZhu;
    private String ver;
    private byte flashSel;
    /**
     * A private copy of the image, null until ReadFile succeeds.
     */
    private byte[] data;
    private int startAddr;
    private int endAddr;
    /**
     * Sum of the image's bytes taken as 0 to 255, wrapping modulo 2^32 inside an int.
     */
    private int check;

    public void setBeiZhu(String beiZhu) {
        this.beiZhu = beiZhu;
    }

    public String getBeiZhu() {
        return beiZhu;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getVer() {
        return ver;
    }

    public void setFlashSel(byte flashSel) {
        this.flashSel = flashSel;
    }

    public byte getFlashSel() {
        return flashSel;
    }

    /**
     * Takes the image that is to run from baseAddr. The image starts with its vector table: the
     * second word (little-endian) is the reset address, which must lie inside the image once it
     * sits at baseAddr; otherwise the image was built for another address.
     *
     * @return 0 when the image fits, 1 when it is empty or too short, 2 when it was built for
     * another address
     */
    public int ReadFile(int baseAddr, byte[] fileData) {
        // Eight bytes is the least that holds the first two 32-bit words.
        if (fileData == null || fileData.length < 8) {
            return 1;
        }
        // Reads bytes 4 to 7 low byte first into a long, so an address with bit 31 set stays
        // positive; for example, 01 21 00 08 gives 0x08002101, and clearing bit 0 leaves
        // 0x08002100.
        long reset = (fileData[4] & 0xffL) | (fileData[5] & 0xffL) << 8
                | (fileData[6] & 0xffL) << 16 | (fileData[7] & 0xffL) << 24;
        // the lowest bit only marks Thumb code
        reset &= ~1L;
        // The mask reads baseAddr as unsigned. With base 0x08002000 and a 0x1000-byte image, a
        // reset of 0x08002100 passes, while 0x08000100 returns 2.
        long base = baseAddr & 0xffffffffL;
        if (reset < base || reset >= base + fileData.length) {
            return 2;
        }
        // Copies the array, so later changes to fileData alter neither the packets nor the
        // checksum.
        data = fileData.clone();
        startAddr = baseAddr;
        // The end address is inclusive: a 0x1000-byte image at 0x08002000 ends at 0x08002FFF.
        endAddr = baseAddr + data.length - 1;
        int sum = 0;
        for (byte b : data) {
            // & 0xff adds each byte as 0 to 255; a byte 0xFF adds 255, not -1.
            sum += b & 0xff;
        }
        check = sum;
        return 0;
    }

    public int getStartAddr() {
        return startAddr;
    }

    public int getEndAddr() {
        return endAddr;
    }

    public int getCheck() {
        return check;
    }

    public int getPacketNum() {
        // Ceiling division: 2500 bytes give (2500 + 1023) / 1024 = 3 packets.
        return data == null ? 0 : (data.length + PACKET_SIZE - 1) / PACKET_SIZE;
    }

    public byte[] GetPacket(int index) {
        // Index must lie from 0 to getPacketNum() - 1. Only the last packet can be short: with
        // 2500 bytes, index 2 returns bytes 2048 to 2499, which is 452 bytes.
        int from = index * PACKET_SIZE;
        return Arrays.copyOfRange(data, from, Math.min(from + PACKET_SIZE, data.length));
    }
}
