/*
 * Drives the signup confirmation screen: on attach it resets the UI state when signup data already
 * exists and routes state events to a navigation emitter. Back and submit clicks become actions on
 * a shared event flow. The state producer and action flow are field-injected, so both must be set
 * before onAttach or a click handler runs.
 */
package app.core

import android.os.Bundle

import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions

import javax.inject.Inject

import kotlinx.coroutines.launch

class SignupConfirmPresenter :
    BaseLoggingInteractor<SignupConfirmPresenter, BankAccountScope, SignupConfirmPresenter.SignupConfirmView, SignupDataProvider>() {
    @Inject lateinit var confirmActions: SharedEventFlow<SignupConfirmActions>
    override fun getSavedInstanceState(): Bundle? = null
    override fun getSavedInstanceTag(): String = "SignupConfirm_TAG"

    @Inject
    lateinit var state : StateProducer<SignupConfirmUiState, SignupConfirmEvent>

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // The reset only happens when the repository's signupMap holds entries; an empty map
        // leaves the state untouched.
        if (dataProvider.signupRepository.signupMap.isNotEmpty()) {
            state.update(
                ResetPage(this))
        }
        state.collectEvents(NavigationEventEmitter<SignupConfirmEvent>(this))
    }

    // Launched in the interactor scope so it outlives the presenter.
    fun handleNavigationBtnClick() {
        interactorScope.launch {
            confirmActions.emit(SignupConfirmActions.NAVIGATION_BACK)
        }
    }

    fun handleSubmitClick() {
        // Submit is emitted in presenterScope rather than interactorScope, so its emission is
        // bound to that scope's lifetime.
        presenterScope.launch {
            confirmActions.emit(SignupConfirmActions.SUBMIT)
        }
    }

    interface SignupConfirmView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }

    companion object {
        const val IS_NOT_OWNER = "0"
        const val IS_OWNER = "1"
        const val DELAY_TIME_FOR_LOADING = 2000L
    }
}
