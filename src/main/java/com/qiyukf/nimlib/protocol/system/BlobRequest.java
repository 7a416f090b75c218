/*
 * Carries a byte array as the entire body of a system-service request (service 6, command 29);
 * pack writes the array without any field map around it, so any structure inside the bytes is the
 * caller's to build.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class BlobRequest extends BaseRequest {

    private byte[] payload;

    public BlobRequest(byte[] payload) {
        this.payload = payload;
    }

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
        return 29;
    }
}
