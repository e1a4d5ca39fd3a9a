package app.core

class PanelFlagsReducer(
    private val enableTitle: Boolean,
    private val enableSubtitle: Boolean,
    private val enableBadge: Boolean,
    private val enableIcon: Boolean
) : (DashboardUIState) -> DashboardUIState {
    override fun invoke(it: DashboardUIState): DashboardUIState {
        // Builds a new OptionModalUIState from the four flags in constructor order, replacing the
        // previous one entirely.
        return it.copy(
            optionModalUIState = OptionModalUIState(
                enableTitle,
                enableSubtitle,
                enableBadge,
                enableIcon
            )
        )
    }
}
