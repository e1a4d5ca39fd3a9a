package app.core

/** Copies the UI state with the owner's current lists; [kind] picks which fields are replaced. */
class UiStateUpdater(val owner: CarInfoInteractor, val kind: Int) : Function1<CarInfoUiState, CarInfoUiState> {

    /**
     * Kind 0 also sets acceptChecked. Any kind other than 0 or 1 replaces only carColors.
     */
    override fun invoke(current: CarInfoUiState): CarInfoUiState {
        return when (kind) {
            0 -> current.copy(acceptChecked = true, carModels = owner.carModels, carColors = owner.carColors)
            1 -> current.copy(carModels = owner.carModels)
            else -> current.copy(carColors = owner.carColors)
        }
    }
}
