// Plain stand-in for Huawei HMS Location Kit (com.huawei.hms:location); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.location;

import android.os.Looper;
import com.huawei.hmf.tasks.Task;

public abstract class FusedLocationProviderClient {
    public abstract Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper);
}
