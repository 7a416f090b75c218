/*
 * Sends a field map supplied through setPayload as the body of a system-service request (service
 * 6, command 5); there is no constructor argument, so setPayload has to be called before pack for
 * the map to be included.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class SettingsRequest extends BaseRequest {

    private PacketFields payload;

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(payload);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 5;
    }

    public void setPayload(PacketFields packetFields) {
        payload = packetFields;
    }
}
