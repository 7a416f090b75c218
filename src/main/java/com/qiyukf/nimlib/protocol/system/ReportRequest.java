/*
 * Builds a system-service request (service 6, command 18) either from a serial string and a
 * number, or from prebuilt bytes sent as they are.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class ReportRequest extends BaseRequest {

    private byte[] data;
    private PacketFields request;
    private String key;

    public ReportRequest(String serial, long k) {
        request = new PacketFields();
        request.put(1, serial);
        // Only a positive number is added under key 3; for example k=0 leaves just the serial
        // under key 1.
        if (k > 0) {
            request.put(3, k);
        }
        key = serial;
    }

    public ReportRequest(byte[] dataValue) {
        data = dataValue;
    }

    @Override
    public PacketWriter pack() {
        // A non-null byte array takes precedence; otherwise the field map built by the string
        // constructor is written.
        return data == null ? new PacketWriter().put(request) : new PacketWriter().put(data);
    }

    public String getKey() {
        return key;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 18;
    }
}
