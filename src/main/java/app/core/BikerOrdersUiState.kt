/*
 * Immutable display state for one biker order, covering its amount, note, pickup, drop-offs,
 * hybrid payment split and terminals, marked stable for Compose.
 */
package app.core

import androidx.compose.runtime.Stable

import cab.snapp.driver.models.dataAccessLayer.entities.ride.OrderReachPoint
import cab.snapp.driver.ride.models.entities.offer.HybridPaymentStatus

/**
 * allTerminals has no default, so every construction must pass it, even if null; currentTerminal
 * starts at 1 and hybridPaymentValue at 0.0.
 */
@Stable
data class BikerOrdersUiState(
    val orderAmount: Int = 0,
    val orderNote: String = "",
    val pickup: OrderReachPoint? = null,
    val dropOffs: List<OrderReachPoint>? = null,
    val orderId: String = "",
    val hybridPaymentValue: Double? = 0.0,
    val hybridPaymentStatus: HybridPaymentStatus = HybridPaymentStatus.DRAFT,
    val payValuesPerDropOff: List<Double>? = null,
    val currentTerminal: Int? = 1,
    val allTerminals: List<OrderReachPoint>?
)
