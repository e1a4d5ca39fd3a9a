/*
 * Dagger factory that gets a ComposableRegistry from a FullScreenImagePresenterModule instance;
 * both get and the static composableHolders go through the module's composableHolders method.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory21 implements Factory<ComposableRegistry> {
  public final FullScreenImagePresenterModule component;

  public ComposableHoldersFactory21(FullScreenImagePresenterModule component) {
    this.component = component;
  }

  @Override
  public ComposableRegistry get() {
    return composableHolders(component);
  }

  public static ComposableHoldersFactory21 create(FullScreenImagePresenterModule component) {
    return new ComposableHoldersFactory21(component);
  }

  public static ComposableRegistry composableHolders(FullScreenImagePresenterModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null registry never enters
    // the graph; nothing is cached, so every get asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.composableHolders());
  }
}
