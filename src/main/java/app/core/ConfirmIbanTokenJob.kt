/*
 * Confirms an IBAN token and reloads bank information only on success; failures are silently
 * swallowed.
 */
package app.core

private suspend fun IbanInteractor.confirmIbanToken(token: String) {
    runCatching {
        dataProvider.confirmIbanToken(token)
    }.onSuccess { getBankInformation(dataProvider) }
}
