/*
 * Submits the card through the controller's data provider, then clears the submit-card loading
 * flag; if submission throws, the flag is left set.
 */
package app.core

class DebitCardSubmitter(private val interactor: DriverCardController, private val card: String) {
    suspend fun submit() {
        interactor.dataProvider.submitCard(card)
        interactor.state.update {
            it.copy(loadingSubmitCard = false)
        }
    }
}
