/*
 * Shows performance items in a RecyclerView, one row each, with a week label, date, ride count,
 * net-plus-other income, acceptance percentage and cancel count. The shown code only ever grows
 * the list: submitList appends and announces the inserted range. Each bind picks one of two looks
 * from whether both income parts are zero: a dimmed, unclickable row with the ride count moved
 * beside the date, or a clickable row that sends its item into onItemClicked, with the ride count
 * lined up with the income text. Callers subscribe to onItemClicked to react to taps.
 */
package app.core

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.performancereport.R
import cab.snapp.driver.performancereport.models.entities.PerformanceItem

class PerformanceReportAdapter : RecyclerView.Adapter<PerformanceReportAdapter.PerformanceItemViewHolder>() {
    /**
     * Receives the bound item on each click event from a clickable row's layout; binds of rows
     * whose net and other income are both zero do not subscribe this subject.
     */
    val onItemClicked by lazy { PublishSubject.create<PerformanceItem>() }
    private val items by lazy { arrayListOf<PerformanceItem>() }
    override fun getItemCount() = items.count()

    /**
     * adds the given items to the adapter's list
     */
    fun submitList(items: ArrayList<PerformanceItem>) {
        // Appends rather than replaces, so the insert notification starts at the old size: with 5
        // existing items and 3 new ones this calls notifyItemRangeInserted(5, 3).
        this.items.addAll(items)
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    override fun onBindViewHolder(holder: PerformanceItemViewHolder, position: Int) {
        val element = this.items[holder.bindingAdapterPosition]
        holder.bind(element)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceItemViewHolder {
        val binding = PerformanceReportItemBinding.inflate(LayoutInflater.from(parent.context))
        return PerformanceItemViewHolder(binding)
    }

    /**
     * performance report item view holder
     */
    inner class PerformanceItemViewHolder(val view: PerformanceReportItemBinding) : RecyclerView.ViewHolder(view.root) {

        @SuppressLint("SetTextI18n")
        fun bind(performanceItem: PerformanceItem) {
            view.apply {
                // The week label text comes from the week range of the item's date; an empty
                // result hides the label instead of showing blank text.
                val weekRangeStringValue = view.root.getGregorianWeekRangeStringValue(performanceItem.date.getJalaliCalendarWeekRange())

                if (weekRangeStringValue.isNotEmpty()) {
                    performanceReportItemWeekLabelTextView?.text = weekRangeStringValue.convertToArabicNumber()
                    performanceReportItemWeekLabelTextView?.visible()
                } else {
                    performanceReportItemWeekLabelTextView?.gone()
                }

                performanceReportItemDateTextView?.text = root.getDateStringValue(performanceItem.date.getJalaliDateCalendarTool()).convertToArabicNumber()
                // The date view is tinted yellow when the item's date is today and gray01
                // otherwise.
                performanceReportItemDateTextView?.backgroundTintList = ColorStateList.valueOf(
                    if (performanceItem.date.isDateToday()) {
                        performanceReportItemDateTextView.context.getContextCompatColor(CommonR.color.yellow)
                    } else {
                        performanceReportItemDateTextView.context.getContextCompatColor(CommonR.color.gray01)
                    }
                )

                performanceReportItemRideCountTextView?.text = "${performanceItem.rideCount} ${root.getString(R.string.performance_report_income_ride_count_label)}".convertToArabicNumber()

                // The shown income is net plus other, so net 120000 and other 5000 display as
                // 125000 after formatting.
                performanceReportItemPureIncomeTextView?.text = (performanceItem.income.net + performanceItem.income.other).formatDouble().convertToArabicNumber()

                // With no offers the rate is printed straight from the count as "0.0 %", which
                // avoids a float division by zero; otherwise it is accepted divided by offers
                // times 100, so 7 of 8 gives 87.5 before roundToString.
                if (performanceItem.offerCount == 0) {
                    performanceReportItemAcceptedTextView?.text = "${performanceItem.offerCount.toFloat()} %".convertToArabicNumber()
                } else {
                    performanceReportItemAcceptedTextView?.text = (((performanceItem.acceptedCount.toFloat() / performanceItem.offerCount) * 100)
                        .roundToString() + " %").convertToArabicNumber()
                }
                performanceReportItemCanceledTextView?.text = performanceItem.cancelCount.toString().convertToArabicNumber()

                // Both income parts being zero marks an empty row, which gets a hidden arrow, no
                // click handling, and text dimmed to gray04 and gray05.
                if (performanceItem.income.net == 0 && performanceItem.income.other == 0) {
                    performanceReportItemArrow?.gone()
                    performanceReportItemConstraintLayout?.isClickable = false
                    root.getColor(CommonR.color.gray04)?.let { color ->
                        performanceReportItemRideCountTextView?.setTextColor(color)
                        performanceReportItemPureIncomeTextView?.setTextColor(color)
                        performanceReportItemPureIncomeCurrencyTextView?.setTextColor(color)
                        performanceReportItemAcceptedTextView?.setTextColor(color)
                        performanceReportItemCanceledTextView?.setTextColor(color)
                    }

                    root.getColor(CommonR.color.gray05)?.let { color ->
                        performanceReportItemAcceptedTitleTextView?.setTextColor(color)
                        performanceReportItemCanceledTitleTextView?.setTextColor(color)
                    }
                    // Clones the layout's current constraints, so only the ride count's start, top
                    // and bottom are rewritten; this pins it right after the date and aligns it
                    // with the date's top and bottom.
                    val constraintSet = ConstraintSet()
                    performanceReportItemConstraintLayout?.let(constraintSet::clone)
                    constraintSet.connect(
                        R.id.performanceReportItemRideCountTextView,
                        ConstraintSet.START,
                        R.id.performanceReportItemDateTextView,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.performanceReportItemRideCountTextView,
                        ConstraintSet.TOP,
                        R.id.performanceReportItemDateTextView,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        R.id.performanceReportItemRideCountTextView,
                        ConstraintSet.BOTTOM,
                        R.id.performanceReportItemDateTextView,
                        ConstraintSet.BOTTOM
                    )
                    performanceReportItemConstraintLayout?.let(constraintSet::applyTo)
                } else {
                    // Arrow, clickability, colours and constraints are all set again here, because
                    // a recycled holder keeps whatever an earlier zero-income bind applied.
                    performanceReportItemArrow?.visible()
                    performanceReportItemConstraintLayout?.isClickable = true
                    // Each bind in this branch adds a new subscription that maps every click on
                    // the layout to this item and forwards it into onItemClicked.
                    performanceReportItemConstraintLayout?.debouncedClicks()?.map { performanceItem }?.subscribe(onItemClicked)
                    root.getColor(CommonR.color.green)?.let { color ->
                        performanceReportItemPureIncomeTextView?.setTextColor(color)
                        performanceReportItemPureIncomeCurrencyTextView?.setTextColor(color)
                    }
                    root.getColor(CommonR.color.gray08)?.let { color ->
                        performanceReportItemRideCountTextView?.setTextColor(color)
                        performanceReportItemAcceptedTextView?.setTextColor(color)
                        performanceReportItemCanceledTextView?.setTextColor(color)
                    }
                    root.getColor(CommonR.color.gray06)?.let { color ->
                        performanceReportItemAcceptedTitleTextView?.setTextColor(color)
                        performanceReportItemCanceledTitleTextView?.setTextColor(color)
                    }
                    // Moves the ride count back to the layout's start and aligns it with the
                    // income text's top and bottom, which undoes the zero-income placement.
                    val constraintSet = ConstraintSet()
                    performanceReportItemConstraintLayout?.let(constraintSet::clone)
                    constraintSet.connect(
                        R.id.performanceReportItemRideCountTextView,
                        ConstraintSet.START,
                        R.id.performanceReportItemConstraintLayout,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.performanceReportItemRideCountTextView,
                        ConstraintSet.TOP,
                        R.id.performanceReportItemPureIncomeTextView,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        R.id.performanceReportItemRideCountTextView,
                        ConstraintSet.BOTTOM,
                        R.id.performanceReportItemPureIncomeTextView,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(performanceReportItemConstraintLayout)
                }
            }
        }
    }
}
