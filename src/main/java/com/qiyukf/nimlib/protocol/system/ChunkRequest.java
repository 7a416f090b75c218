/*
 * Sends a caller-supplied byte array unchanged as the whole body of a system-service request
 * (service 6, command 28); pack adds nothing around the bytes, so it matches BlobRequest apart
 * from the command id.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class ChunkRequest extends BaseRequest {

    private byte[] payload;

    public ChunkRequest(byte[] payload) {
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
        return 28;
    }
}
