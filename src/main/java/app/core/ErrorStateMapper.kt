package app.core

// Puts the view model's default error message into the ui state; type 1 leaves the other fields as they are.
class ErrorStateMapper constructor(
    @JvmField val viewModel: PetrolViewModel,
    @JvmField val type: Int
): Function1<PetrolUiState, PetrolUiState> {
    override fun invoke(uiState: PetrolUiState): PetrolUiState {
        // Type 0 and any unknown type also close the radio dialog; only type 1 leaves
        // indexRadioDialog unchanged.
        return when (type){
            0 -> uiState.copy(errorMessage = viewModel.defaultErrorString, indexRadioDialog = false)
            1 -> uiState.copy(errorMessage = viewModel.defaultErrorString)
            else -> uiState.copy(errorMessage = viewModel.defaultErrorString, indexRadioDialog = false)
        }
    }
}
