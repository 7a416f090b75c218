/*
 * Holds either a text string or a byte array, depending on which constructor was used, and packs
 * it as a system-service request (service 6, command 22).
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class ContentRequest extends BaseRequest {

    private byte[] payload;
    private String text;

    public ContentRequest(String value) {
        text = value;
    }

    public ContentRequest(byte[] bytesValue) {
        payload = bytesValue;
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        // A null payload selects the text form, wrapped in a field map under key 0, while a byte
        // array is written raw; a null array passed to the byte constructor therefore also lands
        // in the text branch, with text still null.
        if (payload == null) {
            PacketFields packetFields = new PacketFields();
            packetFields.put(0, text);
            packetWriter.put(packetFields);
        } else {
            packetWriter.put(payload);
        }
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 22;
    }
}
