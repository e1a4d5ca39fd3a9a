package app.core

/**
 * @param param Parameter being compared, e.g. total rides
 * @param op Key for criteria against which rides are to be compared to get a reward
 * @param value Number of rides to get a reward
 * */
data class IncentiveCriteria(
    val param: String = PARAM_TOTAL_RIDES,
    val op: String = "",
    var value: String = "0"
) {

    /**
     * Falls back to 0 when value is not a whole number in Int range, e.g. "12" gives 12, but "",
     * "1.5" and "3000000000" give 0.
     */
    val valueInt: Int
        get() = value.toIntOrNull() ?: 0

    /**
     * Matching is exact and case-sensitive, so the default empty op or any unknown key leaves
     * every operator flag false.
     */
    val isEqual: Boolean
        get() = op == OP_EQUALS

    val isGreaterThan: Boolean
        get() = op == OP_IS_GREATER_THAN

    val isGreaterThanOrEqual: Boolean
        get() = op == OP_IS_GREATER_THAN_OR_EQUALS

    val isLessThan: Boolean
        get() = op == OP_IS_LESS_THAN

    val isLessThanOrEqual: Boolean
        get() = op == OP_IS_LESS_THAN_OR_EQUALS

    val isNotEqual: Boolean
        get() = op == OP_NOT_EQUQLS

    val isTotalRide: Boolean
        get() = param == PARAM_TOTAL_RIDES

    companion object {

        const val PARAM_TOTAL_RIDES = "total_rides"

        const val OP_IS_GREATER_THAN = "gt"
        const val OP_IS_GREATER_THAN_OR_EQUALS = "gte"

        const val OP_EQUALS = "eq"
        const val OP_NOT_EQUQLS = "neq"
        const val OP_IS_LESS_THAN = "lt"
        const val OP_IS_LESS_THAN_OR_EQUALS = "lte"

    }
}
