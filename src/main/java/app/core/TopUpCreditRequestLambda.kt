package app.core

private suspend fun TopUpInteractor.topUpCreditRequest(shouldChangeState: Boolean = false) {
    // Failures are dropped silently; a reload happens only after success.
    runCatching { dataProvider.requestCredit() }.onSuccess {
        if (shouldChangeState) state.update(TopUpReducer.ReloadTopUp)
    }
}
