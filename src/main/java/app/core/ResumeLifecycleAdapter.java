/*
 * LifecycleAdapter that reports state code 5 and, when resumed, calls onResume on the helper's
 * field a.
 */
package app.core;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class ResumeLifecycleAdapter implements LifecycleAdapter {
    public final DeferredLifecycleHelper helper;

    public ResumeLifecycleAdapter(DeferredLifecycleHelper deferredLifecycleHelper) {
        helper = deferredLifecycleHelper;
    }

    @Override
    public final int getLifecycleStateCode() {
        return 5;
    }

    @Override
    public final void resume(LifecycleDelegate delegate) {
        // The delegate argument is not used; the call goes through the helper captured at
        // construction.
        helper.a.onResume();
    }
}
