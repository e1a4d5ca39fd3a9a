/*
 * Function object that copies a UI state with new title and description text, the state type
 * picked by kind.
 */
package app.core

// kind 0 updates an InRideUiState, any other kind updates a DialogUiState
class StateUpdateLambda(
    private val title: String?,
    private val description: String?,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * A state not of the type kind selects fails the cast; null dialog texts become empty strings.
     */
    override fun invoke(state: Any?): Any? =
        when (kind) {
            // Here both texts must be non-null, or the !! throws.
            0 -> (state as InRideUiState).copy(
                topOverScrollText = convertToArabicNumber(title!!),
                bottomOverScrollText = convertToArabicNumber(description!!)
            )
            else -> (state as DialogUiState).copy(
                dialogTitle = title ?: "",
                dialogDescription = description ?: "",
                isDialogVisible = true,
                isLoading = false
            )
        }
}
