/*
 * Drives the profile-edit screen. On attach it sends UI events to an EventDispatcher, applies a
 * ProfileUpdateFunction to the state store, and starts coroutines that listen for profile-edit,
 * document and vehicle-info actions. Button clicks and deep links either attach a child unit
 * through the router or set the terms-and-conditions flag before starting the document or
 * vehicle-info flow. Child units are detached through the onDetach methods; the vehicle one is
 * also triggered by its NAVIGATE_BACK action. No saved state is provided; only the tag is fixed.
 */
package app.core

import android.os.Bundle
import kotlinx.coroutines.launch
import javax.inject.Inject

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions
import cab.snapp.driver.profile.units.edit.api.ProfileEditActions
import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions
import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions

class EditUserInformationInteractor : BaseComposeInteractor<EditUserInformationInteractor, ProfileEditRouter, EditUserInformationInteractor.Listener, ProfileEditDataProvider>() {

    @Inject lateinit var state: StateStore<ProfileEditUiState, ProfileEditUiEvent>
    @Inject lateinit var editDocumentInformationActions: SharedEventFlow<EditDocumentInfoActions>
    @Inject lateinit var editPersonalInformationActions: SharedEventFlow<EditPersonalInfoActions>
    @Inject lateinit var editVehicleInformationActions: SharedEventFlow<EditVehicleInfoActions>
    @Inject lateinit var profileEditActions: SharedEventFlow<ProfileEditActions>

    /**
     * Becomes true only when a deep link path is recognised; an unmatched or missing path3 leaves
     * it unchanged.
     */
    internal var deepLinkHandled: Boolean = false

    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        state.collectEvents(EventDispatcher(this@EditUserInformationInteractor))
        // The second argument here is 0, while getProfile passes 1.
        state.update(ProfileUpdateFunction(this@EditUserInformationInteractor, 0))

        interactorScope.launch {
            ProfileEditActionsSubscription(this@EditUserInformationInteractor ).subscribe()
        }

        interactorScope.launch {
            FetchDocumentsMutations(this@EditUserInformationInteractor )
        }

        presenterScope.launch {
            collectDocumentInfoActions(this@EditUserInformationInteractor )
        }

        // The vehicle-info unit's back (EditVehicleInfoInteractor.backButtonClicks) closes it.
        interactorScope.launch {
            editVehicleInformationActions.collect {
                when (it) {
                    EditVehicleInfoActions.NAVIGATE_BACK -> onDetachEditVehicleInfo()
                }
            }
        }
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        // Only the documents and editcarspecs paths are acted on; any other value, or null, does
        // nothing here.
        when (deepLink.path3?.value) {
            "documents" -> {
                // Same steps as the matching button click handler, plus marking the deep link
                // handled.
                state.update { it.copy(showTermsAndConditionsForNewUsers = true) }
                presenterScope.launch { editDocumentInfoCoroutine() }
                deepLinkHandled = true
            }
            "editcarspecs" -> {
                state.update { it.copy(showTermsAndConditionsForNewUsers = true) }
                presenterScope.launch { EditVehicleInfoClickContinuation(this@EditUserInformationInteractor)() }
                deepLinkHandled = true
            }
        }
    }

    fun getProfile() {
        // runCatching swallows any exception thrown while updating the state, so a failure never
        // reaches the caller.
        runCatching {
            state.update(ProfileUpdateFunction(this, 1))
        }
    }

    fun onBackButtonClick() {
        interactorScope.launch { profileEditOnBackButtonClick() }
    }

    fun onDetachEditDocumentInfo() {
        router.detachEditDocumentInfo()
    }

    fun onDetachEditPersonalInfo() {
        router.detachEditPersonalInfo()
    }

    fun onDetachEditVehicleInfo() {
        router.detachEditVehicleInfo()
    }

    fun onEditDocumentInfoButtonClicks() {
        // The flag is set before the document flow is launched.
        state.update { it.copy(showTermsAndConditionsForNewUsers = true) }
        presenterScope.launch { editDocumentInfoCoroutine() }
    }

    fun onEditPersonalInfoButtonClicks() {
        router.attachEditPersonalInfo()
    }

    fun onEditVehicleInfoButtonClicks() {
        state.update { it.copy(showTermsAndConditionsForNewUsers = true) }
        presenterScope.launch { EditVehicleInfoClickContinuation(this@EditUserInformationInteractor)() }
    }

    interface Listener : BaseView

    /**
     * No bundle is offered for saving; only the tag is defined.
     */
    override fun getSavedInstanceState(): Bundle?
        = null
    override fun getSavedInstanceTag(): String
        = "UserInformationEdit_TAG"
}
