/*
 * Mutable state for a message detail screen; every field has an empty or false default, and only
 * error is fixed at construction.
 */
package app.core

data class MessageDetailUiState(
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var imageUrl: String? = null,
    var highPriority: Boolean = false,
    var tags: List<String> = emptyList(),
    var date: String? = null,
    val error: Boolean = false,
    var loading: Boolean = false,
)
