// Plain stand-in for Huawei HMS Core SDK (hms common); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.common;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(int statusCode, String message) {
        super(statusCode, message);
    }
}
