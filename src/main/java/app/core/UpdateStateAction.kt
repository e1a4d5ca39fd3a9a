package app.core

/** Shows or hides the chat and call entries of the support message screen. */
class UpdateStateAction(
    private val chatEnabled: Boolean,
    private val callEnabled: Boolean,
) : (SupportMessageUiState) -> SupportMessageUiState {
    override fun invoke(state: SupportMessageUiState): SupportMessageUiState =
        state.copy(chatEnabled = chatEnabled, callEnabled = callEnabled)
}
