/*
 * Supplies EditCarSpecsComponent values to a dependency graph. It holds three providers, and on
 * each get() it takes one value from each and hands them to EditCarSpecsModule.router. Nothing is
 * cached, so every get() asks the providers again and returns what the module method builds. A
 * null result throws instead of being returned.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Builds the vehicle-info router (EditCarSpecsComponent) from EditCarSpecsModule.router on each get(). */
public final class EditCarSpecsModule_RouterFactory implements Factory<EditCarSpecsComponent> {
    private final Provider<EditCarSpecsScope> componentProvider;
    private final Provider<EditVehicleInfoInteractor> interactorProvider;
    private final Provider<ComposableRegistry> composableHoldersProvider;

    public EditCarSpecsModule_RouterFactory(Provider<EditCarSpecsScope> componentProvider, Provider<EditVehicleInfoInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    /**
     * create() takes raw providers and passes them to the typed constructor unchecked, so a wrong
     * element type only fails when get() uses the value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EditCarSpecsModule_RouterFactory create(Provider componentProvider, Provider interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new EditCarSpecsModule_RouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public EditCarSpecsComponent get() {
        // Values are read in the module method's parameter order: component, then interactor, then
        // registry.
        return Preconditions.checkNotNullFromProvides(EditCarSpecsModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
