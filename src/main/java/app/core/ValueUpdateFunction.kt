/*
 * Reduces an untyped state chosen by type: 0 updates a MapState, 1 a SelectionState, and every
 * other type one FormState field, so p1 must match its type's class.
 */
package app.core

internal class ValueUpdateFunction(
    val value: Int?,
    val type: Int,
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (type) {
            // A null value throws here, unlike in the other branches.
            0 -> (p1 as MapState).copy(selectedValue = value!!)
            1 -> (p1 as SelectionState).copy(selectedValue = value)
            2 -> (p1 as FormState).copy(thirdFieldValue = value)
            3 -> (p1 as FormState).copy(fourthFieldValue = value)
            4 -> (p1 as FormState).copy(firstFieldValue = value)
            else -> (p1 as FormState).copy(secondFieldValue = value)
        }
    }

}
