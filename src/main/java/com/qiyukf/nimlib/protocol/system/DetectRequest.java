/*
 * Turns a DetectInfo snapshot into a field map at construction time and sends it as a
 * system-service request (service 6, command 32). The constructor copies only the values that are
 * present, so the set of keys varies from report to report; pack then writes that prepared map and
 * logs it between banner lines.
 */
package com.qiyukf.nimlib.protocol.system;

import android.text.TextUtils;

import com.qiyukf.nimlib.detect.info.DetectInfo;
import com.qiyukf.nimlib.detect.type.NetworkType;
import com.qiyukf.nimlib.log.NimLog;
import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.fields.PacketFields;
import com.qiyukf.nimlib.push.packet.writer.PacketWriter;

public final class DetectRequest extends BaseRequest {

    private PacketFields properties = new PacketFields();

    /**
     * Keys 1 to 3 take the network type value, label and detail, each skipped when null or empty;
     * keys 100 to 102 take the three timing values, each skipped when null.
     */
    public DetectRequest(DetectInfo info) {
        NetworkType networkType = info.getNetworkType();
        if (networkType != null) {
            properties.put(1, networkType.getValue());
        }
        String string = info.getLabel();
        if (!TextUtils.isEmpty(string)) {
            properties.put(2, string);
        }
        String string2 = info.getDetail();
        if (!TextUtils.isEmpty(string2)) {
            properties.put(3, string2);
        }
        Long l = info.getFirstTime();
        if (l != null) {
            properties.put(100, l.longValue());
        }
        Long l2 = info.getSecondTime();
        if (l2 != null) {
            properties.put(101, l2.longValue());
        }
        Long l3 = info.getThirdTime();
        if (l3 != null) {
            properties.put(102, l3.longValue());
        }
        // Key 103 is always filled, with the wall-clock time of construction rather than of
        // packing, so a request built now and sent later carries the earlier time.
        properties.put(103, System.currentTimeMillis());
    }

    @Override
    public PacketWriter pack() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(properties);
        NimLog.log("************ UploadIMDetectRequest begin ****************");
        NimLog.logProperty(getServiceId(), getCommandId(), "property", properties);
        NimLog.log("************ UploadIMDetectRequest end ****************");
        return packetWriter;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 32;
    }
}
