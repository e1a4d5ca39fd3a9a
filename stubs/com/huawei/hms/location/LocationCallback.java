// Plain stand-in for Huawei HMS Location Kit (com.huawei.hms:location); the real SDK is only on Huawei's own repository. Only members the project calls; no real behaviour.
package com.huawei.hms.location;

public abstract class LocationCallback {
}
