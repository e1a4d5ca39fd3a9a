/*
 * Supplies a MapImplementation for injection without caching anything, so each get call reads the
 * holder provider and runs the module method again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.mapImplementation for a MapImplementation, with fresh values from the providers.
 */
public final class MapImplementationFactory implements Factory<MapImplementation> {
    private final ProvidersModule module;
    private final Provider<? extends ReferenceHolder<MapImplementation>> mapReferenceHolderProvider;

    public MapImplementationFactory(ProvidersModule module, Provider<? extends ReferenceHolder<MapImplementation>> mapReferenceHolderProvider) {
        this.module = module;
        this.mapReferenceHolderProvider = mapReferenceHolderProvider;
    }

    @Override
    public MapImplementation get() {
        // checkNotNullFromProvides throws if the module method returns null, so callers of get
        // never receive a null vendor.
        return Preconditions.checkNotNullFromProvides(module.mapImplementation(mapReferenceHolderProvider.get()));
    }

    /**
     * Same as calling the constructor; both arguments are stored without any null check.
     */
    public static MapImplementationFactory create(ProvidersModule module, Provider<? extends ReferenceHolder<MapImplementation>> mapReferenceHolderProvider) {
        return new MapImplementationFactory(module, mapReferenceHolderProvider);
    }
}
