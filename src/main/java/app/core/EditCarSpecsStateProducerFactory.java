/*
 * Supplies the state store for the car-specs edit screen. get reads the initial UI state and the
 * interactor from their providers and hands both to the module method that builds the store.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCarSpecsStateProducerFactory implements Factory<StateStore<EditCarSpecsUiState, CarSpecsAction>> {
    public final Provider<EditCarSpecsUiState> uiStateProvider;
    public final Provider<EditCarSpecsInteractor> interactorProvider;

    public EditCarSpecsStateProducerFactory(Provider<EditCarSpecsUiState> provider, Provider<EditCarSpecsInteractor> provider2) {
        this.uiStateProvider = provider;
        this.interactorProvider = provider2;
    }

    public static EditCarSpecsStateProducerFactory create(Provider<EditCarSpecsUiState> provider, Provider<EditCarSpecsInteractor> provider2) {
        return new EditCarSpecsStateProducerFactory(provider, provider2);
    }

    public static StateStore<EditCarSpecsUiState, CarSpecsAction> stateProducer(EditCarSpecsUiState dependency, EditCarSpecsInteractor interactor) {
        // If the module returns a null store, checkNotNullFromProvides throws, so callers never
        // receive null here.
        return Preconditions.checkNotNullFromProvides(CarSpecsModule.stateProducer(dependency, interactor));
    }

    @Override // javax.inject.Provider
    public StateStore<EditCarSpecsUiState, CarSpecsAction> get() {
        return stateProducer(this.uiStateProvider.get(), this.interactorProvider.get());
    }
}
