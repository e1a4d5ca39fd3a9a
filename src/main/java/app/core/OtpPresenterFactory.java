/*
 * Dagger factory that builds the OTP screen view by passing the composable registry and the
 * interactor to OtpModule.presenterContract.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the OTP screen (OtpModule.presenterContract): a new AuthScreen on each get. */
public final class OtpPresenterFactory implements Factory<OtpInteractor.OtpView> {
    public final Provider<ComposableRegistry> composableHoldersProvider;
    public final Provider<OtpInteractor> interactorProvider;

    public OtpPresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<OtpInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    public static OtpPresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider<OtpInteractor> interactorProvider) {
        return new OtpPresenterFactory(composableHoldersProvider, interactorProvider);
    }

    @Override
    public OtpInteractor.OtpView get() {
        // Both providers are read on every call, so whether the registry or interactor is shared
        // depends on their scoping; a null from presenterContract throws here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(OtpModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
