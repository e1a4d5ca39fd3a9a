/*
 * Deferred create step that stores a helper and a saved Bundle. zaa always returns 1. zab passes
 * the saved Bundle to onCreate on the helper's field a, not on the delegate argument it receives.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

import app.core.ya2;

public final class LifecycleCreateCallback implements ya2 {
    public final DeferredLifecycleHelper helper;
    public final Bundle savedState;

    public LifecycleCreateCallback(DeferredLifecycleHelper helper, Bundle savedState) {
        this.helper = helper;
        this.savedState = savedState;
    }

    @Override
    public final int zaa() {
        return 1;
    }

    @Override
    public final void zab(LifecycleDelegate delegate) {
        this.helper.a.onCreate(this.savedState);
    }
}
