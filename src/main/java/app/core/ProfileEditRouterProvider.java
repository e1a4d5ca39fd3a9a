/*
 * Builds a ProfileEditRouter for dependency injection by pulling the unit component, interactor
 * and registry from their providers and passing them to ProfileInfoModule.router. The static
 * router method does the same with ready instances. The result is checked for null before it is
 * returned.
 */
package app.core;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileEditRouterProvider implements dagger.internal.Factory<ProfileEditRouter> {
    public final Provider<EditUserInformationInteractor> callProvider;
    public final Provider<ComposableRegistry> registryProvider;
    public final Provider<ProfileEditUnitComponent> uiProvider;

    public ProfileEditRouterProvider(Provider<ProfileEditUnitComponent> provider, Provider<EditUserInformationInteractor> provider2, Provider<ComposableRegistry> provider3) {
        this.uiProvider = provider;
        this.callProvider = provider2;
        this.registryProvider = provider3;
    }

    public static ProfileEditRouterProvider create(Provider<ProfileEditUnitComponent> provider, Provider<EditUserInformationInteractor> provider2, Provider<ComposableRegistry> provider3) {
        return new ProfileEditRouterProvider(provider, provider2, provider3);
    }

    public static ProfileEditRouter router(ProfileEditUnitComponent ui, EditUserInformationInteractor interactor, ComposableRegistry registry) {
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.router(ui, interactor, registry));
    }

    @Override
    public ProfileEditRouter get() {
        // Each get call asks all three providers again and calls the module's router again;
        // nothing is cached in this class.
        return router(this.uiProvider.get(), this.callProvider.get(), this.registryProvider.get());
    }
}
