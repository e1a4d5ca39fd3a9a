/*
 * Two mappers turn loaded cancel reasons into screen state. Each one copies owner's
 * cancelRideReasons into the given state, turns off its loading flag and shows the reasons
 * container, and leaves every other field as it was.
 */
package app.core

class CancelRideReasonsMapper(private val owner: CancelReasonsData) : Function1<InRideUiState, InRideUiState>{
    override fun invoke(uiState: InRideUiState): InRideUiState {
        return uiState.copy(
            cancelRideReasons = owner.cancelRideReasons,
            isLoadingReasons = false,
            isCancelReasonsContainerVisible = true
        )
    }

}

class NextRideCancelReasonsMapper(private val owner: CancelReasonsData) : Function1<NextRideUiState, NextRideUiState>{
    override fun invoke(uiState: NextRideUiState): NextRideUiState {
        return uiState.copy(
            cancelRideReasons = owner.cancelRideReasons,
            isCancelReasonsContainerVisible = true,
            isLoadingCancelReasons = false
        )
    }

}
