/*
 * Packs four callbacks into one Function1: kind picks the branch in invoke, and position and
 * context hold that branch's data. Each branch casts context and value unchecked, so their types
 * must suit the kind or invoke throws ClassCastException.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import cab.snapp.driver.performancereport.units.detail.adapters.DetailChartAdapter
import cab.snapp.driver.support.units.supportTicketChat.FeedbackStatus

class ActionCallback : Function1<Any?, Any?> {
    // Selects which of the callbacks in invoke this instance performs
    private val kind: Int
    /**
     * Means a clicked item index, a maximum text length, a shimmer item count or a feedback code,
     * depending on kind.
     */
    private val position: Int
    private val context: Any?

    constructor(position: Int, shimmerScreen: @Composable () -> Unit) {
        kind = 2
        this.position = position
        context = shimmerScreen
    }

    // Accepts a new favorite place name only while it is at most 100 characters long
    constructor(desiredName: MutableState<String>) {
        kind = 1
        position = 100
        context = desiredName
    }

    constructor(context: Any?, position: Int, kind: Int) {
        this.kind = kind
        this.context = context
        this.position = position
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (context as DetailChartAdapter).onAdapterItemClicked(position)
            1 -> {
                val text = value as String
                // With the limit of 100, a 101-character string is ignored and the state keeps its
                // previous text.
                if (text.length <= position) {
                    (context as MutableState<String>).value = text
                }
            }
            2 -> {
                val shimmerScreen = context as @Composable () -> Unit
                (value as LazyListScope).items(position) { shimmerScreen() }
            }
            else -> {
                // Position 1 gives useful, 2 gives useless, and 0 or any other value gives
                // undefined.
                val feedbackStatus = when (position) {
                    1 -> FeedbackStatus.FEED_BACK_USEFUL
                    2 -> FeedbackStatus.FEED_BACK_USELESS
                    else -> FeedbackStatus.FEED_BACK_UNDEFINED
                }
                return (value as SupportTicketChatUiState).copy(feedbackStatus = feedbackStatus)
            }
        }
        // Every branch except the feedback one yields Unit.
        return Unit
    }
}
