/*
 * Drives an edit-personal-info screen: UI events collected from the state store are dispatched to
 * handlers that emit navigation actions, change UI state or attach a phone-number editing child
 * through the router. A pending phone-number confirmation lives in state: a click copies the
 * provider's number into state, and once shown it is reset to null. Any emission from the child's
 * action flow detaches that child.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions
import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditPersonalInfoUnit : BaseInteractor<
    EditPersonalInfoUnit,
    EditPersonalInfoRouter,
    EditPersonalInfoUnit.ComposeNavigationHost,
    EditPersonalInfoDataProvider,
    >() {

    @Inject
    lateinit var editPersonalInfoActions: SharedEventFlow<EditPersonalInfoActions>

    @Inject
    lateinit var editPhoneNumberActions: SharedEventFlow<EditPhoneNumberActions>

    @Inject
    lateinit var state: StateStore<EditPersonalInfoUiState, EditPersonalInfoEvent>

    override fun getSavedInstanceTag(): String
        = "UserInformationEditPersonalInfo_TAG"

    /**
     * Returning null means nothing is saved under the tag above.
     */
    override fun getSavedInstanceState(): Bundle?
        = null

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        // Each event maps to exactly one handler; the lambda can call the suspending back handler.
        state.collectEvents { event ->
            when (event) {
                EditPersonalInfoEvent.BackButtonClick -> onBackButtonClick()
                EditPersonalInfoEvent.EditPhoneNumberClick -> onEditPhoneNumberClick()
                EditPersonalInfoEvent.ConfirmEditPhoneNumber -> onConfirmEditPhoneNumber()
                EditPersonalInfoEvent.ConfirmEditPhoneNumberShown -> onConfirmEditPhoneNumberShown()
            }
        }
        // The action's value is ignored, so any emission detaches the phone-number child;
        // collection runs for as long as interactorScope lives.
        interactorScope.launch {
            editPhoneNumberActions.collect {
                router.detachEditPhoneNumber()
            }
        }
    }

    private suspend fun onBackButtonClick() {
        // Suspends until the shared flow accepts the back action.
        editPersonalInfoActions.emit(EditPersonalInfoActions.NAVIGATE_BACK)
    }

    private fun onConfirmEditPhoneNumber() {
        router.attachEditPhoneNumber()
    }

    // The confirmation has been shown, so it is cleared from the state
    private fun onConfirmEditPhoneNumberShown() {
        state.update { it.copy(phoneNumber = null) }
    }

    // Asks for confirmation only when a phone number is known
    private fun onEditPhoneNumberClick() {
        val phoneNumber = dataProvider.phoneNumber
        // With no known number, state stays unchanged and the click has no visible effect.
        if (phoneNumber != null) {
            state.update { it.copy(phoneNumber = phoneNumber) }
        }
    }

    /**
     * The lifecycle hooks default to doing nothing.
     */
    interface ComposeNavigationHost : BaseView {
        override val navigatorContainer: NavigatorContainer
        override val composeViewConstructor: ComposeViewConstructor?

        override fun onAttach() {}
        override fun onDetach() {}
    }
}
