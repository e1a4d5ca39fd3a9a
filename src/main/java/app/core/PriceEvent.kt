/*
 * States of a price flow; only OnCollectPriceChange carries a value, the new price.
 */
package app.core

sealed class PriceEvent {
    object Idle : PriceEvent()
    object Loading : PriceEvent()
    object Success : PriceEvent()
    data class OnCollectPriceChange(val price: Double) : PriceEvent()
    object Dismiss : PriceEvent()
    object Error : PriceEvent()
}
