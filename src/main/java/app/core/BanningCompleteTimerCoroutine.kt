package app.core

import cab.snapp.driver.banning.api.BanningActions

// Emits the timer-completed action once the blocking timer finishes.
internal suspend fun BanningPresenter.onCompleteBlockingTimer() {
    // This function only sends COMPLETE_TIMER through banningActions.
    banningActions.emit(BanningActions.COMPLETE_TIMER)
}
