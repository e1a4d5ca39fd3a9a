// Plain stand-in for Huawei HMS Core SDK (hms common); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
