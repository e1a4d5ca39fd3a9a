package app.core

class PanelFlagsReducer(
    private val enableTitle: Boolean,
    private val enableSubtitle: Boolean,
    private val enableBadge: Boolean,
    private val enableIcon: Boolean
) : (DashboardUIState) -> DashboardUIState {
    override fun invoke(it: DashboardUIState): DashboardUIState {
        // Builds a new OptionModalUiState from the four flags in constructor order, replacing the
        // previous one entirely.
        return it.copy(
            optionModalUIState = OptionModalUiState(
                enableTitle,
                enableSubtitle,
                enableBadge,
                enableIcon
            )
        )
    }
}
