/*
 * Supplies the ComposableRegistry from MessageDetailModule.composableHolders() as a Dagger
 * factory; create() returns one shared factory held in Holder, and every get() asks the module
 * again.
 */
package app.core;

import dagger.internal.Preconditions;

public final class ComposableHoldersFactory12 implements dagger.internal.Factory<ComposableRegistry> {
  @Override
  public ComposableRegistry get() {
    return composableHolders();
  }

  public static ComposableHoldersFactory12 create() {
    return Holder.INSTANCE;
  }

  public static ComposableRegistry composableHolders() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null registry.
    return Preconditions.checkNotNullFromProvides(MessageDetailModule.composableHolders());
  }

  public static final class Holder {
    public static final ComposableHoldersFactory12 INSTANCE = new ComposableHoldersFactory12();

    private Holder() {
    }
  }
}
