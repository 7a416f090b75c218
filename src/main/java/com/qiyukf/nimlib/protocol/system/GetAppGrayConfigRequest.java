/*
 * Sends a key and a value to the system service (service 6, command 27) inside a single field map,
 * logging that map just before it is written.
 */
package com.qiyukf.nimlib.protocol.system;

import com.qiyukf.nimlib.log.NimLog;
import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class GetAppGrayConfigRequest extends BaseRequest {

    private String key;
    private String value;

    public GetAppGrayConfigRequest(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public PacketWriter pack() {
        // The map is rebuilt from the stored key and value on every pack call, so packing twice
        // yields two equal bodies and two log blocks.
        PacketFields property = new PacketFields();
        // 0 => key
        property.put(0, key);
        // 1 => value
        property.put(1, value);

        NimLog.log("************ GetAppGrayConfigRequest begin ****************");
        NimLog.logProperty(getServiceId(), getCommandId(), "property", property);
        NimLog.log("************ GetAppGrayConfigRequest end ****************");

        return new PacketWriter().put(property);
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 27;
    }
}
