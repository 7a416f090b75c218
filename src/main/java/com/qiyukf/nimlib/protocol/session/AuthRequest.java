/*
 * Builds a session-service request (service 12, command 1) carrying an account, a one-byte type
 * and a token string; pack writes them in that fixed order, and the getters expose account and
 * type but not the token.
 */
package com.qiyukf.nimlib.protocol.session;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class AuthRequest extends BaseRequest {

    private byte type;
    private String account;
    private String token;

    /**
     * The third argument is stored as the token and is the last value pack writes.
     */
    public AuthRequest(String account, byte type, String value) {
        this.account = account;
        this.type = type;
        this.token = value;
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(account);
        packetWriter.put(type);
        packetWriter.put(token);
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 12;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    public String getAccount() {
        return account;
    }

    public byte getType() {
        return type;
    }
}
