package app.core

/** Event and parameter names the ride units send to analytics. */
object AnalyticsConstants {
    const val BlockToNotReceiveOffer = "BlockToNotReceiveOffer"
    const val CurrentAppStatus = "CurrentAppStatus"
    const val Online = "Online"
}
