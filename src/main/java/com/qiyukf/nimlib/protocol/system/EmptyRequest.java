/*
 * Declares a body-less system-service request (service 6, command 23); unlike PingRequest, pack
 * returns null instead of an empty writer.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class EmptyRequest extends BaseRequest {

    @Override
    public PacketWriter pack() {
        return null;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 23;
    }
}
