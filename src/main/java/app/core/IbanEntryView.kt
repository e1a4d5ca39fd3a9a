/*
 * Bridges the IBAN presenter to Compose: the presenter's UI state is collected with lifecycle
 * awareness and passed to IbanScreen, while every screen callback is wrapped as an IbanState event
 * sent through presenter.handleEvent. onAttach and onDetach set and reset the status bar color
 * through a provider-supplied applier. The two overridden properties expose this view and the
 * injected navigator through the View2 contract.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import core.WindowPreferencesApplier
import javax.inject.Provider

/**
 * Kotlin form of the IBAN unit's view (IbanEntryView.java is its compiler-lowered copy): draws
 * IbanScreen from the presenter's state and turns each screen callback into an IbanState event.
 */
class IbanEntryView(
    val presenter: PresenterHandler<IbanUiState, IbanState>,
    val navigator: NavigatorContainer,
    val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : ComposeViewConstructor, IbanInteractor.View2 {

    @Composable
    override fun View() {
        // A state holder rather than a plain value, so remembered lambdas can read the latest
        // state later without being recreated.
        val uiState = presenter.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered with the presenter as key, so recomposition reuses the same
        // lambda instances until the presenter changes.
        IbanScreen(
            openBankList = remember(presenter) { { presenter.handleEvent(IbanState.OpenBankList(it)) } },
            // Reads the state current at click time.
            submitAction = remember(presenter) {
                {
                    val state = uiState.value
                    // The entity takes shebaNumber as its iban field, and holderName and bankName
                    // as they stand in the state.
                    presenter.handleEvent(
                        IbanState.SubmitAction(
                            IbanEntity(holderName = state.holderName, iban = state.shebaNumber, bankName = state.bankName)
                        )
                    )
                }
            },
            shebaIsValid = remember(presenter) { { presenter.handleEvent(IbanState.ShebaIsValid(it)) } },
            ibanShebaNumberIsOkay = remember(presenter) { { isOkay, sheba -> presenter.handleEvent(IbanState.IbanShebaNumberIsOkay(isOkay, sheba)) } },
            ibanBankAccountNameIsOkay = remember(presenter) { { isOkay, name -> presenter.handleEvent(IbanState.IbanBankAccountNameIsOkay(isOkay, name)) } },
            messageShown = remember(presenter) { { presenter.handleEvent(IbanState.Reset) } },
            ibanChangeConfirm = remember(presenter) { { presenter.handleEvent(IbanState.Dismiss) } },
            // The interactor has no separate edit event; Confirm leaves the waiting state and opens
            // the edit form.
            goToEditPage = remember(presenter) { { presenter.handleEvent(IbanState.Confirm) } },
            retry = remember(presenter) { { presenter.handleEvent(IbanState.Retry) } },
            showCancelEditingIBanConfirmation = remember(presenter) { { presenter.handleEvent(IbanState.ShowCancelEditingIBanConfirmation(it)) } },
            onChooseBankName = remember(presenter) { { presenter.handleEvent(IbanState.ChooseBankName(it)) } },
            cancelEdit = remember(presenter) { { presenter.handleEvent(IbanState.Confirm) } },
            uiState = uiState.value,
            onClickBankName = remember(presenter) { { isEditMode, isFirst -> presenter.handleEvent(IbanState.OnClickBankName(isEditMode, isFirst)) } },
            onClickShebaNumber = remember(presenter) { { isEditMode, isFirst -> presenter.handleEvent(IbanState.OnClickShebaNumber(isEditMode, isFirst)) } },
        )
    }

    /**
     * Returns this instance, since the class is itself the ComposeViewConstructor.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override val navigatorContainer: NavigatorContainer
        get() = navigator

    /**
     * A gray status bar while this screen shows; onDetach resets it. A null applier skips styling.
     */
    override fun onAttach() {
        // GRAY02 is turned into a Compose Color from its ULong value and then into an ARGB int for
        // the status bar style.
        windowPreferencesApplier.get()?.applyWindowPreferences(
            StatusBarStyle.StatusBarColor(Color(GrayPalette.GRAY02.toULong()).toArgb())
        )
    }

    override fun onDetach() {
        // The applier is requested from the provider again here rather than reusing the one from
        // onAttach.
        windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.ResetStatusBarColor())
    }

    /**
     * Kept in the companion as const values, so other code can reach IR, ibanMaxLength and
     * emptyString through the class without an instance.
     */
    companion object {
        const val IR = "IR"
        const val ibanMaxLength = 24
        const val emptyString = ""
    }
}
