/*
 * Collects the presenter's UI state and redraws DebitCardScreen on each new value. Each callback
 * is remembered with viewModel as its key, so recomposition reuses the same lambda while the
 * presenter stays the same. The bank lookup goes through setInformationCard, which picks its case
 * from the code's length and the firstDigit flag.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation
import core.WindowPreferencesApplier
import javax.inject.Provider

/**
 * The debit card unit's view: draws DebitCardScreen from the presenter's state and turns each
 * screen callback into a CardScreenAction.
 */
class CardScreen(
    val viewModel: PresenterHandler<DebitCardUiState, CardScreenAction>,
    override val navigatorContainer: NavigatorContainer,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : DriverCardController.DriverCardView, ComposeViewConstructor {

    @Composable
    override fun View() {
        // Collection pauses while the lifecycle is below STARTED, so state.value may hold an older
        // value until the screen starts again.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        // The remembered setInformationCard lambda captures this context once, because viewModel
        // is its only key.
        val context = LocalContext.current
        DebitCardScreen(
            completeCardNumber = remember(viewModel) {
                { found, _, cardNumber -> viewModel.handleEvent(CardScreenAction.CompleteCardNumber(cardNumber, found)) }
            },
            submitAction = remember(viewModel) { { viewModel.handleEvent(CardScreenAction.SubmitCard(it)) } },
            disable = remember(viewModel) { { viewModel.handleEvent(CardScreenAction.ResetAction) } },
            state = state.value,
            setInformationCard = remember(viewModel) {
                { code, firstDigit ->
                    when {
                        // With firstDigit set, six or more characters are parsed and sent even
                        // when no bank matches.
                        firstDigit && code.length >= 6 ->
                            viewModel.handleEvent(CardScreenAction.SetBankInformation(BankInformation.parse(context, code)))
                        // Exactly six characters with no matching bank clear the bank information.
                        code.length == 6 -> {
                            // For example, code "123456" with firstDigit false reaches this
                            // branch; an empty parsed title sends null, and any other title sends
                            // the parsed bank.
                            val bankInfo = BankInformation.parse(context, code)
                            viewModel.handleEvent(
                                CardScreenAction.SetBankInformation(if (bankInfo.title.isNotEmpty()) bankInfo else null)
                            )
                        }
                        // Every other case sends no event and keeps the current bank information,
                        // for example five characters, or seven characters without firstDigit.
                        code.isEmpty() -> viewModel.handleEvent(CardScreenAction.SetBankInformation(null))
                    }
                }
            },
            goToEdit = remember(viewModel) { { viewModel.handleEvent(CardScreenAction.ClearAction) } },
            endShowMessage = remember(viewModel) { { viewModel.handleEvent(CardScreenAction.CancelAction) } },
            hideCardDialog = remember(viewModel) { { viewModel.handleEvent(CardScreenAction.RetryAction) } },
            notFountCard = remember(viewModel) { { viewModel.handleEvent(CardScreenAction.ConfirmAction) } },
            showMessage = remember(viewModel) { { message, style -> viewModel.handleEvent(CardScreenAction.ShowMessage(message, style)) } },
        )
    }

    /**
     * The screen acts as its own view constructor, so callers get back this same object.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    /**
     * Attach and detach need no work, because state collection follows the composition's
     * lifecycle.
     */
    override fun onAttach() {
    }

    override fun onDetach() {
    }
}
