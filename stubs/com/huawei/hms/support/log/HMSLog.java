// Plain stand-in for Huawei HMS Core SDK (support log); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.support.log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String message) {
    }
}
