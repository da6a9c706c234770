// Stand-in for GMS's Status (not served here): a status code and message.
package com.google.android.gms.common.api;

public class Status implements Result {
    public static final Status RESULT_SUCCESS = new Status(0, null);

    public final int a;
    public final String b;

    public Status(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public int getStatusCode() {
        return a;
    }

    public boolean isSuccess() {
        return a <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
