// Plain stand-in for Huawei HMS Core SDK (Safety Detect); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.support.api.safetydetect;

import android.content.Context;

public final class SafetyDetect {
    private SafetyDetect() {
    }

    public static SafetyDetectClient getClient(Context context) {
        throw new UnsupportedOperationException("HMS stand-in");
    }
}
