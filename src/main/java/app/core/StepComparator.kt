/*
 * Orders stepper items by the natural ordering of their step values.
 */
package app.core

internal class StepComparator : Comparator<StepperItem> {
    override fun compare(o1: StepperItem, o2: StepperItem): Int {
        return compareValues(o1.step, o2.step)
    }
}
