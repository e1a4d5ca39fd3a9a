/*
 * Immutable holder of one boolean flag, fixed at construction and annotated to be kept for SDK
 * use.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class FeatureToggle {

    @KeepForSdk
    public final boolean enabled;

    @KeepForSdk
    public FeatureToggle(boolean enabled) {
        this.enabled = enabled;
    }
}
