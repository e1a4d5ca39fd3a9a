/*
 * Add-on price setting: an on/off flag, a percentage, and their key names.
 */
package app.core

data class AddonPriceConfig(
    val enabled: Boolean,
    val percentage: Float
) {
    companion object {
        const val ENABLED = "enabled"
        const val PERCENTAGE = "percentage"
    }
}
