/*
 * Immutable driver summary: rating, name, optional image URL and credit, notification count,
 * preview message.
 */
package app.core

data class DriverInfoData(
        val rate: Double = 0.0,
        val driverImageUrl: String? = null,
        val driverName: String = "",
        val credit: Double? = null,
        val notificationCount: Int = 0,
        val previewMessage: String? = null
)
