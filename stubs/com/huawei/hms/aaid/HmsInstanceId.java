// Plain stand-in for Huawei HMS Core SDK (aaid); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

public abstract class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        throw new UnsupportedOperationException("HMS stand-in");
    }

    public abstract String getToken(String appId, String scope) throws ApiException;
}
