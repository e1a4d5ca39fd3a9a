/*
 * Shows a driver's performance report and routes its clicks. On attach it pushes whatever
 * performance and daily data `dataProvider` holds to the presenter. It then subscribes to the
 * presenter's tab, chart-click, report-click and back-button streams, and collects `incomeActions`
 * in `interactorScope`. A report click emits the item on `performanceItemFlow` and then attaches
 * the income child. A back-button click only emits `NAVIGATION_BACK` on `detailActions`, and the
 * income child is detached either by its own `NAVIGATION_BACK` or by a back press.
 */
package cab.snapp.driver.performancereport.units.detail

import android.annotation.SuppressLint
import android.os.Bundle

import cab.snapp.driver.performancereport.models.entities.DailyPerformance
import cab.snapp.driver.performancereport.models.entities.MonthlyPerformance
import cab.snapp.driver.performancereport.models.entities.PerformanceEntity
import cab.snapp.driver.performancereport.models.entities.PerformanceItem
import cab.snapp.driver.performancereport.units.detail.api.DetailActions
import cab.snapp.driver.performancereport.units.income.api.IncomeActions

import io.reactivex.subjects.PublishSubject
import app.core.BaseInteractor2
import app.core.PerformanceReportDetailRouter
import app.core.PerformanceReportViewModel
import app.core.BaseView as Presenter3
import app.core.SharedEventFlow
import app.core.bindError

import javax.inject.Inject

import kotlinx.coroutines.launch

import io.reactivex.Observable

class DetailInteractor : BaseInteractor2<
    DetailInteractor,
    PerformanceReportDetailRouter,
    DetailInteractor.DetailPresenter,
    PerformanceReportViewModel>() {

    override fun getSavedInstanceState(): Bundle? = null
    override fun getSavedInstanceTag(): String = "PerformanceReportDetail_TAG"

    /**
     * Events from the income child, which `IncomeActionsFlowCollector` consumes from `onAttach`
     * onward.
     */
    @Inject
    lateinit var incomeActions: @JvmSuppressWildcards SharedEventFlow<IncomeActions>

    /**
     * This interactor only emits here, when the back button is clicked; it does not navigate by
     * itself.
     */
    @Inject
    lateinit var detailActions: @JvmSuppressWildcards SharedEventFlow<DetailActions>

    /**
     * Carries the clicked report item, and it is emitted before the income child is attached.
     */
    @Inject
    lateinit var performanceItemFlow: @JvmSuppressWildcards SharedEventFlow<PerformanceItem>

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Each `dataProvider` value may be null, and a null value just skips the matching
        // presenter call.
        val performanceData = this.dataProvider.performance
        if (performanceData != null) {
            presenter?.onPerformanceLoaded(performanceData)
        }
        // `DAILY` renders the daily report and `MONTHLY` the monthly one; any other tag, or
        // missing data for the chosen tab, leaves the view unchanged.
        presenter?.onTabSelected()?.compose(bindToPresenterLifecycle())?.compose(bindError())?.subscribe { tabTag ->
            when (tabTag) {
                DetailView.TabTags.DAILY -> dataProvider.dailyPerformance?.let { presenter?.onDailyReportLoaded(it) }
                DetailView.TabTags.MONTHLY -> dataProvider.monthlyPerformance?.let { presenter?.onMonthlyReportLoaded(it) }
                else -> {}
            }
        }
        // A chart click only re-renders the item in this view, while a report click also
        // navigates.
        presenter?.onChartItemClicked()?.compose(bindToPresenterLifecycle())?.compose(
            bindError())?.subscribe { item ->
            presenter?.onPerformanceItemLoaded(item)
        }
        // The day list and the update time both come from the daily data, so neither is shown
        // without it.
        val dailyPerformanceData = this.dataProvider.dailyPerformance
        if (dailyPerformanceData != null) {
            presenter?.onDaysLoaded(dailyPerformanceData.days)
            presenter?.onUpdatedAtLoaded(dailyPerformanceData.updatedAt)
        }

        // The emit is a suspend call, so each click launches a coroutine in `interactorScope`
        // rather than emitting inside the Rx callback.
        presenter?.onReportItemClicked()?.compose(bindToPresenterLifecycle())?.compose(
            bindError())?.subscribe { item ->
            interactorScope.launch {
                ItemEmitCoroutine(this@DetailInteractor, item).run()
            }
        }

        presenter?.onBackButtonClicks()?.compose(bindToPresenterLifecycle())?.compose(
            bindError())?.subscribe {
            interactorScope.launch {
                NavigationBackCoroutine(this@DetailInteractor).run()
            }
        }

        // `collect` suspends for as long as the scope lives, so it runs in its own launched
        // coroutine.
        interactorScope.launch {
            incomeActions.collect(IncomeActionsFlowCollector(this@DetailInteractor))
        }
    }

    /**
     * Consumes the back press only by detaching an attached income child; returning false lets the
     * press go on to other handlers.
     */
    override fun onBackPressed(): Boolean {
        if (router.isAttachPerformanceReportIncome()) {
            router.detachPerformanceReportIncome()
            return true
        }
        return false
    }

    interface DetailPresenter : Presenter3 {
        fun onPerformanceLoaded(item: PerformanceEntity)
        fun onPerformanceItemLoaded(item: PerformanceItem)
        fun onDailyReportLoaded(item: DailyPerformance)
        fun onMonthlyReportLoaded(item: MonthlyPerformance)
        fun onTabSelected(): Observable<DetailView.TabTags>
        fun onChartItemClicked(): PublishSubject<PerformanceItem>
        fun onReportItemClicked(): PublishSubject<PerformanceItem>
        fun onDaysLoaded(days: ArrayList<PerformanceItem>)
        fun onBackButtonClicks(): Observable<Unit>
        fun onUpdatedAtLoaded(updatedAt: String)
        override fun onAttach()
        override fun onDetach()
    }
}
