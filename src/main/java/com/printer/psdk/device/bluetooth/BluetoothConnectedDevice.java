/*
 * Wraps the streams of an open socket for Connection. The constructor starts a daemon reader
 * thread that copies each incoming block into the reply buffer, waking any waiting reader, and
 * also into the heard queue once a listen read has happened. Each write clears the reply buffer,
 * so a plain read returns only the bytes that arrived after the latest write. When the stream ends
 * or fails, or a write fails, the device closes itself and tells its connection that the link was
 * lost.
 */
package com.printer.psdk.device.bluetooth;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The streams of an open Bluetooth socket. A reader thread takes whatever the printer sends: a
 * plain read returns what came since the last write (the reply to it), and a listen read returns
 * each block in turn, so a data listener sees every block, replies included.
 */
final class BluetoothConnectedDevice extends ConnectedDevice {

    /**
     * A reply is taken as complete when no more bytes follow within this time.
     */
    private static final long REPLY_GAP = 30;

    private final Connection connection;
    private final InputStream input;
    private final OutputStream output;
    /**
     * Shared by the reader thread and plain reads; it also serves as the lock and the monitor they
     * wait and notify on.
     */
    private final ByteArrayOutputStream reply = new ByteArrayOutputStream();
    /**
     * Blocks are added only after the first listen read has set listening.
     */
    private final BlockingQueue<byte[]> heard = new LinkedBlockingQueue<>();
    /**
     * Cleared by close and read by both threads, hence volatile.
     */
    private volatile boolean open = true;
    private volatile boolean listening;

    BluetoothConnectedDevice(Connection connection, InputStream input, OutputStream output) {
        this.connection = connection;
        this.input = input;
        this.output = output;
        Thread reader = new Thread(this::readLoop, "psdk-bluetooth-reader");
        reader.setDaemon(true);
        reader.start();
    }

    boolean isOpen() {
        return open;
    }

    void close() {
        open = false;
        // Waking the waiters lets a blocked plain read see the closed state instead of sleeping
        // until its deadline.
        synchronized (reply) {
            reply.notifyAll();
        }
    }

    private void readLoop() {
        byte[] buffer = new byte[1024];
        while (open) {
            try {
                // blocks until the printer sends; -1 or an exception means the link is gone
                int n = input.read(buffer);
                if (n < 0) {
                    break;
                }
                // Each block is copied because buffer is reused by the next read.
                byte[] block = new byte[n];
                System.arraycopy(buffer, 0, block, 0, n);
                synchronized (reply) {
                    reply.write(block, 0, n);
                    reply.notifyAll();
                }
                if (listening) {
                    heard.offer(block);
                }
            } catch (IOException e) {
                // the other end is gone
                break;
            }
        }
        // Only a drop the device did not cause itself is reported; after close the loop exits with
        // open false and reports nothing.
        if (open) {
            close();
            connection.lost();
        }
    }

    @Override
    public String deviceName() {
        String name = connection.getDevice().getName();
        // The address is used when the name is unavailable.
        return name != null ? name : connection.getDevice().getAddress();
    }

    @Override
    public ConnectionState connectionState() {
        return open ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void disconnect() throws IOException {
        connection.disconnect();
    }

    @Override
    public void write(byte[] data) throws IOException {
        if (!open) {
            throw new IOException("The device is not connected");
        }
        // Clearing the buffer before sending drops stale bytes, so the next plain read sees only
        // the reply to this write.
        synchronized (reply) {
            reply.reset();
        }
        try {
            output.write(data);
            output.flush();
        } catch (IOException e) {
            close();
            connection.lost();
            throw e;
        }
    }

    @Override
    public byte[] read(ReadOptions options) throws IOException {
        try {
            if (options.isListen()) {
                // The first listen read turns queueing on, so blocks that arrived before it are
                // not in the queue.
                listening = true;
                byte[] block = heard.poll(options.getTimeout(), TimeUnit.MILLISECONDS);
                return block == null ? new byte[0] : block;
            }
            return readReply(options.getTimeout());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Read interrupted", e);
        }
    }

    private byte[] readReply(long timeout) throws InterruptedException, IOException {
        long deadline = System.currentTimeMillis() + timeout;
        synchronized (reply) {
            // Waits for the first byte, the deadline or a close, recomputing the time left because
            // wait can wake early.
            while (reply.size() == 0 && open) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return new byte[0];
                }
                reply.wait(left);
            }
            // The buffer can still be empty here only because close ended the wait.
            if (reply.size() == 0) {
                throw new IOException("The device is not connected");
            }
            // let the rest of the reply arrive
            int size;
            // Keeps waiting in 30 ms steps while bytes keep arriving. A reply that grows from 5 to
            // 12 bytes waits again, and one that stays at 12 bytes for 30 ms ends the read.
            do {
                size = reply.size();
                reply.wait(REPLY_GAP);
            } while (reply.size() > size);
            // The bytes are taken and the buffer is reset under the same lock, so each byte is
            // returned only once.
            byte[] data = reply.toByteArray();
            reply.reset();
            return data;
        }
    }
}
