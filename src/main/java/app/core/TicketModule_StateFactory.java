/*
 * Produces the support subcategory unit's state store. get() resolves the initial UI state, then
 * the interactor, and passes both to SupportSubcategoryModule.stateProducer. No store is kept
 * here, so keeping one store per unit depends on a DoubleCheck or similar wrapper where this
 * factory is used.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketModule_StateFactory implements Factory<StateStore<SupportSubcategoryUiState, SupportSubcategoryIntent>> {
    public final Provider<SupportSubcategoryUiState> initialStateProvider;
    public final Provider<SupportSubcategoryInteractor> interactorProvider;

    public TicketModule_StateFactory(Provider<SupportSubcategoryUiState> initialStateProvider, Provider<SupportSubcategoryInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static TicketModule_StateFactory create(Provider<SupportSubcategoryUiState> initialStateProvider, Provider<SupportSubcategoryInteractor> interactorProvider) {
        return new TicketModule_StateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<SupportSubcategoryUiState, SupportSubcategoryIntent> get() {
        // A null store from stateProducer throws NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(SupportSubcategoryModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
