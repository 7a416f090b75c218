/*
 * Defines a body-less system-service request (service 6, command 26); pack returns a new empty
 * writer each time, so only the ids identify it.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class PingRequest extends BaseRequest {

    @Override
    public PacketWriter pack() {
        return new PacketWriter();
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 26;
    }
}
