/*
 * Models one incentive as Gson reads it, with each JSON key bound by its SerializedName
 * annotation. Every constructor parameter has a default, so absent keys leave empty strings, zeros
 * or empty lists rather than nulls. Only remainingTime can be reassigned after construction.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class IncentiveEntity(

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("incentive_id")
    val incentiveId: Long = 0L,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("rules_description")
    val rulesDescription: String = "",

    @SerializedName("start")
    val start: String = "",

    @SerializedName("end")
    val end: String = "",

    @SerializedName("remaining_time")
    var remainingTime: Long = 0L,

    @SerializedName("payment")
    val payment: IncentivePayment = IncentivePayment(),

    @SerializedName("metrics")
    val metrics: List<IncentiveMetric> = emptyList(),

    @SerializedName("steps")
    val steps: List<IncentiveStep> = emptyList()

) {

    /**
     * Type and status are separate codes, so an incentive can be hierarchical and pending at the
     * same time.
     */
    companion object {
        const val TYPE_TARGET_BASE = 2
        const val TYPE_HIERARCHICAL = 1

        const val STATUS_PENDING = 1
        const val STATUS_ACTIVE = 2
    }

    // First metric, or an empty one when there are none
    fun getMetric(): IncentiveMetric {
        // A new empty metric is built on each call and never stored, so changes made to it are
        // lost.
        if (metrics.size > 0) return metrics[0]
        return IncentiveMetric()
    }

    /**
     * Only the first metric counts; with no metrics this is the valueInt of a default metric.
     */
    val totalRides: Int
        get() = getMetric().valueInt

    fun isActive(): Boolean {
        return status == STATUS_ACTIVE
    }

    fun isHierarchical(): Boolean {
        return type == TYPE_HIERARCHICAL
    }

    fun isPending(): Boolean {
        return status == STATUS_PENDING
    }

    fun isTargetBased(): Boolean {
        return type == TYPE_TARGET_BASE
    }
}
