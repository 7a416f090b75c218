/*
 * Builds a system-service request (service 6, command 15) whose body is only the value string;
 * count is readable through getCount but is not part of what pack writes.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class ChannelRequest extends BaseRequest {

    private int count;
    private String value;

    @Override
    public PacketWriter pack() {
        return new PacketWriter().put(value);
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 15;
    }

    public int getCount() {
        return count;
    }
}
