package com.zenrinix.chongfan.bean;

/**
 * The envelope of every API answer: {"status": "1", "message": "...", "data": {...}}.
 * status is a numeric String ("1", "-1", "-1008", ...).
 */
public class RootBean<T> {
    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
