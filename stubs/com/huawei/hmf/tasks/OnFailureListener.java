// Plain stand-in for Huawei HMS Core SDK (hmf tasks); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
