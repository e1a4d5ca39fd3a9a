/*
 * Supplies the ComposableRegistry from InRideOfferModule.composableHolders through one shared,
 * stateless factory instance held in a nested holder class. get calls the static
 * composableHolders, so each call asks the module again and passes the result through the
 * Preconditions not-null check.
 */
package app.core;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ComposableHoldersProvider9 implements Factory<ComposableRegistry> {
    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(InRideOfferModule.composableHolders());
    }

    public static ComposableHoldersProvider9 create() {
        return ComposableHoldersHolder.instance;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static final class ComposableHoldersHolder {
        public static final ComposableHoldersProvider9 instance = new ComposableHoldersProvider9();

        private ComposableHoldersHolder() {
        }
    }
}
