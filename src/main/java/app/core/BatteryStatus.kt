package app.core

/**
 * All fields are mutable and start at zero until assigned.
 */
data class BatteryStatus(
    var chargeStatus: Int = 0,
    var chargePlug: Int = 0,
    var batteryLevel: Float =0f
)
