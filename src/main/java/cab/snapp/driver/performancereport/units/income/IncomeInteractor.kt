/*
 * Drives the income screen: on attach it pushes the latest stored performance item, if there is
 * one, to the view. It also turns each toolbar back click into a NAVIGATION_BACK action on the
 * shared action flow. Both injected flows are used only inside onAttach, so injection must finish
 * before attach or the lateinit reads throw.
 */
package cab.snapp.driver.performancereport.units.income

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import app.core.BaseLoggingInteractor
import app.core.IncomeRouter
import io.reactivex.Observable
import app.core.BaseView as Presenter3
import app.core.RatingViewModel
import app.core.SharedEventFlow
import app.core.bindError
import app.core.lastValue
import cab.snapp.driver.performancereport.models.entities.PerformanceItem
import cab.snapp.driver.performancereport.units.income.api.IncomeActions
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@StabilityInferred(parameters = 0)
internal class IncomeInteractor : BaseLoggingInteractor<IncomeInteractor, IncomeRouter, IncomeInteractor.IncomeViewContract, RatingViewModel>() {

  @SuppressLint("CheckResult")
  override fun onAttach(savedInstanceState: Bundle?) {
    super.onAttach(savedInstanceState)

    // Reads the current value once, so an item emitted later is not observed here; a null result
    // leaves the view unfilled.
    lastValue(performanceItem)?.let {
      presenter?.onPerformanceItemLoaded(it)
    }

    // If the presenter or its click observable is null, the safe calls skip the subscription
    // entirely.
    presenter?.onBackButtonClicks()?.compose(bindToPresenterLifecycle())?.compose(bindError())?.subscribe {
      // runBlocking bridges the Rx callback to the suspending emit and blocks the click's thread
      // until emit returns.
      runBlocking {
        incomeActions.emit(IncomeActions.NAVIGATION_BACK)
      }
    }
  }

  @Inject
  lateinit var incomeActions: SharedEventFlow<IncomeActions>

  @Inject
  lateinit var performanceItem: SharedEventFlow<PerformanceItem>

  /**
   * Null means the interactor saves no state of its own under the tag below.
   */
  override fun getSavedInstanceState(): Bundle?
    = null

  override fun getSavedInstanceTag(): String
    = "PerformanceReportIncome_TAG"

  interface IncomeViewContract : Presenter3 {
    fun onBackButtonClicks(): Observable<Unit>?

    fun onPerformanceItemLoaded(performanceItem: PerformanceItem)
  }
}
