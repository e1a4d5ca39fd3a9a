/*
 * Draws a horizontal progress track with step markers on it: a rounded base bar, a filled bar up
 * to the last current step, optional dashed segments between steps, a bitmap for each step, and
 * text above, inside and below each step. The init block reads every setting from styled
 * attributes, and the steps setter stores the list and computes the fill fraction. onMeasure
 * derives the height from the text and step sizes, and onSizeChanged computes the track geometry
 * that onDraw needs. One shared Paint is reconfigured for each drawing phase, so each phase sets
 * its own color and style.
 */
package app.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import cab.snapp.driver.common.R.font
import cab.snapp.driver.incentive.R
import kotlin.math.abs
import kotlin.math.max

open class StepperView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Fixed pixel gap added below the top text block, below the bottom text line and once more at
     * the end of the raw height.
     */
    private val textSpacing = 20

    /**
     * Vertical bounds of the track, set in onSizeChanged, where progressBottom is always
     * progressTop plus progressHeight.
     */
    private var progressTop = 0
    private var progressBottom = 0

    /**
     * progressBaseRadius rounds the base track, and progressRadius rounds the filled bar after
     * being scaled by the height multiplier.
     */
    private var progressRadius = 0f
    private var progressBaseRadius = 0f

    var progressHeight = 0
    /**
     * The filled bar grows by (multiplier - 1) * progressHeight above and below the track, so 1
     * keeps it the same height.
     */
    var filledProgressHeightMultiplier = 1f

    var progressColor = 0
    var progressDefaultColor = 0
    /**
     * Painted over the solid bars under each dashed segment so that only the dashes remain visible
     * there.
     */
    var progressParentBackgroundColor = 0

    /**
     * Size of each step bitmap; when either value is 0, no step images or texts are drawn.
     */
    var stepsWidth = 0f
    var stepsHeight = 0f

    /**
     * Step value that maps to the full track width; step values and the fill ratio are divided by
     * it.
     */
    var maxProgress = 0f
    /**
     * Pixel distance between the first and last step centers, computed in onSizeChanged.
     */
    private var progressWidth = 0

    /**
     * Fraction of progressWidth that is filled, e.g. a last current step at 40 with maxProgress
     * 100 gives 0.4.
     */
    private var fillRatio: Float = 0f

    var textSize = 0
    private val progressRect = RectF()
    private val filledRect = RectF()
    /**
     * Track start: left padding plus half a step width, so a step at value 0 is centered on it.
     */
    private var stepsStartX = 0

    private val paint = Paint()
    private val stepRect = RectF()
    private val textBounds = Rect()
    private val path = Path()
    /**
     * Step bitmaps keyed only by drawable resource id and filled lazily in onDraw.
     */
    private val bitmapCache = mutableMapOf<Int, Bitmap?>()

    var steps: List<StepperItem> = emptyList()
        set(value) {
            // onDraw treats index + 1 in this stored list as the next step when drawing dashed
            // segments.
            field = AmountFormatter.sortStepsByProgress(value.toMutableList())
            // The filled part of the bar ends at the last current step
            fillRatio = field.findLast { it is StepperItem.CurrentStep }?.let {
                // Uses maxProgress as it is at assignment time, so maxProgress must be set before
                // steps; a step of -30 with max 100 gives 0.3, and no current step gives 0,
                // meaning no filled width.
                abs(it.step) / maxProgress
            } ?: 0f
            // Layout is requested because the top and bottom text flags of the new steps change
            // the raw height.
            requestLayout()
            invalidate()
        }

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.SnappStepper)
        maxProgress = typedArray.getFloat(R.styleable.SnappStepper_stepper_max, 100f)
        progressColor = typedArray.getColor(
            R.styleable.SnappStepper_stepper_progress_color,
            -0xb4269e
        )
        filledProgressHeightMultiplier =
            typedArray.getFloat(R.styleable.SnappStepper_stepper_progress_height_multiplier, 1f)
        // filledProgressHeightMultiplier is read first because setProgressDefaultRadius uses it;
        // the -1 default leaves the radius non-positive, so onSizeChanged derives it from the
        // track height.
        setProgressDefaultRadius(
            typedArray.getDimension(
                R.styleable.SnappStepper_stepper_progress_radius,
                -1f
            )
        )
        progressDefaultColor =
            typedArray.getColor(
                R.styleable.SnappStepper_stepper_progress_default_color,
                -2631721
            )
        progressHeight = typedArray.getDimension(
            R.styleable.SnappStepper_stepper_progress_height,
            DimensionUtils.convertDpToPixel(
                2f
            )
        ).toInt()
        textSize = typedArray.getDimension(
            R.styleable.SnappStepper_stepper_text_size,
            DimensionUtils.convertDpToPixel(
                12f
            )
        ).toInt()
        stepsWidth = typedArray.getDimension(R.styleable.SnappStepper_stepper_step_width, 0f)
        stepsHeight = typedArray.getDimension(R.styleable.SnappStepper_stepper_step_height, 0f)
        progressParentBackgroundColor =
            typedArray.getColor(R.styleable.SnappStepper_stepper_parent_background_color, 0)
        // The font comes from the attribute, falling back to noto_sans_arabic_regular.
        paint?.typeface =
            ResourcesCompat.getFont(
                getContext(),
                typedArray.getResourceId(
                    R.styleable.SnappStepper_stepper_font_family,
                    font.noto_sans_arabic_regular
                )
            )
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        typedArray.recycle()
        paint?.style = Paint.Style.FILL
        paint?.color = progressDefaultColor
        paint?.textSize = textSize.toFloat()
    }

    /**
     * Only swaps the paint typeface without invalidating, so the change appears on the next draw.
     */
    fun setTypeface(@FontRes font: Int) {
        paint.typeface = ResourcesCompat.getFont(context.applicationContext, font)
    }

    private fun setProgressDefaultRadius(radius: Float) {
        // With a radius of 4 and a multiplier of 1.5, the filled bar gets a radius of 4 * 1.5 * 2
        // = 12, while the base keeps 4.
        progressRadius = radius * filledProgressHeightMultiplier * 2
        progressBaseRadius = radius
    }

    /**
     * Height used by onMeasure when the layout does not fix it: the top text block, the step
     * height, the bottom text line and one spacing.
     */
    private fun getRawHeight(): Float {
        return getTopTextRawHeight() + stepsHeight + getBottomTextRawHeight() + textSpacing
    }

    private fun getTopTextRawHeight(): Int {
        // Space is reserved only while enabled, matching onDraw, which draws top text only when
        // enabled; the height of two lines of the sample string is reserved.
        if (AmountFormatter.hasTopText(steps) && isEnabled) {
            return DrawableUtils.INSTANCE.measureText("8,000", textSize.toFloat()).height() * 2 + textSpacing
        }

        return 0
    }

    private fun getBottomTextRawHeight(): Int {
        if (AmountFormatter.hasBottomText(steps)) {
            // One line of sample text plus spacing is reserved for bottom text.
            return DrawableUtils.INSTANCE.measureText("55", textSize.toFloat()).height() + textSpacing
        }

        return 0
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isEnabled is checked only when attached, so the filter reflects the state at that
        // moment.
        if (!isEnabled) {
            // Disabled steppers are drawn desaturated, with a different matrix for night mode
            val matrix = ColorMatrix()
            // Holds the masked night bits, or null; anything other than UI_MODE_NIGHT_YES, null
            // included, takes the first matrix.
            val isNightMode =
                context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            if (isNightMode != Configuration.UI_MODE_NIGHT_YES) {
                matrix.set(
                    floatArrayOf(
                        0.149f, 0.149f, 0.149f, 0f, 141f,
                        0.149f, 0.149f, 0.149f, 0f, 141f,
                        0.149f, 0.149f, 0.149f, 0f, 141f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            } else {
                matrix.set(
                    floatArrayOf(
                        0.33f, .33f, .33f, 0f, 0f,
                        0.33f, .33f, .33f, 0f, 0f,
                        0.33f, .33f, .33f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            }
            // Every later draw through the shared paint is filtered, including bars, bitmaps and
            // text.
            paint.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The full-width base track is drawn first so the filled bar and dashes paint over it.
        paint.color = progressDefaultColor
        canvas.drawRoundRect(
            progressRect,
            progressBaseRadius,
            progressBaseRadius,
            paint
        )
        // With progressWidth 400 and fillRatio 0.4, the filled bar spans 160 px from stepsStartX.
        filledRect.left = stepsStartX.toFloat()

        filledRect.right = filledRect.left + (progressWidth * fillRatio)
        filledRect.bottom = progressBottom.toFloat()
        filledRect.top = progressTop.toFloat()
        // With progressHeight 4 and a multiplier of 1.5, extra is 2, giving an 8 px filled bar
        // centered on the 4 px track.
        val extra = filledProgressHeightMultiplier * progressHeight - progressHeight
        filledRect.bottom += extra
        filledRect.top -= extra
        paint.color = progressColor
        canvas.drawRoundRect(filledRect, progressRadius, progressRadius, paint)

        val dashedSteps = steps.filter { it.isDashedToNextStep }

        dashedSteps.takeIf { it.isNotEmpty() }?.forEach {
            // The last step has no following step to dash towards, so it is skipped.
            if (steps.indexOf(it) < steps.size - 1) {

                // Reached-target and invisible steps get a full-width dash in progressColor, and
                // the others get a thinner dash in the default color.
                val filledDashedLine =
                    it is StepperItem.ReachedTargetStep || it is StepperItem.InvisibleStep
                val index = steps.indexOf(it)
                val shadowPadding = 5f
                val top = progressTop.toFloat() - shadowPadding
                val bottom = progressBottom.toFloat() + shadowPadding

                // An invisible step's segment starts at the track start instead of at its own
                // position.
                val startX =
                    if (it is StepperItem.InvisibleStep) stepsStartX.toFloat() else stepPosition(
                        steps[index]
                    )
                val stopX = stepPosition(steps[index + 1])

                paint.color = progressParentBackgroundColor

                // Cover the solid bar under the dashed segment
                canvas.drawRect(
                    startX,
                    top - shadowPadding,
                    stopX + 4.0f,
                    bottom + shadowPadding,
                    paint
                )

                paint.style = Paint.Style.STROKE
                paint.strokeCap = Paint.Cap.ROUND
                paint.color =
                    if (filledDashedLine) progressColor else progressDefaultColor

                // With progressHeight 4, bottom - top is 14, so filled dashes are 14 px wide and
                // the others 9 px.
                paint.strokeWidth =
                    if (filledDashedLine) bottom - top else bottom - top - shadowPadding

                // 5 px dashes with 30 px gaps, phase-shifted by the stroke width.
                paint.pathEffect =
                    DashPathEffect(floatArrayOf(5f, 30f), paint.strokeWidth)

                // Equals progressBottom minus shadowPadding.
                val dashPositionY = top + progressHeight

                path.reset()
                // With the control point at the start, the quad is a straight line; the 4 px
                // insets keep the round caps inside the segment.
                path.moveTo(startX + 4.0f, dashPositionY)
                path.quadTo(
                    startX + 4.0f,
                    dashPositionY,
                    stopX - 4.0f,
                    dashPositionY
                )

                canvas.drawPath(path, paint)

                // The paint is reset to fill mode so the later bitmap and text draws are not
                // stroked or dashed.
                paint.strokeWidth = 0f
                paint.strokeCap = Paint.Cap.BUTT
                paint.style = Paint.Style.FILL
                paint.pathEffect = null
            }
        }

        if (steps.isNotEmpty() && stepsHeight > 0 && stepsWidth > 0) {
            // Half the height difference, so each step image is centered on the track, e.g.
            // stepsHeight 24 and progressHeight 4 give 10, and the rect runs from progressTop - 10
            // to progressBottom + 10.
            val verticalCentralLine: Float = (stepsHeight - progressHeight) / 2f
            for (step in steps) {
                // Steps without a drawable are skipped entirely, texts included.
                step.stepDrawable?.let { id ->
                    val currentStepX = stepPosition(step)
                    stepRect.set(
                        currentStepX,
                        progressTop.toFloat() - verticalCentralLine,
                        currentStepX + stepsWidth,
                        progressBottom.toFloat() + verticalCentralLine
                    )
                    // A null render is stored, but the lookup treats it as a miss, so it is
                    // retried on the next draw, while continue skips this step.
                    val bitmap = bitmapCache[id] ?: DrawableUtils.INSTANCE.drawableToBitmap(
                        context,
                        stepsWidth.toInt(),
                        stepsHeight.toInt(),
                        id
                    ).also {
                        bitmapCache[id] = it
                    } ?: continue

                    canvas.drawBitmap(bitmap, null, stepRect, paint)

                    step.centerText?.let {
                        // Center text is centered horizontally on the step, with its baseline 10
                        // px below the step's vertical middle.
                        if (!it.value.isBlank()) {
                            paint.getTextBounds(it.value, 0, it.value.length, textBounds)
                            paint.color = DrawableUtils.INSTANCE.getColor(context, it.color)
                            val centerTextX =
                                stepsWidth / 2f + currentStepX - textBounds.width() / 2
                            val centerTextY =
                                progressTop.toFloat() - verticalCentralLine + stepsHeight / 2f + 10
                            canvas.drawText(
                                it.value,
                                centerTextX.toFloat(),
                                centerTextY.toFloat(),
                                paint
                            )
                        }
                    }

                    // Horizontal center of the step, used to center the top and bottom text.
                    val stepDrawableStart = stepsWidth / 2f + currentStepX

                    if (isEnabled) {
                        step.topText?.let { topText ->
                            val allText = topText.value.split("\n")
                            // The first line's baseline sits at half the top text block minus
                            // spacing, and each following newline-separated line moves down by
                            // textSize.
                            var currentTextPosition: Float =
                                (getTopTextRawHeight() - textSpacing) / 2f
                            paint.color = DrawableUtils.INSTANCE.getColor(context, topText.color)

                            allText.forEach { text ->
                                paint.getTextBounds(text, 0, text.length, textBounds)
                                canvas.drawText(
                                    text,
                                    stepDrawableStart - textBounds.width() / 2,
                                    currentTextPosition,
                                    paint
                                )

                                currentTextPosition += paint.textSize
                            }
                        }
                    }

                    step.bottomText?.let { bottomText ->
                        if (!bottomText.value.isBlank()
                        ) {
                            paint.getTextBounds(
                                step.bottomText.value,
                                0,
                                step.bottomText.value.length,
                                textBounds
                            )
                            paint.color = DrawableUtils.INSTANCE.getColor(context, bottomText.color)
                            // The bottom text baseline is the raw height minus the final
                            // textSpacing.
                            val textPositionY =
                                getTopTextRawHeight() + stepsHeight + getBottomTextRawHeight()

                            canvas.drawText(
                                bottomText.value,
                                stepDrawableStart - textBounds.width() / 2,
                                textPositionY,
                                paint
                            )
                        }
                    }
                }
            }
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val targetHeightValue = MeasureSpec.getSize(heightMeasureSpec)
        val targetHeightMode = MeasureSpec.getMode(heightMeasureSpec)

        @Suppress("NAME_SHADOWING")
        val heightMeasureSpec =
            when {
                // An exact height from the layout is kept as is.
                targetHeightMode == MeasureSpec.EXACTLY ->
                    MeasureSpec.makeMeasureSpec(targetHeightValue, MeasureSpec.EXACTLY)

                // AT_MOST with a size equal to MATCH_PARENT uses the parent's measured height as
                // the upper bound.
                targetHeightMode == MeasureSpec.AT_MOST &&
                    parent is ViewGroup && targetHeightValue == ViewGroup.LayoutParams.MATCH_PARENT ->
                    MeasureSpec.makeMeasureSpec(
                        (parent as ViewGroup).measuredHeight,
                        MeasureSpec.AT_MOST
                    )

                else -> MeasureSpec.makeMeasureSpec(getRawHeight().toInt(), MeasureSpec.EXACTLY)
            }

        // Every other case, UNSPECIFIED included, is forced to the raw height, while the width
        // spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Geometry is left untouched while the height is zero.
        if (h > 0) {
            // The track sits half a step below the top text block, so it runs through step
            // centers, e.g. top text 50 and stepsHeight 24 give 62.
            progressTop = max(
                getTopTextRawHeight() + stepsHeight / 2f,
                stepsHeight / 2f
            ).toInt()

            progressBottom = progressTop + progressHeight

            // With w 500, 16 px padding on each side and stepsWidth 24, the track runs from 28 to
            // 472, so progressWidth is 444.
            stepsStartX = paddingLeft + stepsWidth.toInt() / 2
            val stepEndX = w - stepsWidth.toInt() / 2 - paddingRight
            progressWidth =
                stepEndX - stepsStartX

            progressRect.set(
                stepsStartX.toFloat(),
                progressTop.toFloat(),
                stepEndX.toFloat(),
                progressBottom.toFloat()
            )
            // A positive radius from attributes is kept; otherwise it is 45% of the track height,
            // e.g. 4 px gives 1.8.
            if (progressBaseRadius <= 0f) {
                setProgressDefaultRadius(
                    (progressBottom - progressTop) * 0.45f
                )
            }
        }
    }

    private fun stepPosition(step: StepperItem): Float {
        // Gives the left edge of a step's rect: with padding 16, step 50, max 100 and width 444,
        // the result is 16 + 222 = 238.
        return paddingLeft + step.step * progressWidth / maxProgress
    }
}
