/*
 * Manages one income child of the detail screen. Attaching builds it from this router's showable,
 * keeps its tag and adds its view to the navigator; detaching removes it by that tag, which is
 * also what the attached check reads.
 */
package app.core

import cab.snapp.driver.performancereport.units.detail.DetailInteractor
import cab.snapp.driver.performancereport.units.detail.DetailView

class PerformanceReportDetailRouter(
    component: ComponentBase<in DetailInteractor, *>,
    interactor: DetailInteractor,
    viewFactory: ViewFactory<DetailView>,
    private val navigator: AnimatedViewContainer,
    private val incomeBuilder: IncomeBuilder,
) : ViewRouter<PerformanceReportDetailRouter, DetailInteractor, DetailView>(
    component,
    interactor,
    viewFactory,
    navigator
) {

    private var incomeTag: String? = null

    fun attachPerformanceReportIncome() {
        val income = incomeBuilder.build(showable)
        // Nothing is recorded when the build returns null or attachChild2 returns false.
        if (income != null && attachChild2(income)) {
            incomeTag = income.tag
            income.showable?.let { navigator.add(it) }
        }
    }

    fun detachPerformanceReportIncome() {
        incomeTag?.let { detachChildAndRemoveView(it) }
        incomeTag = null
    }


    fun isAttachPerformanceReportIncome(): Boolean {
        return !incomeTag.isNullOrEmpty()
    }
}
