/*
 * Dagger module for the incentive feature that supplies its collaborators through static providers
 * on a companion object. The API service is built from the injected ServiceBuilder and then handed
 * to the repository. The view and the router both take the interactor plus a ComposableRegistry,
 * and the state store is tied to the interactor's presenter scope. The view reads the interactor's
 * uiState while it is being provided, so the interactor must be constructible before the view.
 */
package app.core

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions
import cab.snapp.driver.incentive.units.incentive.network.BalyNetworkIncentiveApiService
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class IncentiveModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun getIncentiveHistoryActions(): SharedEventFlow<IncentiveHistoryActions> {
            return FlowFactory.MutableSharedFlow()
        }


        @JvmStatic
        @Provides
        fun getIncentiveRepository(incentiveApiService: BalyNetworkIncentiveApiService): IncentiveRepository {
            return IncentiveRepository(incentiveApiService)
        }


        @JvmStatic
        @Provides
        fun incentiveApi(networkServiceBuilder: ServiceBuilder): BalyNetworkIncentiveApiService = networkServiceBuilder.build(BalyNetworkIncentiveApiService::class.java)



        @JvmStatic
        @Provides
        fun presenterContract(
                                incentiveInteractor: IncentiveInteractor,
                                composableHolders: ComposableRegistry): IncentiveInteractor.IncentiveView {
                                    // The view gets the presenterHandler from the interactor's
                                    // uiState as it is when this provider runs.
                                    return IncentiveView(
                                        AnimatedComposableContainer(
                                            composableHolders
                                        ), incentiveInteractor.uiState.presenterHandler,
                                    )
            }



        @JvmStatic
        @Provides
        fun router(component: IncentiveComponent,
                            interactor: IncentiveInteractor,
                            composableHolders: ComposableRegistry): IncentiveRouter {
                        // The router receives the component twice: once directly and once wrapped
                        // in a RouterHelper.
                        return IncentiveRouter(
                            component,
                            interactor,
                            composableHolders,
                            RouterHelper(component)
                        )
                    }



        @JvmStatic
        @Provides
        fun stateProducer(initialState: IncentiveUiState, interactor: IncentiveInteractor):
                StateStore<IncentiveUiState, IncentiveScreenEvent> {
            // Passing a lambda instead of the scope itself delays reading presenterScope until
            // StateProducer invokes it.
            return StateProducer(initialState) { interactor.presenterScope }
        }


        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()
    }

}
