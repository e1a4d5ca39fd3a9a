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
        fun navigator(): Navigator = Navigator()

        @JvmStatic
        @Provides
        fun router(
            component: DetailComponent,
            interactor: DetailInteractor,
            viewFactory: ViewBuilder<DetailView>,
            navigator: Navigator,
        ): PerformanceReportDetailRouter {
            // The same component is passed both directly and inside ComponentWrapper.
            return PerformanceReportDetailRouter(component, interactor, viewFactory, navigator, ComponentWrapper(component))
        }

        @JvmStatic
        @Provides
        fun performanceReportIncomeActions(): MutableSharedFlow<IncomeActions> = MutableSharedFlow()

        @Provides
        fun presenterContract(detailRouter: PerformanceReportDetailRouter): DetailInteractor.DetailPresenter = detailRouter.getShowable()

        @JvmStatic
        @Provides
        fun rideHistoryInfo(): MutableSharedFlow<PerformanceItem> = MutableSharedFlow(replay = 1)
    }
}
