/*
 * Immutable holder for one optional image URL, null by default.
 */
package app.core

data class FullScreenImageUiState(
    val imageUrl: String? = null,
)
