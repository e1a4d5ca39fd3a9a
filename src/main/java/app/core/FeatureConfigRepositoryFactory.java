/*
 * Dagger factory that supplies a LocationFlags by calling getFeatureConfigRepository on the held
 * ProvidersModule. It makes that call on each get and does not cache the result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureConfigRepositoryFactory implements Factory<LocationFlags> {
    public final ProvidersModule provider;

    public FeatureConfigRepositoryFactory(ProvidersModule module) {
        this.provider = module;
    }

    public static FeatureConfigRepositoryFactory create(ProvidersModule module) {
        return new FeatureConfigRepositoryFactory(module);
    }

    public static LocationFlags getFeatureConfigRepository(ProvidersModule module) {
        // checkNotNullFromProvides throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.getFeatureConfigRepository());
    }

    @Override
    public LocationFlags get() {
        return getFeatureConfigRepository(this.provider);
    }
}
