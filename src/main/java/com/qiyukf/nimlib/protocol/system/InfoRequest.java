/*
 * Builds a system-service request (service 6, command 17) from a category number and two strings,
 * placed under keys 1, 2 and 3 of a field map when the object is constructed; pack only writes
 * that prepared map.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class InfoRequest extends BaseRequest {

    private PacketFields request = new PacketFields();

    public InfoRequest(int category, String scope, String info) {
        request.put(1, category);
        request.put(2, scope);
        request.put(3, info);
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(request);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 17;
    }
}
