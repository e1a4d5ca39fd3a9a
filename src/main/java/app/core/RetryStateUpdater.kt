/*
 * Reducer that puts RootUiState into a retry state: retry is shown, the timer is stopped, and the
 * error texts and colors come from the constructor.
 */
package app.core

import kotlin.jvm.internal.Ref

class RetryStateUpdater(
    private val retryButtonIsEnabled: Ref.BooleanRef,
    private val timerViewVisibility: Ref.BooleanRef,
    private val errorTitleString: Ref.ObjectRef<String?>,
    private val errorDescriptionString: Ref.ObjectRef<String?>,
    private val retryTextColor: Int,
    private val errorTextColor: Int
) : Function1<RootUiState, RootUiState> {
    /**
     * The Ref values are read when invoke runs, so later writes to them are seen. A null title or
     * description becomes an empty string.
     */
    override fun invoke(uiState: RootUiState): RootUiState {
        return uiState.copy(
            isRetryVisible = true,
            isTimerRunning = false,
            errorTitle = errorTitleString.element ?: "",
            errorDescription = errorDescriptionString.element ?: "",
            retryTextColor = retryTextColor,
            errorTextColor = errorTextColor,
            isRetryButtonEnabled = retryButtonIsEnabled.element,
            timerViewVisibility = timerViewVisibility.element
        )
    }
}
