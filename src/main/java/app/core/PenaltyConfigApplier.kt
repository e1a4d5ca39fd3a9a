package app.core

/**
 * Passed around as an update function from one DashboardUIState to the next.
 */
class PenaltyConfigApplier(
    private val acceptancePenaltyConfig: AcceptancePenaltyConfig,
    private val mode: Int
) : Function1<DashboardUIState, DashboardUIState> {

    // Mode 0 only stores the config; any other mode also switches the penalty on.
    override fun invoke(it: DashboardUIState): DashboardUIState = when (mode) {
        // Keeps the existing isPenaltyOn value, so mode 0 never turns the penalty off.
        0 -> it.copy(
            penaltyConfig = acceptancePenaltyConfig
        )
        else -> it.copy(
            penaltyConfig = acceptancePenaltyConfig,
            isPenaltyOn = true
        )
    }
}
