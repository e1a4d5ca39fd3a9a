package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileViewModelFactory2 implements Factory<ProfileEditDataProvider> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileViewModelFactory2(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static ProfileViewModelFactory2 create(Provider<ProfileRepository> provider) {
        return new ProfileViewModelFactory2(provider);
    }

    public static ProfileEditDataProvider newInstance() {
        return new ProfileEditDataProvider();
    }

    @Override
    public ProfileEditDataProvider get() {
        ProfileEditDataProvider instance = newInstance();
        ProfileRepositoryInjector.injectProfileRepository(instance, this.profileRepositoryProvider.get());
        return instance;
    }
}
