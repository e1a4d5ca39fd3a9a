/*
 * Renders one performance item as the income screen. It shows the date, ride count and the cash,
 * credit and other income rows as Arabic-digit strings, plus a pie chart of the income parts.
 * Child views are looked up once in onFinishInflate and kept in nullable fields, so every write
 * uses a safe call and does nothing if an id is absent. The interactor calls
 * onPerformanceItemLoaded to fill the screen and subscribes to onBackButtonClicks for the
 * toolbar's navigation clicks.
 */
package cab.snapp.driver.performancereport.units.income

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import io.reactivex.Observable
import app.core.convertToArabicNumber
import app.core.formatDouble
import app.core.getDateStringValue
import app.core.getJalaliDateCalendarTool
import app.core.gone
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import cab.snapp.driver.performancereport.R
import cab.snapp.driver.performancereport.models.entities.PerformanceItem
import cab.snapp.driver.performancereport.utils.views.PieChartView
import com.google.android.material.textview.MaterialTextView

@StabilityInferred(parameters = 0)
internal class IncomeView : CoordinatorLayout, IncomeInteractor.IncomeViewContract {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(
    context, attrs
  )

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  )

  /**
   * All view fields stay null until onFinishInflate runs, so an onPerformanceItemLoaded call made
   * earlier writes nothing.
   */
  private var dateTextView: TextView? = null
  private var rowDateTextView: TextView? = null
  private var rideCountTextView: TextView? = null
  private var row1TextView: TextView? = null
  private var row2TextView: TextView? = null
  private var row3TextView: TextView? = null
  private var pureIncomeTextView: TextView? = null
  private var pieChartPureIncomeTextView: MaterialTextView? = null
  private var row3Group: Group? = null
  private var pureIncomeContainer: Group? = null
  private var pieChartView: PieChartView? = null
  private var toolbar: Toolbar? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    dateTextView = findViewById(R.id.performanceReportIncomeDateTextView)
    rowDateTextView = findViewById(R.id.performanceReportIncomeRowDateTextView)
    rideCountTextView = findViewById(R.id.performanceReportIncomeRideCountTextView)
    row1TextView = findViewById(R.id.performanceReportIncomeRow1TextView)
    row2TextView = findViewById(R.id.performanceReportIncomeRow2TextView)
    row3TextView = findViewById(R.id.performanceReportIncomeRow3TextView)
    pureIncomeTextView = findViewById(R.id.performanceReportIncomePureIncomeTextView)
    pieChartPureIncomeTextView = findViewById(R.id.performanceReportIncomePieChartPureIncomeTextView)
    row3Group = findViewById(R.id.performanceReportIncomeRow3)
    pureIncomeContainer = findViewById(R.id.performanceReportIncomePureIncomeContainer)
    pieChartView = findViewById(R.id.performanceReportIncomePieChart)
    toolbar = findViewById(R.id.performanceReportIncomeToolbar)
  }

  /**
   * No attach or detach work is needed because all lookups happen in onFinishInflate.
   */
  override fun onAttach() {}

  override fun onDetach() {}

  override fun onPerformanceItemLoaded(performanceItem: PerformanceItem) {
    // The date is formatted and digit-converted once and shown in both the header and the row; if
    // formatting yields null, both texts are set to null.
    val strDate = getDateStringValue(performanceItem.date.getJalaliDateCalendarTool())?.convertToArabicNumber()
    dateTextView?.text = strDate
    rowDateTextView?.text = strDate

    // Count
    rideCountTextView?.text = performanceItem.rideCount.toString().convertToArabicNumber()

    // Incomes
    row1TextView?.text = performanceItem.income.cash.formatDouble().convertToArabicNumber()
    row2TextView?.text = performanceItem.income.credit.formatDouble().convertToArabicNumber()
    // Zero other income hides the third row and the net-income container, and any nonzero value,
    // including a negative one, fills them. The else branch only sets text and never changes
    // visibility.
    if (performanceItem.income.other == 0) {
      pureIncomeContainer?.gone()
      row3Group?.gone()
    } else {
      row3TextView?.text = performanceItem.income.other.formatDouble().convertToArabicNumber()
      pureIncomeTextView?.text = performanceItem.income.net.formatDouble().convertToArabicNumber()
    }
    // This label is set on both branches to net plus other, e.g. net 900 with other -100 gives
    // 800.
    pieChartPureIncomeTextView?.text = (performanceItem.income.net + performanceItem.income.other).formatDouble().convertToArabicNumber()

    // Negative other income is left out of the chart unless cash and credit are both zero, in
    // which case it is the only value. Zero or positive other becomes a third value. E.g. cash
    // 500, credit 300, other -50 gives [500, 300], and cash 0, credit 0, other -50 gives [-50].
    val dataPoints =
      if(performanceItem.income.other < 0) {
        if(performanceItem.income.cash == 0 && performanceItem.income.credit == 0){
          floatArrayOf(
            performanceItem.income.other.toFloat()
          )
        } else {
          floatArrayOf(
            performanceItem.income.cash.toFloat(),
            performanceItem.income.credit.toFloat()
          )
        }
      } else {
          floatArrayOf(
            performanceItem.income.cash.toFloat(),
            performanceItem.income.credit.toFloat(),
            performanceItem.income.other.toFloat()
          )
      }
    pieChartView?.setDataPoints(dataPoints)
  }

  /**
   * This is null when the toolbar was not found, which makes the interactor skip its back-click
   * subscription.
   */
  override fun onBackButtonClicks(): Observable<Unit>? = toolbar?.navigationClicks()
}
