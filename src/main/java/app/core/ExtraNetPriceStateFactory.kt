package app.core

/** Which of ExtraNetPriceInfoComponent's badges show: the gross-price badge and the net-price badge. */
data class ExtraNetPriceState(val showGrossPrice: Boolean = false, val showNetPrice: Boolean = false)

/**
 * Reads the badge flags the offer price code sets on the shared display-state singletons
 * (NetPriceDisplay.grossPrice / netPriceEnable, NormalPriceDisplay.netPriceBadge).
 */
object ExtraNetPriceStateFactory {
    fun getExtraNetPriceStateFactory(priceState: PriceDisplayState): ExtraNetPriceState = when (priceState) {
        is PriceDisplayState.NetPriceDisplay -> ExtraNetPriceState(priceState.grossPrice, priceState.netPriceEnable)
        is PriceDisplayState.NormalPriceDisplay -> ExtraNetPriceState(showNetPrice = priceState.netPriceBadge)
        else -> ExtraNetPriceState()
    }
}
