// Plain stand-in for Huawei HMS Core SDK (Safety Detect); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.support.api.entity.safetydetect;

public abstract class UserDetectResponse {
    public abstract String getResponseToken();
}
