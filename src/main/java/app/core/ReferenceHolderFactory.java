/*
 * Keeps the ProvidersModule instance it is given and calls its instance method on each get(),
 * instead of going through a static module object.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Root component factory: each get() asks ProvidersModule.mapReferenceHolder for a ReferenceHolder<MapImplementation>.
 */
public final class ReferenceHolderFactory implements Factory<ReferenceHolder<MapImplementation>> {
    private final ProvidersModule module;

    public ReferenceHolderFactory(ProvidersModule module) {
        this.module = module;
    }

    @Override
    public ReferenceHolder<MapImplementation> get() {
        // A null from mapReferenceHolder makes checkNotNullFromProvides throw rather than be
        // injected.
        return Preconditions.checkNotNullFromProvides(module.mapReferenceHolder());
    }

    public static ReferenceHolderFactory create(ProvidersModule module) {
        return new ReferenceHolderFactory(module);
    }
}
