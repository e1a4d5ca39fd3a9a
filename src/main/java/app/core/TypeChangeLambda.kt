package app.core

// Shared snack bar update for both UI states; variant 0 targets ShiftCoreUiState, anything else ShiftMainUiState
internal class TypeChangeLambda(
    private val isSelected: Boolean,
    private val type: SnackbarStyles,
    private val label: String,
    private val variant: Int
) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        return when (variant) {
            // The cast throws if the state type does not match the variant.
            0 -> (it as ShiftCoreUiState).copy(snackBar = SnackBarModel(isSelected, type, label))
            else -> (it as ShiftMainUiState).copy(
                it.component1(),
                it.component2(),
                false,
                null,
                snackBar = SnackBarModel(isSelected, type, label)
            )
        }
    }
}
