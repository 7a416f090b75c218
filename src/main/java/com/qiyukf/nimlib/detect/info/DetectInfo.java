/*
 * Immutable holder for one detection result: every field is set once in the constructor and is
 * read only through getters. Nothing is checked on construction, so any field, including the
 * network type, may be null if the caller passed null.
 */
package com.qiyukf.nimlib.detect.info;

import com.qiyukf.nimlib.detect.type.NetworkType;

/**
 * The outcome of a network detection: the network, a label and detail text, and up to three
 * measured times in milliseconds (null when not measured).
 */
public class DetectInfo {

    private final NetworkType networkType;
    private final String label;
    private final String detail;
    /**
     * The times are boxed Long values so that an unmeasured time can stay null instead of 0.
     * Unboxing a null one into a long throws NullPointerException, so callers must check first.
     */
    private final Long firstTime;
    private final Long secondTime;
    private final Long thirdTime;

    public DetectInfo(NetworkType networkType, String label, String detail, Long firstTime, Long secondTime,
            Long thirdTime) {
        this.networkType = networkType;
        this.label = label;
        this.detail = detail;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    public Long getFirstTime() {
        return firstTime;
    }

    public Long getSecondTime() {
        return secondTime;
    }

    public Long getThirdTime() {
        return thirdTime;
    }
}
