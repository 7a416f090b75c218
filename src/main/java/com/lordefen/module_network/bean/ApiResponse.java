/*
 * Gson fills the three fields by name from the JSON body. isSuccess compares code with 200, and
 * getMessage and getContent read the same fields as getMsg and getData.
 */
package com.lordefen.module_network.bean;

/**
 * The envelope every API answer comes in: code, msg and the payload in data. Code 200 is success;
 * any other code still arrives in ApiCallback.onSuccess, and the caller reads msg.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // If the JSON has no code field, code keeps its default of 0, which counts as failure.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Same text as getMsg.
     */
    public String getMessage() {
        return msg;
    }

    public T getData() {
        // The payload can be null even when isSuccess is true, if the body has no data field.
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Same payload as getData.
     */
    public T getContent() {
        return data;
    }
}
