/*
 * Makes the web view's state store from the initial InAppWebViewUIState and the interactor,
 * calling stateProducer through the module's companion object on each get(). The factory holds
 * only the two providers and keeps no store itself.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory for the web view's state store (CashAdjustmentModule.stateProducer). */
public final class InAppWebViewStateFactory implements Factory<StateStore<InAppWebViewUIState, InAppWebViewEvent>> {
    public final Provider<InAppWebViewUIState> initialStateProvider;
    public final Provider<InAppWebViewInteractor> interactorProvider;

    public InAppWebViewStateFactory(Provider<InAppWebViewUIState> initialStateProvider, Provider<InAppWebViewInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static InAppWebViewStateFactory create(Provider<InAppWebViewUIState> initialStateProvider, Provider<InAppWebViewInteractor> interactorProvider) {
        return new InAppWebViewStateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<InAppWebViewUIState, InAppWebViewEvent> get() {
        // stateProducer is reached through CashAdjustmentModule.Companion because it is declared
        // on the companion object. A null result throws instead of being provided.
        return Preconditions.checkNotNullFromProvides(CashAdjustmentModule.Companion.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
