/*
 * Packs each customer-service request with pack() and compares the bytes with the layout given in
 * the comments. A string is written as a length byte and then its bytes, and an int is written
 * little-endian. A field map comes after the positional fields, as a count followed by key and
 * value pairs. The second test covers how absent values are dropped or written empty, and how raw
 * bytes take the place of the map.
 */
package com.qiyukf.nimlib.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.qiyukf.nimlib.detect.info.DetectInfo;
import com.qiyukf.nimlib.detect.type.NetworkType;
import com.qiyukf.nimlib.protocol.session.AuthRequest;
import com.qiyukf.nimlib.protocol.session.StatusRequest;
import com.qiyukf.nimlib.protocol.system.ContentRequest;
import com.qiyukf.nimlib.protocol.system.DetectRequest;
import com.qiyukf.nimlib.protocol.system.EmptyRequest;
import com.qiyukf.nimlib.protocol.system.ReportRequest;
import com.qiyukf.nimlib.protocol.system.SessionRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer-service request packets write their fields in the order and form the server reads. */
@RunWith(RobolectricTestRunner.class)
public class RequestPacketsTest {

    @Test
    public void positionalFieldsComeBeforeTheFieldMap() {
        // account "ab", type byte 3, token "t": each string is its length, then its bytes
        assertArrayEquals(new byte[]{2, 'a', 'b', 3, 1, 't'}, new AuthRequest("ab", (byte) 3, "t").pack().toByteArray());
        // version 30 as a little-endian int, then the map {7: "5", 8: "tag"}
        assertArrayEquals(new byte[]{30, 0, 0, 0, 2, 7, 1, '5', 8, 3, 't', 'a', 'g'},
                new SessionRequest("tag", 5).pack().toByteArray());
        // the flag goes out as "1" under key 1, after the bare account
        assertArrayEquals(new byte[]{1, 'u', 1, 1, 1, '1'}, new StatusRequest("u", true).pack().toByteArray());
        // EmptyRequest has nothing to send, so pack returns null rather than an empty buffer.
        assertNull(new EmptyRequest().pack());
    }

    @Test
    public void absentValuesAreLeftOutOrWrittenEmpty() {
        // no positive key: field 3 is left out
        assertArrayEquals(new byte[]{1, 1, 2, 's', 'n'}, new ReportRequest("sn", 0).pack().toByteArray());
        // raw bytes win over the map
        assertArrayEquals(new byte[]{2, 9, 8}, new ReportRequest(new byte[]{9, 8}).pack().toByteArray());
        // a null text is written as an empty string under key 0
        assertArrayEquals(new byte[]{1, 0, 0}, new ContentRequest((String) null).pack().toByteArray());
        // only the network, the detail and the second time are set, plus the time of key 103
        byte[] detect = new DetectRequest(new DetectInfo(NetworkType.WIFI, "", "d", null, 7L, null)).pack().toByteArray();
        // The map count is 4, followed by key 1 with "1", key 3 with "d", key 101 with "7" and key
        // 103 with a 13-byte value.
        byte[] start = {4, 1, 1, '1', 3, 1, 'd', 101, 1, '7', 103, 13};
        // Only this prefix is compared, so the test stops at the length byte of key 103 and leaves
        // its time value unchecked.
        assertArrayEquals(start, java.util.Arrays.copyOf(detect, start.length));
    }
}
