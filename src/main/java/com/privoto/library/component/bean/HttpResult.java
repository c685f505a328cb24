package com.privoto.library.component.bean;

/**
 * Envelope of every API answer: {"status": "0", "errorInfo": "", "result": payload}.
 * status "0" is success; the other values are handled in BaseModel.HttpResultFunc.
 */
public class HttpResult<T> {

    private String status;

    private String errorInfo;

    private T result;

    public String getStatus() {
        return status;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public T getResult() {
        return result;
    }
}
