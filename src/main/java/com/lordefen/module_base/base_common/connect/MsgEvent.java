/*
 * Event object posted on EventBus by the Bluetooth code. A MsgType says what happened, and a
 * MsgData holds a SUCCESS or FAIL code, an optional payload such as a device or name, and optional
 * error text. Instances come only from the static builders, because both classes have private
 * constructors.
 */
package com.lordefen.module_base.base_common.connect;

import java.io.Serializable;

public class MsgEvent implements Serializable {
    /**
     * 发送的消息类型
     */
    private MsgType msgType;
    /**
     * 发送的消息
     */
    private MsgData data;

    private MsgEvent(MsgType msgType, MsgData data) {
        this.msgType = msgType;
        this.data = data;
    }

    /**
     * Used for events with no payload, such as BLE_FOUND_FINISH; the data is SUCCESS with a null
     * payload.
     */
    public static MsgEvent buildMsg(MsgType typeCode) {
        return new MsgEvent(typeCode, MsgData.buildData(MsgCode.SUCCESS, null));
    }

    public static MsgEvent buildMsg(MsgType typeCode, MsgData data) {
        return new MsgEvent(typeCode, data);
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public MsgData getData() {
        return data;
    }

    public void setData(MsgData data) {
        this.data = data;
    }

    public enum MsgType {
        PRINT_CONNECT,
        BLE_CONNECT,
        BLE_FOUND_DISCOVERY,
        BLE_FOUND_FINISH,
        BLE_OFF,
        BLE_ON,
        PRINT_RECI,
    }

    public static class MsgData implements Serializable {
        MsgCode code;
        Object msg;
        String errorMsg;

        /**
         * errorMsg stays null unless the three-argument builder is used, as onConnectFail does.
         */
        public static MsgData buildData(MsgCode errorCode, Object msg) {
            return new MsgData(errorCode, msg);
        }

        public static MsgData buildData(MsgCode errorCode, Object msg, String errorMsg) {
            return new MsgData(errorCode, msg, errorMsg);
        }

        /**
         * Shorthand for a SUCCESS payload, as used for discovered devices.
         */
        public static MsgData buildData(Object msg) {
            return new MsgData(MsgCode.SUCCESS, msg);
        }

        private MsgData(MsgCode code, Object msg) {
            this.code = code;
            this.msg = msg;
        }

        private MsgData(MsgCode code, Object msg, String errorMsg) {
            this.code = code;
            this.msg = msg;
            this.errorMsg = errorMsg;
        }

        public MsgCode getCode() {
            return code;
        }

        public void setCode(MsgCode code) {
            this.code = code;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }

    public enum MsgCode {
        SUCCESS, FAIL,
    }
}
