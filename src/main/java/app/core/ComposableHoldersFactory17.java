/*
 * Supplies the ComposableRegistry returned by SearchCategoryListModule.composableHolders(), and
 * checkNotNullFromProvides throws if that call returns null. The factory has no inputs, so
 * create() returns one shared instance.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory17 implements Factory<ComposableRegistry> {
  @Override
  public ComposableRegistry get() {
    return composableHolders();
  }

  public static ComposableHoldersFactory17 create() {
    return ComposableHoldersHolder.INSTANCE;
  }

  public static ComposableRegistry composableHolders() {
    return Preconditions.checkNotNullFromProvides(SearchCategoryListModule.composableHolders());
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * built on the first create() call.
   */
  public static final class ComposableHoldersHolder {
    public static final ComposableHoldersFactory17 INSTANCE = new ComposableHoldersFactory17();

    private ComposableHoldersHolder() {}
  }
}
