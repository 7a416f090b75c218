/*
 * Sends a caller-supplied byte array as the full body of a system-service request (service 6,
 * command 30); the layout is the same as BlobRequest and ChunkRequest, differing only in command
 * id.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class RawDataRequest extends BaseRequest {

    private byte[] payload;

    public RawDataRequest(byte[] payload) {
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
        return 30;
    }
}
