/*
 * Dagger module that wires the performance report unit. It provides the state store, the router,
 * the view container and the composable registry shared by router and view, and the report holder.
 * It also provides the report API service and two shared event flows. None of these methods
 * carries a scope annotation, so Dagger runs each one on every injection request.
 */
package app.core

import cab.snapp.driver.performancereport.units.detail.api.DetailActions
import cab.snapp.driver.performancereport.units.performancereport.network.BalyNetworkPerformanceReportApiService
import cab.snapp.driver.rating.units.ratingreport.publics.RatingReportActions
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
class PerformanceReportUnitModule {

    /**
     * The presenter scope is passed as a lambda, so it is read only when StateProducer calls it,
     * not when this store is provided.
     */
    @Provides
    fun stateProducer(
        initialState: PerformanceReportUiState,
        interactor: PerformanceReportInteractor
    ): StateStore<PerformanceReportUiState, PerformanceReportEvent> {
        // Events from the state producer go to the interactor, in its presenter scope.
        return StateProducer(initialState) { interactor.presenterScope }
    }

    @Provides
    fun router(
        performanceReportComponent: PerformanceReportComponent,
        interactor: PerformanceReportInteractor,
        composableHolders: ComposableHolders
    ): PerformanceReportRouter {
        // The detail builder and the dialog helper both receive the same component as the router.
        return PerformanceReportRouter(
            performanceReportComponent, interactor,
            PerformanceReportDetailBuilder(performanceReportComponent),
            RouterDialogHelper(performanceReportComponent),
            composableHolders
        )
    }

    @Provides
    fun navigator(): AnimatedViewContainer {
        return AnimatedViewContainer()
    }

    @Provides
    fun presenterContract(
        composableHolders: ComposableHolders,
        interactor: PerformanceReportInteractor
    ): PerformanceReportInteractor.PerformanceReportView {
        // The view reads interactor.state.presenterHandler at provision time, so the interactor's
        // state must already exist when the view is injected.
        return PerformanceReportContainer(
            AnimatedComposableContainer(composableHolders),
            interactor.state.presenterHandler,
        )
    }

    @Provides
    fun composableHolders(): ComposableHolders {
        return ComposableRegistryImpl()
    }

    @Provides
    fun getPerformanceReportRepository(): PerformanceReportHolder {
        return PerformanceReportHolder()
    }

    @Provides
    fun performanceReportDetailActions(): SharedEventFlow<DetailActions> = FlowFactory.MutableSharedFlow()

    /**
     * Builds the API service from its interface class through the injected ServiceBuilder.
     */
    @Provides
    fun performanceReportApi(networkServiceBuilder: ServiceBuilder): BalyNetworkPerformanceReportApiService = networkServiceBuilder.build(BalyNetworkPerformanceReportApiService::class.java)

    /**
     * Returns a new flow on each call, like the DetailActions provider above.
     */
    @Provides
    fun ratingReportActions(): SharedEventFlow<RatingReportActions> = FlowFactory.MutableSharedFlow()
}
