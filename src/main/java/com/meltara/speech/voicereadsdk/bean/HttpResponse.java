package com.meltara.speech.voicereadsdk.bean;

/**
 * The ad service's envelope: code 200 is success, data holds the payload.
 */
public class HttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * May be null; check code for 200 before reading it.
     */
    public T getData() {
        return data;
    }
}
