/*
 * Groups the optional acceptance-penalty and addon-price configs, with a string key for each.
 */
package app.core

data class OfferConfigs(
    val acceptancePenaltyConfig: AcceptancePenaltyConfig?,
    val addonPriceConfig: AddonPriceConfig?
) {
    companion object {
        const val ACCEPTANCE_PENALTY = "acceptance_penalty"
        const val ADDON_PRICE = "addon_price"
    }
}
