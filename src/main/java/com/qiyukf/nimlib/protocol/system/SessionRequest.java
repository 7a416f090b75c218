/*
 * Packs a fixed version number followed by a field map holding a tag and an optional timestamp, as
 * a system-service request (service 6, command 1).
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class SessionRequest extends BaseRequest {

    private int version;
    private long timestamp;
    private String tag;

    public SessionRequest(String tag, long timestamp) {
        // Every instance uses 30, written ahead of the field map.
        this.version = 30;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        PacketFields packetFields = new PacketFields();
        // A timestamp of zero or less is left out, so timestamp=0 packs the version and a map with
        // only key 8.
        if (timestamp > 0) {
            packetFields.put(7, timestamp);
        }
        packetFields.put(8, tag);
        packetWriter.put(version);
        packetWriter.put(packetFields);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    public String getTag() {
        return tag;
    }
}
