/*
 * Draws a pie chart of filled wedges. Each wedge's sweep angle is that data point's share of 360
 * degrees, and its colour comes from a list of color resource ids in the same order. The setters
 * replace the data or the colours and ask for a redraw. onDraw recomputes the angles from the
 * current arrays on every pass.
 */
package cab.snapp.driver.performancereport.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cab.snapp.driver.common.R

/**
 * Custom Pie Chart View.
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint: Paint = Paint()
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var bounds: RectF? = null
    /**
     * Entries are color resource ids, which onDraw resolves, not color ints. Slice i uses entry i,
     * so this array needs at least as many entries as dataPoints, or onDraw throws
     * ArrayIndexOutOfBoundsException.
     */
    private var sliceColors = intArrayOf(R.color.deepCoveChart, R.color.blueChart, R.color.cornflowerBlueChart, R.color.blueLighter)
    private var dataPoints = floatArrayOf()

    init {
        fillPaint.isAntiAlias = true
        fillPaint.isDither = true
        fillPaint.style = Paint.Style.FILL
        centerPaint.color = Color.WHITE
        centerPaint.style = Paint.Style.FILL
    }

    /**
     * Summed again on every read, so onDraw sums the whole array once per data point.
     */
    val total: Float get() = dataPoints.sum()

    @Suppress("kotlin:S3776", "kotlin:S134")
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Uses width for both sides, so the chart is a circle of diameter width at the top-left
        // corner, whatever the height.
        bounds = RectF(0f, 0f, width.toFloat(), width.toFloat())

        // Sweep angle of each slice in degrees
        val normalizedData = FloatArray(dataPoints.size)
        // Each pass fills from index to the end, so later passes overwrite the tail, and the final
        // entry i is dataPoints[i] / total * 360. Example: [1, 1, 2] has total 4, which gives
        // sweeps of 90, 90 and 180.
        dataPoints.forEachIndexed { index, value -> normalizedData.fill(value / total * 360, index, dataPoints.size) }
        var startAngle = 0f
        val length = normalizedData.size
        context?.let {
            for (i in 0 until length) {
                fillPaint.color = ContextCompat.getColor(it, sliceColors[i])
                // useCenter true closes each arc to the centre as a wedge. Angles start at the 3
                // o'clock position and run clockwise, so sweeps of [90, 90, 180] start at 0, 90
                // and 180.
                canvas.drawArc(
                    bounds!!,
                    startAngle,
                    normalizedData[i],
                    true,
                    fillPaint
                )
                startAngle += normalizedData[i]
            }
        }
    }

    /**
     * set center color of pie chart.
     */
    fun setCenterColor(@ColorRes colorResId: Int) {
        // Resolves the resource to a color int at once, while slice colours are resolved only at
        // draw time.
        centerPaint.color = ContextCompat.getColor(context, colorResId)
        invalidate()
        requestLayout()
    }

    /**
     * set data points of pie chart.
     */
    fun setDataPoints(data: FloatArray) {
        // Keeps the caller's array reference, so later changes to that array appear on the next
        // draw.
        dataPoints = data
        invalidate()
        requestLayout()
    }

    /**
     * set slice colors.
     */
    fun setSliceColor(colors: IntArray) {
        sliceColors = colors
        invalidate()
        requestLayout()
    }
}
