/*
 * Supplies the vehicle-info state store to a dependency graph. Each get() reads the initial UI
 * state and the interactor from their providers and passes both to
 * EditCarSpecsModule.stateProducer. No store is kept here, so each call asks the module method for
 * a store again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Builds the vehicle-info state store from EditCarSpecsModule.stateProducer on each get(). */
public final class EditCarSpecsModule_StateFactory implements Factory<StateStore<EditVehicleInfoUiState, EditVehicleInfoSealedEffect>> {
    private final Provider<EditVehicleInfoUiState> initialStateProvider;
    private final Provider<EditVehicleInfoInteractor> interactorProvider;

    public EditCarSpecsModule_StateFactory(Provider<EditVehicleInfoUiState> initialStateProvider, Provider<EditVehicleInfoInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EditCarSpecsModule_StateFactory create(Provider initialStateProvider, Provider interactorProvider) {
        return new EditCarSpecsModule_StateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<EditVehicleInfoUiState, EditVehicleInfoSealedEffect> get() {
        // If the module method returns null, an exception is thrown here, so callers never get a
        // null store.
        return Preconditions.checkNotNullFromProvides(EditCarSpecsModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
