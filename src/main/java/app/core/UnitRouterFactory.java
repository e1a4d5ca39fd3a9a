package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the edit-personal-info router through EditPhoneNumberModule.router. */
public final class UnitRouterFactory implements Factory<EditPersonalInfoRouter> {
    private final Provider<PersonalInfoComponent> componentProvider;
    private final Provider<EditPersonalInfoUnit> interactorProvider;
    private final Provider<ComposableRegistry> composableHoldersProvider;

    public UnitRouterFactory(Provider<PersonalInfoComponent> componentProvider, Provider<EditPersonalInfoUnit> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UnitRouterFactory create(Provider componentProvider, Provider interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new UnitRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public EditPersonalInfoRouter get() {
        return Preconditions.checkNotNullFromProvides(EditPhoneNumberModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
