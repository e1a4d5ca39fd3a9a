/*
 * Drives the profile screen. On attach it sends UI events to their handlers, keeps the shown
 * profile in step with the data provider, fetches the driver profile, and starts the handlers for
 * petrol and profile-edit actions. The edit screen can be attached by a UI event or by a deep
 * link, and only the deep-link path sets a flag that makes the next back press also detach a
 * child. Detachment is reported to other units through the injected menu-actions flow.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.profile.units.edit.api.ProfileEditActions
import cab.snapp.driver.profile.units.petrol.api.PetrolActions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UserInformationInteractor : BaseInteractor<UserInformationInteractor, ProfileEditPetrolComponent, UserInformationInteractor.UserInformationView, ProfileDataProvider>() {

    override fun getSavedInstanceState(): Bundle? = null
    override fun getSavedInstanceTag(): String = "UserInformation_TAG"
    /**
     * Set to true by a deep link that attaches the edit screen. After that, the next back first
     * detaches a child.
     */
    internal var shouldDetachEditOnBack = false

    override fun onBackPressed(): Boolean {
        // The flag is cleared before the detach, so only the first back press after the deep link
        // does the extra detach; super still decides the value that is returned.
        if (shouldDetachEditOnBack) {
            shouldDetachEditOnBack = false
            router.detachChildByOrder()
        }
        return super.onBackPressed()
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        uiState.collectEvents { event ->
            when (event) {
                UserInformationEvent.Back -> onBackButtonClicks()
                UserInformationEvent.EditProfile -> attachEditUserInformation()
                UserInformationEvent.ShownErrorMessage -> shownErrorMessage()
            }
        }
        // The profile follows the repository's, so a change made in editing (the phone number) shows.
        presenterScope.launch { dataProvider.profile.collect { entity -> uiState.update { it.copy(profileEntity = entity) } } }
        // If the fetch fails, the exception's message goes into the state as the error to show,
        // and shownErrorMessage clears it later.
        val errorHandler = CoroutineExceptionHandler { _, throwable -> uiState.update { it.copy(errorMessage = throwable.message) } }
        presenterScope.launch(errorHandler) {
            FetchDriverProfileCoroutine(this@UserInformationInteractor).invoke()
            // Runs only when the fetch finishes without throwing, and copies the provider's
            // current profile into the state.
            uiState.update { it.copy(profileEntity = dataProvider.profileEntity) }
        }
        interactorScope.launch { HandlePetrolActionsContinuation(this@UserInformationInteractor).invoke(this) }
        interactorScope.launch { ProfileEditActionsHandler(this@UserInformationInteractor).handleProfileEditActions() }
        // Set to true on every attach, whatever profile is fetched.
        uiState.update { it.copy(isBikerApp = true) }
    }

    override fun onDetach() {
        // super.onDetach runs inside the coroutine, and DETACHED is emitted only after it returns.
        interactorScope.launch {
            super.onDetach()
            userInformationActions.emit(MenuUnitsActions.DETACHED)
        }
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        // A null path3, or any path other than these two, takes the else branch, so only the call
        // to super has any effect.
        when (deepLink.path3?.value) {
            "editcarspecs", "documents" -> {
                router.attachEditUserInformation().also {
                    shouldDetachEditOnBack = true
                }
            }

            else -> Unit
        }
    }

    private fun attachEditUserInformation() {
        router.attachEditUserInformation()
    }

    internal fun detachEditUserInformation() {
        router.detachEditUserInformation()
    }

    internal fun detachPetrol() {
        router.detachPetrol()
    }

    private fun onBackButtonClicks() {
        interactorScope.launch { ProfileBackButtonClicksContinuation(this@UserInformationInteractor).invoke() }
    }

    private fun shownErrorMessage() {
        // Clearing the message once the view reports it shown stops the same error from being
        // shown again with later state updates.
        uiState.update { it.copy(errorMessage = null) }
    }

    @Inject
    lateinit var userInformationActions: SharedEventFlow<MenuUnitsActions>

    @Inject
    lateinit var petrolActions: SharedEventFlow<PetrolActions>

    @Inject
    lateinit var profileEditActions: SharedEventFlow<ProfileEditActions>

    /**
     * All injected fields must be set before onAttach runs, because it reads uiState at once and
     * an unset lateinit property throws.
     */
    @Inject
    lateinit var uiState: StateProducer<ProfileState, UserInformationEvent>

    /**
     * The view gives the base class its compose constructor and navigator container, and
     * redeclares its attach and detach hooks.
     */
    interface UserInformationView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
