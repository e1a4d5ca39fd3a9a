// Plain stand-in for Huawei HMS Core SDK (Safety Detect); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.support.api.safetydetect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse;

public interface SafetyDetectClient {
    Task<Void> initUserDetect();

    Task<UserDetectResponse> userDetection(String appId);

    Task<Void> shutdownUserDetect();
}
