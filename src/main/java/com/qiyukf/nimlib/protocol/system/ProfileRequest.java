/*
 * Sends a key string followed by a field map holding a flag and a remark, as a system-service
 * request (service 6, command 4).
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class ProfileRequest extends BaseRequest {

    private String key;
    private boolean enabled;
    private String remark;

    /**
     * The one-argument form packs the flag as 0 under key 1 and an empty remark under key 2.
     */
    public ProfileRequest(String key) {
        this(key, false, "");
    }

    public ProfileRequest(String key, boolean enabled, String remark) {
        this.key = key;
        this.enabled = enabled;
        // A null remark is swapped for an empty string, so key 2 in the packed map always receives
        // a string.
        if (remark == null) {
            remark = "";
        }
        this.remark = remark;
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(key);
        PacketFields packetFields = new PacketFields();
        packetFields.put(1, enabled ? 1 : 0);
        packetFields.put(2, remark);
        packetWriter.put(packetFields);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 4;
    }
}
