package app.core

/**
 * Step list helpers of StepperView: draw order and whether any step has a top or bottom text
 * (the view reserves room for a text row only when some step has one).
 */
internal object AmountFormatter {
    /** Orders steps by their position on the bar, so dashed segments join neighbours. */
    fun sortStepsByProgress(steps: MutableList<StepperItem>): List<StepperItem> =
        steps.sortedWith(StepComparator())

    fun hasTopText(steps: List<StepperItem>): Boolean = steps.any { !it.topText?.value.isNullOrEmpty() }

    fun hasBottomText(steps: List<StepperItem>): Boolean = steps.any { !it.bottomText?.value.isNullOrEmpty() }
}
