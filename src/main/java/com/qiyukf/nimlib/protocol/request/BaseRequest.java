/*
 * Abstract contract for outgoing requests. Subclasses supply the service and command bytes that
 * identify the request, plus a PacketWriter holding the serialized body.
 */
package com.qiyukf.nimlib.protocol.request;

import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

/**
 * A request packet: the service and command that name it, and its body as written by pack().
 */
public abstract class BaseRequest {

    /**
     * Writes the body's fields in the order the server reads them; null for a request with no
     * body.
     */
    public abstract PacketWriter pack();

    public abstract byte getServiceId();

    public abstract byte getCommandId();
}
