/*
 * Holds one incentive step with its criteria and actions, and reads and writes the step's number
 * through its first criteria.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class IncentiveStep(

    @SerializedName("criteria")
    val criteria: List<IncentiveCriteria> = emptyList(),

    @SerializedName("actions")
    val actions: List<IncentiveAction> = emptyList(),

    @SerializedName("status")
    val status: Int = 1

) {

    /**
     * The constructor default of 1 makes a step pending when the JSON has no status.
     */
    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_DONE = 2
        const val STATUS_FAILED = 3
    }

    // First action, or an empty one when there are none
    val action: IncentiveAction
        get() {
            if (actions.size > 0) return actions[0]
            return IncentiveAction()
        }

    @Transient
    private var emptyCriteria: IncentiveCriteria? = null

    // First criteria, or a kept empty one when there are none
    val firstCriteria: IncentiveCriteria
        get() {
            if (criteria.size > 0) return criteria[0]
            return emptyCriteria ?: IncentiveCriteria().also { emptyCriteria = it }
        }

    /**
     * Stores the number as a decimal string, so 5 becomes "5", inside the first criteria object
     * itself.
     */
    fun setStepValue(value: Int) {
        firstCriteria.value = value.toString()
    }

    val stepValue: Int
        get() = firstCriteria.valueInt
}
