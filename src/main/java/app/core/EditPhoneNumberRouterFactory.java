/*
 * Dagger factory that passes the unit's component, its interactor and the composable registry to
 * EditPhoneNumberUnitModule.router, which wraps them in a ComposableRouter. A null result becomes
 * a NullPointerException through Dagger's check.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Builds the edit-phone-number router through EditPhoneNumberUnitModule.router on every get. */
public final class EditPhoneNumberRouterFactory implements Factory<ComposableRouter> {
    /**
     * The wildcard accepts a provider of any EditPhoneNumberUnitComponent subtype, since get()
     * only needs the base type.
     */
    private final Provider<? extends EditPhoneNumberUnitComponent> componentProvider;
    private final Provider<EditPhoneNumberInteractor> interactorProvider;
    private final Provider<ComposableRegistry> composableHoldersProvider;

    public EditPhoneNumberRouterFactory(Provider<? extends EditPhoneNumberUnitComponent> componentProvider, Provider<EditPhoneNumberInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    /**
     * The interactor provider arrives raw and is stored in the typed field without a check.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EditPhoneNumberRouterFactory create(Provider<? extends EditPhoneNumberUnitComponent> componentProvider, Provider interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new EditPhoneNumberRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public ComposableRouter get() {
        // The component object itself goes into the router, along with the interactor and
        // registry.
        return Preconditions.checkNotNullFromProvides(EditPhoneNumberUnitModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
