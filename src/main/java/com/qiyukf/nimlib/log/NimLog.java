/*
 * Writes SDK log lines at info level under a single tag through Android's Log. logProperty expands
 * a packet's fields into one line per field, each prefixed with the service id, the command id and
 * a name.
 */
package com.qiyukf.nimlib.log;

import android.util.Log;

import com.qiyukf.nimlib.push.packet.fields.PacketFields;

import java.util.Map;

/**
 * The SDK's log: plain lines, and a packet's field map one field a line.
 */
public final class NimLog {

    private static final String TAG = "NimLog";

    private NimLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * Logs each field of a packet as "sid/cid name key=value".
     */
    public static void logProperty(byte serviceId, byte commandId, String name, PacketFields fields) {
        if (fields == null) {
            // A null field set still yields one line, so its absence shows in the log. Bytes print
            // as signed decimals, so service id 3 and command id 1 appear as "3/1".
            log(serviceId + "/" + commandId + " " + name + " null");
            return;
        }
        // Iterates in insertion order, so an empty field set logs nothing. For example, name
        // "login" with field 2="x" logs "3/1 login 2=x".
        for (Map.Entry<Integer, String> field : fields.asMap().entrySet()) {
            log(serviceId + "/" + commandId + " " + name + " " + field.getKey() + "=" + field.getValue());
        }
    }
}
