/*
 * Supplies the EditVehicleInfoRouter contract to a dependency graph. Each get() reads the
 * composable registry and the interactor from their providers and passes them to
 * EditCarSpecsModule.presenterContract. Nothing is cached between calls.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Builds the vehicle-info view (EditCarInfoView) from EditCarSpecsModule.presenterContract on each get(). */
public final class EditCarSpecsPresenterFactory implements Factory<EditVehicleInfoInteractor.EditVehicleInfoRouter> {
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<EditVehicleInfoInteractor> interactorProvider;

    public EditCarSpecsPresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<EditVehicleInfoInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * The interactor provider is untyped here, so its element type is only checked when get()
     * casts the value. The unchecked warnings for this are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EditCarSpecsPresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider interactorProvider) {
        return new EditCarSpecsPresenterFactory(composableHoldersProvider, interactorProvider);
    }

    @Override
    public EditVehicleInfoInteractor.EditVehicleInfoRouter get() {
        return Preconditions.checkNotNullFromProvides(EditCarSpecsModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
