/*
 * Wraps a caller-supplied PacketFields map as the only body of a session-service request (service
 * 12, command 3); pack writes the map as given, so the caller decides which keys it holds, and
 * getExtra returns that same instance.
 */
package com.qiyukf.nimlib.protocol.session;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class ExtraInfoRequest extends BaseRequest {

    private PacketFields extra;

    public ExtraInfoRequest(PacketFields extra) {
        this.extra = extra;
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(extra);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 12;
    }

    @Override
    public byte getCommandId() {
        return 3;
    }

    public PacketFields getExtra() {
        return extra;
    }
}
