/*
 * Holds two UI flags for editing document info, both false by default.
 */
package app.core

data class EditDocumentInfoUiState(
    val visibleUserInformationPendingText: Boolean = false,
    val enableUserInformationText: Boolean = false,
)
