/*
 * Zero-argument function that installs a WindowRootViewTracker and returns it; RootViewTracker
 * uses it as the initializer for its lazy tracker.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewManagerInitializer extends Lambda<WindowRootViewTracker> implements Function0<WindowRootViewTracker> {

  public static final ViewManagerInitializer INSTANCE = new ViewManagerInitializer();

  public ViewManagerInitializer() {
    // Arity 0 matches Function0.
    super(0);
  }

  @Override
  public final WindowRootViewTracker invoke() {
    WindowRootViewTracker rootViewTracker = WindowRootViewTracker.Companion.install();
    return rootViewTracker;
  }
}
