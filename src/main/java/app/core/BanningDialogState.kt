package app.core

/** What the banning dialog shows: the record (Content) or, while it is still fetched, a placeholder (Loading). */
sealed interface BanningDialogState {
    data object Content : BanningDialogState

    data object Loading : BanningDialogState
}
