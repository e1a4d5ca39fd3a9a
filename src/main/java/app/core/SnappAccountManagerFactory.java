/*
 * Dagger factory that hands out the singleton BalyAccountManager.INSTANCE, throwing if it is null,
 * with create returning one shared factory from Holder.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnappAccountManagerFactory implements Factory<BalyAccountManager> {
  @Override
  public BalyAccountManager get() {
    return snappAccountManager();
  }

  public static SnappAccountManagerFactory create() {
    return Holder.INSTANCE;
  }

  public static BalyAccountManager snappAccountManager() {
    // No new manager is built; every injection point receives the same object.
    return Preconditions.checkNotNullFromProvides(BalyAccountManager.INSTANCE);
  }

  public static final class Holder {
    public static final SnappAccountManagerFactory INSTANCE = new SnappAccountManagerFactory();

    private Holder() {
    }
  }
}
