/*
 * Dagger module whose companion wires the performance report detail screen. One
 * AnimatedViewContainer feeds the router, and the router's showable becomes the detail presenter.
 * Two shared event flows carry income actions and the selected performance item.
 */
package app.core

import cab.snapp.driver.performancereport.models.entities.PerformanceItem
import cab.snapp.driver.performancereport.units.detail.DetailInteractor
import cab.snapp.driver.performancereport.units.detail.DetailView
import cab.snapp.driver.performancereport.units.income.api.IncomeActions
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class PerformanceReportModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun navigator(): AnimatedViewContainer = AnimatedViewContainer()

        @JvmStatic
        @Provides
        fun router(
            component: DetailComponent,
            interactor: DetailInteractor,
            viewFactory: ViewFactory<DetailView>,
            navigator: AnimatedViewContainer,
        ): PerformanceReportDetailRouter {
            // The same component is passed both directly and as the income page's parent.
            return PerformanceReportDetailRouter(component, interactor, viewFactory, navigator, IncomeBuilder(component))
        }

        @JvmStatic
        @Provides
        fun performanceReportIncomeActions(): SharedEventFlow<IncomeActions> = FlowFactory.MutableSharedFlow()

        /**
         * Throws a NullPointerException if the router's showable is still null when this presenter
         * is resolved.
         */
        @Provides
        fun presenterContract(detailRouter: PerformanceReportDetailRouter): DetailInteractor.DetailPresenter = detailRouter.showable!!

        /**
         * Requests replay = 1 from FlowFactory, whereas the income-actions flow uses its defaults.
         */
        @JvmStatic
        @Provides
        fun rideHistoryInfo(): SharedEventFlow<PerformanceItem> = FlowFactory.MutableSharedFlow(replay = 1)
    }
}
