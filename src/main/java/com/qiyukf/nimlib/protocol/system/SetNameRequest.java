/*
 * Sends one name string as key 1 of a field map that forms the whole body of a system-service
 * request (service 6, command 24); the name is kept as given and wrapped only when pack is called.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class SetNameRequest extends BaseRequest {

    private String name;

    public SetNameRequest(String name) {
        this.name = name;
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        PacketFields packetFields = new PacketFields();
        packetFields.put(1, name);
        packetWriter.put(packetFields);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 24;
    }
}
