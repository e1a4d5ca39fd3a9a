/*
 * Dagger factory that supplies the ComposableRegistry from
 * EditPhoneNumberModule.composableHolders, with create returning one shared stateless factory.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory8 implements Factory<ComposableRegistry> {
  @Override
  public ComposableRegistry get() {
    return composableHolders();
  }

  public static ComposableHoldersFactory8 create() {
    return Holder.INSTANCE;
  }

  public static ComposableRegistry composableHolders() {
    // Throws if the module method returns null, so injected code gets no null registry.
    return Preconditions.checkNotNullFromProvides(EditPhoneNumberModule.composableHolders());
  }

  public static final class Holder {
    public static final ComposableHoldersFactory8 INSTANCE = new ComposableHoldersFactory8();

    private Holder() {
    }
  }
}
