/*
 * Dagger module for the edit car specs screen, with every binding supplied as a static provider
 * from the companion object. The router component and the view both draw the ComposableRegistry
 * and the EditVehicleInfoInteractor from the graph. The state store is built from the injected
 * initial state plus a way to reach the interactor's presenter scope.
 */
package app.core

import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions

import dagger.Module
import dagger.Provides


@Module
abstract class EditCarSpecsModule {

    @Module
    companion object {

        /**
         * Builds the router from the scope, the interactor and the registry, plus a provider that
         * wraps the same scope.
         */
        @[Provides]
        @JvmStatic
        fun router(
            component: EditCarSpecsScope,
            interactor: EditVehicleInfoInteractor,
            composableHolders: ComposableRegistry
        ) = EditCarSpecsComponent(component, interactor, composableHolders, EditCarSpecsComponentProvider(component))

        /**
         * The provider has no scope annotation, so each injection site gets a new flow from
         * FlowFactory.
         */
        @[Provides]
        @JvmStatic
        fun editCarSpecsActions(): SharedEventFlow<EditCarSpecsActions> = FlowFactory.MutableSharedFlow()

        /**
         * The view wraps the registry in AnimatedComposableContainer and takes its presenter
         * handler from the interactor's state.
         */
        @[Provides]
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: EditVehicleInfoInteractor
        ): EditVehicleInfoInteractor.EditVehicleInfoRouter = EditCarInfoView(
            AnimatedComposableContainer(composableHolders),
            interactor.state.presenterHandler
        )

        /**
         * A function reference is passed rather than the scope itself, so the scope is read only
         * when StateProducerImpl invokes it.
         */
        @[Provides]
        @JvmStatic
        fun stateProducer(
            initialState: EditVehicleInfoUiState,
            interactor: EditVehicleInfoInteractor
        ): StateStore<EditVehicleInfoUiState, EditVehicleInfoSealedEffect> =
            StateProducerImpl(initialState, interactor::getPresenterScope)

        @[Provides]
        @JvmStatic
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()
    }
}
