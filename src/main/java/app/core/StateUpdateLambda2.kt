/*
 * Applies a list to a target chosen by an integer selector: most selectors return a copied UI
 * state holding the list, while 4 to 6 act on a view or lazy list scope and return Unit. Each
 * branch casts the target unchecked, so a mismatched selector and target throws
 * ClassCastException.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Applies [input] to one of several states or views; [selector] picks which update runs.
 */
class StateUpdateLambda2(
	private val input: List<*>,
	private val selector: Int,
) : Function1<Any, Any?> {
	override fun invoke(target: Any): Any {
		when (selector) {
			0 -> {
				return (target as app.core.ChatPopUpUiState).copy(
					messageList = input,
				)
			}

			1 -> {
				return (target as FavoritePlaceUiState).copy(
					favoritePlaceList = input,
				)
			}

			2 -> {
				return (target as InRideUiState).copy(
					showFareReviewOptions = false,
					fareReview = input,
				)
			}

			3 -> {
				return (target as InRideUiState).copy(
					showFareReviewOptions = true,
					fareReviewOptions = input,
				)
			}

			// Selectors 4 and 5 both pass the list to the stepper view's setSteps and return Unit
			// rather than a new state.
			4 -> {
				(target as StepperView).setSteps(
					input,
				)
				return Unit
			}

			5 -> {
				(target as StepperView).setSteps(
					input,
				)
				return Unit
			}

			// Adds one lazy list item per panel category, each drawn by PanelCategoryDataItem.
			6 -> {
				val local = input as List<PanelCategoryData>
				(target as LazyListScope).items(local) { item ->
					PanelCategoryDataItem(item)
				}
				return Unit
			}

			7 -> {
				return (target as RatingReportUIState).copy(
					comments = input,
				)
			}

			8 -> {
				return (target as RatingReportUIState).copy(
					compliments = input,
				)
			}

			9 -> {
				return (target as RideChatState).copy(
					driverChatMessages = input,
				)
			}

			10 -> {
				return (target as RideChatState).copy(
					predefinedMessages = input,
				)
			}

			// Keeps only the first three entries, e.g. five orders give three, and hides the
			// progress bar.
			11 -> {
				return (target as SupportUiState).copy(
					updateRatingChatActiveOrderData = input.take(3),
					updateRatingChatProgressBarVisibility = false,
				)
			}

			else -> {
				// Any selector outside 0 to 11, negatives included, falls through to the top-up
				// state.
				return (target as TopUpUiState).copy(
					validIpgProviders = input,
				)
			}
		}
	}
}
