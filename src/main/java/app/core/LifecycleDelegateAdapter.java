/*
 * Adapter that, when handed a lifecycle delegate, calls onStart on the helper's held object and
 * ignores the delegate argument itself. zaa reports the fixed value 4.
 */
package app.core;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class LifecycleDelegateAdapter implements LifecycleAdapter {
  public final DeferredLifecycleHelper helper;

  public LifecycleDelegateAdapter(DeferredLifecycleHelper paramDeferredLifecycleHelper) {
    this.helper = paramDeferredLifecycleHelper;
  }

  @Override
  public final int zaa() {
    return 4;
  }

  @Override
  public final void zab(LifecycleDelegate paramLifecycleDelegate) {
    this.helper.a.onStart();
  }
}
