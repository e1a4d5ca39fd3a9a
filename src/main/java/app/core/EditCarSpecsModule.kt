package app.core

import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class EditCarSpecsModule {

    @Module
    companion object {

        @[Provides]
        @JvmStatic
        fun router(
            component: EditCarSpecsComponent,
            interactor: EditVehicleInfoInteractor,
            composableHolders: ComposableRegistry
        ) = EditCarSpecsRouter(component, interactor, composableHolders, EditCarSpecsComponentProvider(component))

        /**
         * Not scoped, so each injection gets its own flow with no replay or buffer; emits with no
         * subscriber are dropped.
         */
        @[Provides]
        @JvmStatic
        fun editCarSpecsActions(): MutableSharedFlow<EditCarSpecsActions> = MutableSharedFlow()

        /**
         * The view shares the interactor's presenterHandler.
         */
        @[Provides]
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: EditVehicleInfoInteractor
        ): EditVehicleInfoInteractor.PresenterContract = EditCarInfoView(
            AnimatedComposableContainer(composableHolders),
            interactor.state.presenterHandler
        )

        @[Provides]
        @JvmStatic
        fun stateProducer(
            initialState: EditVehicleInfoUiState,
            interactor: EditVehicleInfoInteractor
        ): StateStore<EditVehicleInfoUiState, SealedState> =
            StateProducer(initialState, DeferredAction(interactor))

        /**
         * Not scoped, so the router and the presenter each receive a distinct registry instance.
         */
        @[Provides]
        @JvmStatic
        fun composableHolders(): ComposableRegistry = DefaultComposableRegistry()
    }
}
