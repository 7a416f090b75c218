/*
 * Sends an account plus an on/off flag as a session-service request (service 12, command 2): pack
 * writes the account string first, then a PacketFields map in which key 1 holds the flag as an
 * integer.
 */
package com.qiyukf.nimlib.protocol.session;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class StatusRequest extends BaseRequest {

    private String account;
    private boolean enabled;

    public StatusRequest(String account, boolean enabled) {
        this.account = account;
        this.enabled = enabled;
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(account);
        PacketFields packetFields = new PacketFields();
        // The boolean becomes 1 for true and 0 for false, so enabled=false puts 0 under key 1.
        packetFields.put(1, enabled ? 1 : 0);
        packetWriter.put(packetFields);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 12;
    }

    @Override
    public byte getCommandId() {
        return 2;
    }

    public String getAccount() {
        return account;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
