/*
 * Dagger module whose companion supplies the shift core bindings: a composable registry, the
 * presenter, the router component, two shared action flows, the network API service and the UI
 * state store. The presenter and the router both take the registry and the interactor. The state
 * store reads the interactor's presenter scope. No provider here is scoped, so each injection gets
 * a new instance.
 */
package app.core

import cab.snapp.driver.shift.units.core.api.ShiftCoreAction
import cab.snapp.driver.shift.units.core.network.BalyNetworkShiftCoreApiService
import cab.snapp.driver.shift.units.main.api.ShiftMainAction
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class ShiftProviders {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        /**
         * Unscoped, so the view and the router each get a separate ComposableRegistryImpl unless a
         * scope shares one.
         */
        @JvmStatic
        @Provides
        fun presenterContract(composableHolders: ComposableRegistry, interactor: ShiftCoreInteractor):
                ShiftCoreInteractor.View2 =
            ShiftCorePresenter(
                AnimatedComposableContainer(composableHolders),
                interactor.uiState.presenterHandler
            )

        /**
         * Builds the router with a ShiftMainBuilder made from the same feature component that the
         * router receives.
         */
        @JvmStatic
        @Provides
        fun router(
            component: FeatureComponent,
            interactor: ShiftCoreInteractor,
            composableHolders: ComposableRegistry
        ) =
            ShiftComponent(component, interactor, composableHolders, ShiftMainBuilder(component))

        /**
         * Each call makes a new flow, so senders and receivers see the same events only when they
         * are given the same injected instance.
         */
        @JvmStatic
        @Provides
        fun shiftCoreActionsProvider(): SharedEventFlow<ShiftCoreAction> = FlowFactory.MutableSharedFlow()

        /**
         * Creates the API service interface through the injected service builder.
         */
        @JvmStatic
        @Provides
        fun shiftCoreApiServiceProvider(networkServiceBuilder: ServiceBuilder): BalyNetworkShiftCoreApiService =
            networkServiceBuilder.build(BalyNetworkShiftCoreApiService::class.java)

        @JvmStatic
        @Provides
        fun shiftMainActionsProvider(): SharedEventFlow<ShiftMainAction> = FlowFactory.MutableSharedFlow()

        /**
         * The scope is passed as a lambda, so it is read when StateProducer calls it, not when
         * this provider runs.
         */
        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: ShiftCoreUiState,
            interactor: ShiftCoreInteractor,
        ): StateStore<ShiftCoreUiState, ShiftCoreUiEvent> =
            StateProducer(initialState) { interactor.presenterScope }
    }
}
