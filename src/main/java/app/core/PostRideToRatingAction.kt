package app.core

/**
 * Post ride action carrying a rate.
 *
 * @param rate the selected rate.
 */
data class PostRideToRatingAction(val rate: Float)
