/*
 * Holds an offer's price string together with its display state.
 */
package app.core

data class OfferPriceEntity(val state: PriceDisplayState, val price: String)
