/*
 * UI state for personal info editing; phoneNumber defaults to null.
 */
package app.core

data class EditPersonalInfoUiState(
    val phoneNumber: String? = null
)
