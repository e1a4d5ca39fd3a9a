package app.core

/** What the banning screen sends to BanningPresenter . */
sealed interface ActionEvent {
    data object ConfirmButtonClicked : ActionEvent

    data object CloseClicked : ActionEvent

    /** The on-screen ban countdown reached zero. */
    data object BlockingTimerCompleted : ActionEvent
}
