/*
 * Supplies the car-specs unit's Dagger bindings from static companion functions: a composable
 * registry, a router built from the component, interactor and registry, a screen that wraps the
 * registry in an animated container, and a state store seeded with the initial UI state. None of
 * the four carries a scope annotation, so each request builds a new object.
 */
package app.core

import dagger.Module
import dagger.Provides

/** Bindings of the car-specs unit (EditCarSpecsUnitComponent). */
@Module
abstract class CarSpecsModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun router(
            component: EditCarSpecsUnitComponent,
            interactor: EditCarSpecsInteractor,
            composableHolders: ComposableRegistry,
        ): EditCarSpecsRouter = EditCarSpecsRouter(component, interactor, composableHolders)

        /** The screen shares the interactor state's presenterHandler. */
        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: EditCarSpecsInteractor,
        ): EditCarSpecsInteractor.EditCarSpecsViewContract =
            CarSpecsScreen(AnimatedComposableContainer(composableHolders), interactor.state.presenterHandler)

        /** Seeded with initialState; runs in the interactor's presenter scope. */
        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: EditCarSpecsUiState,
            interactor: EditCarSpecsInteractor,
        ): StateStore<EditCarSpecsUiState, CarSpecsAction> =
            StateProducerImpl(initialState, interactor::getPresenterScope)

        /**
         * Unscoped, so the router and the screen each receive a registry built by a separate call
         * here.
         */
        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()
    }
}
