/*
 * Dagger factory for the view contract of the support message unit. get() resolves the composable
 * registry and the SupportMessageInteractor, passes both to SupportMessageModule.presenterContract
 * and throws if that returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The support message unit's view (SupportMessageModule.presenterContract); a new one on every get(). */
public final class SupportMessagePresenterFactory implements Factory<SupportMessageInteractor.SupportMessageView> {
    /**
     * Both providers are read on every get(), so each view is built from whatever registry and
     * interactor the providers return at that moment.
     */
    private final Provider<ComposableRegistry> registryProvider;
    private final Provider<SupportMessageInteractor> interactorProvider;

    public SupportMessagePresenterFactory(Provider<ComposableRegistry> registryProvider, Provider<SupportMessageInteractor> interactorProvider) {
        this.registryProvider = registryProvider;
        this.interactorProvider = interactorProvider;
    }

    public static SupportMessagePresenterFactory create(Provider<ComposableRegistry> registryProvider, Provider<SupportMessageInteractor> interactorProvider) {
        return new SupportMessagePresenterFactory(registryProvider, interactorProvider);
    }

    @Override
    public SupportMessageInteractor.SupportMessageView get() {
        return Preconditions.checkNotNullFromProvides(SupportMessageModule.presenterContract(registryProvider.get(), interactorProvider.get()));
    }
}
