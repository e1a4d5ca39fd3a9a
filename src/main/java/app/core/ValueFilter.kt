/*
 * Narrows either car models (branch 0) or car colors (any other branch) to entries whose value
 * contains the text; the match is case-sensitive and starts from the interactor's full list.
 */
package app.core

class ValueFilter(
    private val viewModel: CarInfoInteractor,
    private val value: String,
    private val branch: Int,
) : (CarInfoUiState) -> CarInfoUiState {
    override fun invoke(uiState: CarInfoUiState): CarInfoUiState {
        return when (branch) {
            0 -> uiState.copy(carModels = viewModel.carModels.filter { it.value.contains(value) })
            else -> uiState.copy(carColors = viewModel.carColors.filter { it.value.contains(value) })
        }
    }
}
