package app.core

internal suspend fun TopUpPresenter.topUpCreditRequest(shouldChangeState: Boolean = false) {
    // Failures are dropped silently; a reload happens only after success, and shows the fetched
    // balance.
    runCatching { dataProvider.requestCredit() }.onSuccess { credit ->
        if (shouldChangeState) state.update { it.copy(creditAmount = credit.totalCredit) }
    }
}
