package app.core

/**
 * What the offer unit tells the online unit about an offer. [action] is one of the codes of
 * OfferActionCollector (1000 idle, 1001 accept, 1002 remove, 1003 block); [offer] is absent for
 * actions that concern no single offer.
 */
data class OfferAction(
    val offer: Offer? = null,
    val action: Int,
)
