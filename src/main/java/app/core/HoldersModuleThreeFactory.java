/*
 * Stateless Dagger factory: create() returns the single eagerly built instance, and get() forwards
 * to the static composableHolders(), which calls NextRideModule.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for NextRideModule.composableHolders(): a new registry on each get(). */
public final class HoldersModuleThreeFactory implements Factory<ComposableRegistry> {
    private static final HoldersModuleThreeFactory INSTANCE = new HoldersModuleThreeFactory();

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static HoldersModuleThreeFactory create() {
        return INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        // checkNotNullFromProvides throws instead of passing a null module result on.
        return Preconditions.checkNotNullFromProvides(NextRideModule.composableHolders());
    }
}
