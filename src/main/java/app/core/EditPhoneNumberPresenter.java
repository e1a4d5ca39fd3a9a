/*
 * Dagger factory whose get() reads both providers and passes their values to
 * EditPhoneNumberModule.presenterContract. Dagger's check turns a null result into a
 * NullPointerException instead of returning it. The factory keeps no result, so each get() yields
 * whatever presenterContract builds anew.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the edit-personal-info screen through EditPhoneNumberModule.presenterContract. */
public final class EditPhoneNumberPresenter implements Factory<EditPersonalInfoUnit.ComposeNavigationHost> {
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<EditPersonalInfoUnit> interactorProvider;

    public EditPhoneNumberPresenter(Provider<ComposableRegistry> composableHoldersProvider, Provider<EditPersonalInfoUnit> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Accepts a raw interactor provider so generated code can pass it untyped; the assignment to
     * the typed field is unchecked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EditPhoneNumberPresenter create(Provider<ComposableRegistry> composableHoldersProvider, Provider interactorProvider) {
        return new EditPhoneNumberPresenter(composableHoldersProvider, interactorProvider);
    }

    @Override
    public EditPersonalInfoUnit.ComposeNavigationHost get() {
        return Preconditions.checkNotNullFromProvides(EditPhoneNumberModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
