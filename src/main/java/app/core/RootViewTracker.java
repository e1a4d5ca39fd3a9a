/*
 * Gives static access to one WindowRootViewTracker, installed on first use, and exposes its
 * listener list and a copy of its tracked root views.
 */
package app.core;

import android.view.View;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class RootViewTracker {

  public static final RootViewTracker INSTANCE = new RootViewTracker();
  public static final kotlin.Lazy viewManager;

  static {
    // NONE mode adds no locking, so first access must not race across threads.
    viewManager = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ViewManagerInitializer.INSTANCE);
  }

  private RootViewTracker() {}

  public static final List<RootViewsListener> getOnRootViewsChangedListeners() {
    return ((WindowRootViewTracker) viewManager.getValue()).getListeners();
  }

  public static void getOnRootViewsChangedListeners$annotations() {}

  public static final List<View> getRootViews() {
    return ((WindowRootViewTracker) viewManager.getValue()).copyRootViewList();
  }

  public static void getRootViews$annotations() {}
}
