/*
 * Implements a one-argument function whose body is chosen by kind. Kind 0 sets the scale and alpha
 * of a pager page on its graphics layer. Kinds 1 and 2 return a copy of the inbox or offers state
 * for a loaded page, and any other kind appends a page of ride history. The untyped first and
 * second slots are cast differently for each kind, so a mismatched pairing fails with a cast error
 * when the function is invoked.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.abs

/** Several small lambdas sharing one class; [kind] selects which one runs. */
class MergedLambda(
    private val page: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * The carousel form always uses kind 0 and puts the pager scope and the page count in the two
     * slots.
     */
    constructor(pagerScope: CarouselPagerScope, page: Int, pageCount: MutableState<Int>) :
        this(page, 0, pagerScope, pageCount)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = arg as GraphicsLayerScope
                val pagerScope = first as CarouselPagerScope
                val pageCount = second as MutableState<Int>
                val fraction = abs(calculateCurrentOffsetForPage(pagerScope, page))
                // A lone page shrinks further than a page in a carousel of several.
                val min = if (pageCount.value == 1) 0.9f else 0.925f
                // The fraction is clamped to 0..1. For example, with two pages and a fraction of
                // 0.5, scale is lerp(0.925, 1, 0.5) = 0.9625 and alpha is lerp(0.5, 1, 0.5) =
                // 0.75, while a page one full width or more away stays at 0.925 and 0.5.
                val scale = lerp(min, 1f, 1f - fraction.coerceIn(0f, 1f))
                scope.scaleX = scale
                scope.scaleY = scale
                scope.alpha = lerp(0.5f, 1f, 1f - fraction.coerceIn(0f, 1f))
                Unit
            }

            1 -> {
                val state = arg as InboxState
                val newMessages = first as List<InboxMessage>
                val merged = state.messageList + newMessages
                // An empty page marks the end of the list, and the loading and error fields are
                // reset on every page that arrives.
                val isEmpty = newMessages.isEmpty()
                state.copy(
                    driverName = (second as InboxInteractor).profileRepository.driverName,
                    messageList = merged,
                    isLastPage = isEmpty,
                    isLoading = false,
                    error = null,
                    page = page
                )
            }

            2 -> {
                val uiState = arg as OffersUiState
                val interactor = first as OffersInteractor
                val offers = second as List<Offer>
                val lastLocation = interactor.locationUtil.lastLocation
                uiState.copy(
                    dynamicCommissionABTests = interactor.dataProvider.dynamicCommissionABTests,
                    lastLocation = lastLocation,
                    selectedOffer = null,
                    offers = offers,
                    page = page,
                    isRefreshing = false
                )
            }

            else -> {
                val state = arg as RideHistoryState
                val data = first as List<RideHistoryItem>
                val interactor = second as RideHistoryInteractor
                val merged = state.rideHistoryList + data
                val isEmpty = data.isEmpty()
                // This copy is positional, so the values follow RideHistoryState's property order:
                // an empty page sets the third value, the last-page flag, to true.
                state.copy(interactor.dataProvider.showNetPrice, merged, isEmpty, false, null, page)
            }
        }
    }
}
