/*
 * Dagger factory that supplies the ComposableRegistry returned by
 * DashboardModule.composableHolders() and throws if that method returns null. create() hands out
 * one shared instance held in the nested holder class, and get() delegates to the static method.
 */
package app.core;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComposableHoldersProvider5 implements Factory<ComposableRegistry> {
    public ComposableHoldersProvider5() {
    }

    public static ComposableHoldersProvider5 create() {
        return InstanceHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(DashboardModule.composableHolders());
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static final class InstanceHolder {
        public static final ComposableHoldersProvider5 INSTANCE = new ComposableHoldersProvider5();

        private InstanceHolder() {
        }
    }
}
