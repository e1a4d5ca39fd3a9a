// Plain stand-in for Huawei HMS Core SDK (push kit); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.push;

import android.content.Context;

public abstract class HmsMessaging {
    public static HmsMessaging getInstance(Context context) {
        throw new UnsupportedOperationException("HMS stand-in");
    }
}
