package app.core

/**
 * Reducer that copies the ChatPopUpUiState and replaces only the rating.
 */
private class UiStateFloatUpdate(private val value: Float) : Function1<ChatPopUpUiState, ChatPopUpUiState> {
    override fun invoke(uiState: ChatPopUpUiState): ChatPopUpUiState = uiState.copy(
        rating = value
    )
}
