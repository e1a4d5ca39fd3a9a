/*
 * Dagger factory for the unit's view: get() reads the registry provider, then the interactor
 * provider, and hands both to EditPhoneNumberUnitModule.presenterContract. A null result is turned
 * into a NullPointerException by Dagger's check.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the edit-phone-number screen through EditPhoneNumberUnitModule.presenterContract. */
public final class EditPhoneNumberPresenterFactory implements Factory<EditPhoneNumberInteractor.EditPhoneNumberView> {
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<EditPhoneNumberInteractor> interactorProvider;

    public EditPhoneNumberPresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<EditPhoneNumberInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * The raw provider is accepted untyped and stored without a check.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EditPhoneNumberPresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider interactorProvider) {
        return new EditPhoneNumberPresenterFactory(composableHoldersProvider, interactorProvider);
    }

    @Override
    public EditPhoneNumberInteractor.EditPhoneNumberView get() {
        // Each call builds a new EditPhoneNumberScreen2 around a new AnimatedComposableContainer,
        // since presenterContract constructs both every time.
        return Preconditions.checkNotNullFromProvides(EditPhoneNumberUnitModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
