/*
 * Composes the debit-card screen: it applies BalyTheme and lays out DebitCardBody full width
 * inside a full-size Box. Every card callback goes down to the body except showMessage and
 * endShowMessage. Those two stay here and are driven by DebitCardUiState: a successful submit, a
 * submit error message or a not-found card each request a snackbar, then call endShowMessage.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation

@Composable
fun DebitCardScreen(
    completeCardNumber: (Boolean, BankInformation, String) -> Unit,
    submitAction: (String) -> Unit,
    disable: () -> Unit,
    state: DebitCardUiState,
    setInformationCard: (String, Boolean) -> Unit,
    goToEdit: () -> Unit,
    endShowMessage: () -> Unit,
    hideCardDialog: () -> Unit,
    notFountCard: () -> Unit,
    showMessage: (message: String, snackbarStyle: SnackbarStyles) -> Unit
) {
    BalyTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                DebitCardBody(
                    completeCardNumber = completeCardNumber,
                    submitAction = submitAction,
                    disable = disable,
                    state = state,
                    setInformationCard = setInformationCard,
                    goToEdit = goToEdit,
                    hideCardDialog = hideCardDialog,
                    notFountCard = notFountCard
                )
            }
            // Each of the three checks runs on its own, in this order, so a state with several set
            // requests several snackbars in one composition.
            val successfulSubmitCard = state.successfulSubmitCard
            if (successfulSubmitCard) {
                showMessage(
                    stringResource(cab.snapp.driver.financial.R.string.card_updated_successfully),
                    SnackbarStyles.SuccessSnackbarStyle
                )
                // endShowMessage follows every snackbar request; while the state stays unchanged,
                // each recomposition repeats this check and requests the same message again.
                endShowMessage()
            }

            // Null means no error. An empty message falls back to the generic error string, so ""
            // shows R.string.error and any other text is shown as given.
            state.errorSubmitCardMessage?.let { errorSubmitCardMessage ->
                showMessage(
                    errorSubmitCardMessage.ifEmpty { stringResource(cab.snapp.driver.financial.R.string.error) },
                    SnackbarStyles.ErrorSnackbarStyle
                )
                endShowMessage()
            }
            if (state.notFoundCard) {
                showMessage(
                    stringResource(cab.snapp.driver.financial.R.string.wrong_card_number),
                    SnackbarStyles.ErrorSnackbarStyle
                )
                endShowMessage()
            }
        }
    }
}
