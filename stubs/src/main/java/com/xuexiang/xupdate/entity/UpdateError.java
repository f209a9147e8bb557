// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): the error of an update check.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_NO_NETWORK = 2002;
    public static final int CHECK_HTTP_SERVICE_MISSING = 2003;
    public static final int CHECK_NET_REQUEST = 2004;
    public static final int CHECK_JSON_ERROR = 2005;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
