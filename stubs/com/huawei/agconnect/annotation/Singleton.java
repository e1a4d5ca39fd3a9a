// Plain stand-in for Huawei AppGallery Connect core (annotation); the real SDK is only on Huawei's own repository.
package com.huawei.agconnect.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Singleton {
}
