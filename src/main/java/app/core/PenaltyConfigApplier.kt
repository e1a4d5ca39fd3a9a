package app.core

/**
 * Passed around as an update function from one DashboardUIState to the next.
 */
class PenaltyConfigApplier(
    private val acceptancePenaltyConfig: AcceptancePenaltyConfig,
    private val mode: Int
) : Function1<DashboardUIState, DashboardUIState> {

    // Mode 0 only stores the config; any other mode also shows the information dialog.
    override fun invoke(it: DashboardUIState): DashboardUIState = when (mode) {
        // Keeps the existing showInformationDialog value, so mode 0 never hides the dialog.
        0 -> it.copy(
            acceptanceConfig = acceptancePenaltyConfig
        )
        else -> it.copy(
            acceptanceConfig = acceptancePenaltyConfig,
            showInformationDialog = true
        )
    }
}
