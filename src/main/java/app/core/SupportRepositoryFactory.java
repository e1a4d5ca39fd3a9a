/*
 * Dagger factory for InRideSupportRepository. get() asks its provider for a ConfigManagerApi and
 * passes it to the static RideProvidesModule.getSupportRepository, with no module instance
 * involved.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportRepositoryFactory implements Factory<InRideSupportRepository> {
    public final Provider<ConfigManagerApi> repositoryProvider;

    public SupportRepositoryFactory(Provider<ConfigManagerApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SupportRepositoryFactory create(Provider<ConfigManagerApi> repositoryProvider) {
        return new SupportRepositoryFactory(repositoryProvider);
    }

    public static InRideSupportRepository getSupportRepository(ConfigManagerApi repository) {
        // checkNotNullFromProvides turns a null result from the module into a NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.getSupportRepository(repository));
    }

    @Override
    public InRideSupportRepository get() {
        return getSupportRepository(this.repositoryProvider.get());
    }
}
