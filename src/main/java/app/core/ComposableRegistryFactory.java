/*
 * Dagger factory tied to one ProvidersModule instance; every get() asks that module again and
 * throws a NullPointerException if it provides null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Root component factory: each get() asks ProvidersModule.composableHolders for a ComposableRegistry.
 */
public final class ComposableRegistryFactory implements Factory<ComposableRegistry> {
    private final ProvidersModule module;

    public ComposableRegistryFactory(ProvidersModule module) {
        this.module = module;
    }

    @Override
    public ComposableRegistry get() {
        return Preconditions.checkNotNullFromProvides(module.composableHolders());
    }

    /**
     * Each call builds a new factory, since each one wraps the module it is given.
     */
    public static ComposableRegistryFactory create(ProvidersModule module) {
        return new ComposableRegistryFactory(module);
    }
}
