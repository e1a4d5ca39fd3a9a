/*
 * Serves as the detail presenter. The interactor pushes data through the on...Loaded callbacks,
 * and every list callback rebuilds the row container through showItems. User input flows back
 * through PublishSubjects and the toolbar's navigation clicks. All children are created and added
 * in init, top to bottom, so the layout supplies none of its own.
 */
package cab.snapp.driver.performancereport.units.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.core.convertToArabicNumber
import app.core.formatDouble
import cab.snapp.driver.performancereport.R
import cab.snapp.driver.performancereport.models.entities.DailyPerformance
import cab.snapp.driver.performancereport.models.entities.MonthlyPerformance
import cab.snapp.driver.performancereport.models.entities.PerformanceEntity
import cab.snapp.driver.performancereport.models.entities.PerformanceItem
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The performance report details (view_performance_report_detail, whose layout holds only this
 * view, so the children are built here): a toolbar with back, daily / monthly tabs, the selected
 * item's summary, the update time, and one row per day or month. Tapping a row opens that item's
 * income page. There is no chart in this view, so onChartItemClicked never emits.
 */
class DetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), DetailInteractor.DetailPresenter {

    /**
     * Each tab carries one of these as its tag, and the selection listener reads it back, so
     * tabSelected only ever emits these values.
     */
    enum class TabTags { DAILY, MONTHLY }

    /**
     * PublishSubjects are hot: events emitted before the interactor subscribes are not replayed.
     */
    private val tabSelected = PublishSubject.create<TabTags>()
    private val chartItemClicked = PublishSubject.create<PerformanceItem>()
    /**
     * Fed by the row click listeners that showItems installs.
     */
    private val reportItemClicked = PublishSubject.create<PerformanceItem>()

    private val toolbar = Toolbar(context).apply {
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setTitle(R.string.performance_report_detail_title)
    }
    private val tabs = TabLayout(context)
    private val summaryTextView = TextView(context)
    private val updatedAtTextView = TextView(context)
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Tab titles come from performance_report_detail_tabs: Daily (0) and Monthly (2).
        val titles = resources.getStringArray(R.array.performance_report_detail_tabs)
        // first() and last() take the array's two ends, so any middle entry is skipped; an empty
        // array would make first() throw.
        tabs.addTab(tabs.newTab().setText(titles.first()).setTag(TabTags.DAILY))
        tabs.addTab(tabs.newTab().setText(titles.last()).setTag(TabTags.MONTHLY))
        // Only changes of selection emit, since reselecting does nothing. TabLayout selects the
        // first added tab before this listener exists, so no DAILY event is sent at startup.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? TabTags)?.let { tabSelected.onNext(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(summaryTextView)
        addView(updatedAtTextView)
        // Height 0 with weight 1 gives the scroll area all the height left after the toolbar, tabs
        // and texts. rows is its single child, because a ScrollView holds only one.
        addView(ScrollView(context).apply { addView(rows) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    override fun onAttach() {}

    override fun onDetach() {}

    override fun onPerformanceLoaded(item: PerformanceEntity) {
        // The whole entity is shown as its daily list; the monthly list appears only through
        // onMonthlyReportLoaded.
        onDailyReportLoaded(item.daily)
    }

    override fun onPerformanceItemLoaded(item: PerformanceItem) {
        // Only the number goes through convertToArabicNumber, because the call binds tighter than
        // the string concatenation; the label is used as is.
        summaryTextView.text = context.getString(R.string.performance_report_detail_pure_income_label) + " " +
            item.income.net.formatDouble().convertToArabicNumber()
    }

    override fun onDailyReportLoaded(item: DailyPerformance) {
        showItems(item.days)
    }

    override fun onMonthlyReportLoaded(item: MonthlyPerformance) {
        showItems(item.months)
    }

    override fun onTabSelected(): Observable<TabTags> = tabSelected

    override fun onChartItemClicked(): PublishSubject<PerformanceItem> = chartItemClicked

    override fun onReportItemClicked(): PublishSubject<PerformanceItem> = reportItemClicked

    override fun onDaysLoaded(days: ArrayList<PerformanceItem>) {
        showItems(days)
    }

    /**
     * Each subscription sets the toolbar's navigation click listener, replacing any earlier one.
     */
    override fun onBackButtonClicks(): Observable<Unit> = toolbar.navigationClicks()

    override fun onUpdatedAtLoaded(updatedAt: String) {
        // Here the whole update-time string is converted, not just digits of a number.
        updatedAtTextView.text = context.getString(R.string.performance_report_detail_last_update) + " " + updatedAt.convertToArabicNumber()
    }

    /**
     * One row per item: its date, ride count and net income.
     */
    private fun showItems(items: List<PerformanceItem>) {
        // Old rows are removed first, so a reload or tab switch replaces the list instead of
        // appending to it.
        rows.removeAllViews()
        items.forEach { item ->
            rows.addView(TextView(context).apply {
                // For a day with 12 rides, the line is the date, "12" plus the ride-count label,
                // and the formatted net income, joined by two spaces; the digits of the whole
                // line, date included, are then converted.
                text = listOf(
                    item.date,
                    item.rideCount.toString() + " " + context.getString(R.string.performance_report_ride_count),
                    item.income.net.formatDouble()
                ).joinToString("  ").convertToArabicNumber()
                // Each listener captures its own item, so a tap emits exactly that row's item.
                setOnClickListener { reportItemClicked.onNext(item) }
            })
        }
    }
}
