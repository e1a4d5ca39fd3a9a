package app.core

/**
 * All fields are mutable and start at zero until assigned.
 */
data class BatteryStatus(
    var chargeStatus: Int = 0,
    var chargePlug: Int = 0,
    var batteryLevel: Float =0f
) {
    /** True while charging or full (BatteryManager.BATTERY_STATUS_CHARGING / _FULL). */
    val isCharging: Boolean
        get() = chargeStatus == 2 || chargeStatus == 5
}
