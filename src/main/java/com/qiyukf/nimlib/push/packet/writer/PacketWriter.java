/*
 * Accumulates a body in an in-memory buffer that grows with each put; callers take the bytes with
 * toByteArray. Fixed-width numbers are split byte by byte, lowest byte first, while lengths,
 * counts and field keys go through putVarint.
 */
package com.qiyukf.nimlib.push.packet.writer;

import com.qiyukf.nimlib.push.packet.fields.PacketFields;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a packet body as little-endian binary fields, in the order they are put:
 * <ul>
 * <li>byte: 1 byte; int: 4 bytes; long: 8 bytes</li>
 * <li>String: its UTF-8 length as an unsigned varint, then the bytes (null is written as "")</li>
 * <li>byte[]: its length as an unsigned varint, then the bytes (null is written as empty)</li>
 * <li>PacketFields: the field count as an unsigned varint, then each key as an unsigned varint
 * followed by its value as a String (null is written as an empty map)</li>
 * </ul>
 * Each put returns this writer, so puts can be chained.
 */
public class PacketWriter {

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public PacketWriter put(byte value) {
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so a negative byte is stored
        // as its two's-complement pattern.
        buffer.write(value);
        return this;
    }

    public PacketWriter put(int value) {
        for (int i = 0; i < 4; i++) {
            // Shifting by 0, 8, 16 and 24 writes the least significant byte first; for example,
            // 0x01020304 becomes 04 03 02 01.
            buffer.write(value >>> (8 * i));
        }
        return this;
    }

    public PacketWriter put(long value) {
        for (int i = 0; i < 8; i++) {
            // The cast before write keeps only the low byte of each shift; for example, 1L writes
            // 01 followed by seven 00 bytes.
            buffer.write((int) (value >>> (8 * i)));
        }
        return this;
    }

    public PacketWriter put(String value) {
        // Both null and "" end up as a single zero length byte with no payload.
        return put(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    public PacketWriter put(byte[] value) {
        int length = value == null ? 0 : value.length;
        putVarint(length);
        // The copy is skipped for a null or empty array, so null never reaches write.
        if (length > 0) {
            buffer.write(value, 0, length);
        }
        return this;
    }

    public PacketWriter put(PacketFields fields) {
        if (fields == null) {
            putVarint(0);
            return this;
        }
        putVarint(fields.size());
        for (java.util.Map.Entry<Integer, String> field : fields.asMap().entrySet()) {
            // Keys go through the unsigned varint, so a negative key takes five bytes.
            putVarint(field.getKey());
            put(field.getValue());
        }
        return this;
    }

    /**
     * The bytes written so far.
     */
    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    public int size() {
        return buffer.size();
    }

    private void putVarint(int value) {
        // Emits seven bits at a time, lowest group first, with the high bit set on every byte
        // except the last. For example, 300 writes 0xAC and then 0x02. The unsigned shift
        // guarantees the loop ends for negative values.
        while ((value & ~0x7F) != 0) {
            buffer.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.write(value);
    }
}
