/*
 * Pairs a rating reason with its compliment type as one immutable value.
 */
package app.core

import cab.snapp.driver.rating.models.entities.ComplimentType

data class ComplimentEntity(val ratingReason: RatingReason2, val complimentType: ComplimentType)
