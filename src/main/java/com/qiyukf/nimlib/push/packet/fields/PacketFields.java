/*
 * Insertion-ordered field map used as one section of a packet body. Every put stores text, so a
 * reader gets either a string or null for a key that was never put.
 */
package com.qiyukf.nimlib.push.packet.fields;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of numbered fields sent as text: numbers are kept in their decimal form and a null value
 * as an empty string. Fields keep the order they were put in; putting a key again replaces its
 * value in place.
 */
public class PacketFields {

    /**
     * LinkedHashMap keeps first-put order, and both PacketWriter and NimLog iterate it, so the
     * byte order on the wire follows the order of the puts.
     */
    private final Map<Integer, String> fields = new LinkedHashMap<>();

    public void put(int key, String value) {
        fields.put(key, value == null ? "" : value);
    }

    public void put(int key, int value) {
        fields.put(key, String.valueOf(value));
    }

    public void put(int key, long value) {
        fields.put(key, String.valueOf(value));
    }

    /**
     * Returns null only for a key never put, because a null value is stored as "".
     */
    public String get(int key) {
        return fields.get(key);
    }

    public int size() {
        return fields.size();
    }

    /**
     * Read-only view backed by the live map: later puts show through it, and any attempt to write
     * through it throws UnsupportedOperationException.
     */
    public Map<Integer, String> asMap() {
        return Collections.unmodifiableMap(fields);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
