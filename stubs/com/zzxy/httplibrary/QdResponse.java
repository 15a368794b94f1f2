// Stand-in for the private HTTP library com.zzxy.httplibrary (not served by any registry):
// the server's reply envelope {status, msg, result | data}.
package com.zzxy.httplibrary;

public class QdResponse<T> {
    /** The status the server gives a request that went through. */
    public static final int OK = 200;

    private int status;
    private String msg;
    private T result;
    private T data;

    public boolean isSuccess() {
        return status == OK;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public T getData() {
        return data;
    }
}
