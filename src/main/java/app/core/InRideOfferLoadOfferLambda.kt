/*
 * Picks a price display mode from the dynamic-commission A/B flags, sets that mode's flags
 * according to which price the offer has, formats that price and passes the offer, the flags, the
 * mode and the text to the interactor in a single call.
 */
package app.core

/**
 * Loads the in-ride offer, picks how its price is shown and hands the result back to the interactor.
 *
 * @param interactor The interactor that owns the in-ride offer screen.
 */
class InRideOfferLoadOfferLambda(private val interactor: InRideOfferInteractor) {

    suspend operator fun invoke() {
        val inRideOffer = interactor.dataProvider.inRideOffer()
        val price = inRideOffer.price
        val priceDisplayState: PriceDisplayState

        val secondPrice = inRideOffer.secondPrice?.toDouble()
        val dynamicCommissionABTests = interactor.dataProvider.getDynamicCommissionABTests()
        // The net-price flag wins when both are on: both true gives NetPriceDisplay, only the
        // both-price flag gives NormalPriceDisplay, and neither gives DefaultPriceDisplay.
        priceDisplayState = when {
            dynamicCommissionABTests.dynamicCommissionNetPriceEnabled -> PriceDisplayState.NetPriceDisplay
            dynamicCommissionABTests.dynamicCommissionBothPriceEnabled -> PriceDisplayState.NormalPriceDisplay
            else -> PriceDisplayState.DefaultPriceDisplay
        }
        // A non-zero main price is used first. Only when it is exactly 0.0 is the second price
        // used, if present. With neither, the text is "0". Default mode sets no flags in any
        // branch.
        val priceStr: String = if (price != 0.0) {
            when (priceDisplayState) {
                is PriceDisplayState.NormalPriceDisplay -> {
                    priceDisplayState.priceValue = true
                }
                is PriceDisplayState.NetPriceDisplay -> {
                    priceDisplayState.netPriceEnable = true
                }
                else -> Unit
            }
            formatDouble(price)
        } else if (secondPrice != null) {
            when (priceDisplayState) {
                is PriceDisplayState.NetPriceDisplay -> {
                    priceDisplayState.grossPrice = true
                }
                is PriceDisplayState.NormalPriceDisplay -> {
                    priceDisplayState.netPriceBadge = true
                }
                else -> Unit
            }
            formatDouble(secondPrice)
        } else {
            "0"
        }
        interactor.handleStateLoadUnit(inRideOffer, dynamicCommissionABTests,priceDisplayState, priceStr)
    }
}
