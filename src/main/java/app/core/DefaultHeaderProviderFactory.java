/*
 * Dagger factory for the default HeaderProvider. Each get() asks its provider for a UidHelper and
 * passes it, with the stored module, to the static provide method, which calls the module's
 * provideDefaultHeaderProvider.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultHeaderProviderFactory implements Factory<HeaderProvider> {
    public final Provider<UidHelper> dependencyProvider;
    public final NetworkModuleIncludes module;

    public DefaultHeaderProviderFactory(NetworkModuleIncludes module, Provider<UidHelper> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static DefaultHeaderProviderFactory create(NetworkModuleIncludes module, Provider<UidHelper> dependencyProvider) {
        return new DefaultHeaderProviderFactory(module, dependencyProvider);
    }

    public static HeaderProvider provideDefaultHeaderProvider(NetworkModuleIncludes module, UidHelper uidHelper) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null HeaderProvider.
        return Preconditions.checkNotNullFromProvides(module.provideDefaultHeaderProvider(uidHelper));
    }

    @Override
    public HeaderProvider get() {
        return provideDefaultHeaderProvider(this.module, this.dependencyProvider.get());
    }
}
