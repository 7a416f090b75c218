/*
 * Wraps one string in a field map under key 0 and sends that map as the whole body of a
 * system-service request (service 6, command 25); the string is kept as given and wrapped only
 * when pack runs.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class PushTokenRequest extends BaseRequest {

    private String value;

    public PushTokenRequest(String value) {
        this.value = value;
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        PacketFields packetFields = new PacketFields();
        packetFields.put(0, value);
        packetWriter.put(packetFields);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 25;
    }
}
