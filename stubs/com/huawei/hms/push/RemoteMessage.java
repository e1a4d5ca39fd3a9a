// Plain stand-in for Huawei HMS Core SDK (push kit); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.push;

import java.util.Map;

public abstract class RemoteMessage {
    public abstract Map<String, String> getDataOfMap();
}
