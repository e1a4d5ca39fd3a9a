/*
 * Loads the driver's profile and profile config into a state store when attached, then keeps a
 * mutable list of form fields that UI events edit by index. Events from the store are dispatched
 * to handlers that update UI state, such as the selected list values, dialog indices and the error
 * message, or emit BACK and DETACHED on the shared petrol action flow. On submit, every field is
 * checked against its pattern. Only a fully valid form is sent with the profile config. Otherwise
 * the generic error is shown.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.profile.R
import cab.snapp.driver.profile.units.petrol.api.PetrolActions
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The interactor of the petrol user information unit
 */
class PetrolUserInfoInteractor :
    BaseInteractor2<PetrolUserInfoInteractor, BankAccountRouter, PetrolUserInfoInteractor.PetrolView, ProfileInteractor>() {

    @Inject
    lateinit var petrolActions: SharedEventFlow<PetrolActions>

    @Inject
    lateinit var state: StateStore<PetrolUiState, FormEvent>

    /**
     * Starts empty and is replaced by the fetched form list in onAttach. After that, value changes
     * overwrite entries in place, and both validation and submit read it.
     */
    private var formData: MutableList<InputFieldState> = ArrayList()

    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "UserInformationPetrol_TAG"

    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        presenterScope.launch {
            // The form draws once the profile and config are in the state (PetrolGetProfileCoroutine);
            // either fetch failing shows its message (a blank one the generic error).
            runCatching {
                val profile = dataProvider.getProfile()?.profile
                val config = dataProvider.getProfileConfig().value
                Pair(profile, config)
            }.onSuccess { (profile, config) ->
                state.update { it.copy(profile = profile, config = config) }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                state.update { it.copy(errorMessage = error.message.orEmpty()) }
            }
            // This runs whether the profile fetch succeeded or failed, so the form list is still
            // loaded after an error. A rethrown cancellation skips it.
            modifyFormData(dataProvider.getFormList())
        }
        // Events are handled for as long as the unit is attached. Event types not listed fall to
        // the else branch and are ignored.
        state.collectEvents { event ->
            when (event) {
                is FormEvent.OnBackClick -> handleOnBackButtonClick()
                is FormEvent.OnListItemClick -> handleListItemClick(event.selectedItem, event.type)
                is FormEvent.OnShowDateDialogClick -> handleShowDateDialogClick(event.index)
                is FormEvent.OnShowRadioDialogClick -> showRadioDialogClick(event.index)
                is FormEvent.OnValueChange -> modifyFormData(event.snappFormField, event.index)
                is FormEvent.OnShowHelp -> showHelp(event.supportUrl)
                is FormEvent.OnDismiss -> dismissToast()
                is FormEvent.OnSubmitClick -> onSubmitButtonClick(event.profileConfig)
                else -> Unit
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        presenterScope.launch {
            // Emitted on the shared flow so its collectors learn that the unit has left.
            petrolActions.emit(PetrolActions.DETACHED)
        }
    }

    private fun addError(key: String) {
        state.emit { it.copy(errorStateList = it.errorStateList + key) }
    }

    private fun clearError(key: String) {
        state.emit { it.copy(errorStateList = it.errorStateList - key) }
    }

    /**
     * Emits whether every field of the form holds a valid value, marking the invalid ones
     */
    private fun checkInputs() = flow {
        // A field that is not required is always cleared, whatever its value. For example, a
        // required field with pattern \d+ and value 12a gets its id added and makes the result
        // false.
        var isValid = true
        formData.forEach { field ->
            if (field.require && !checkMatchRegex(field.regex, field.value)) {
                addError(field.id)
                isValid = false
            } else {
                clearError(field.id)
            }
        }
        emit(isValid)
    }

    /**
     * The whole value must match, read with English digits (the fields show the locale's digits).
     * The pattern is compiled on every call, and a malformed pattern throws.
     */
    private fun checkMatchRegex(regex: String, value: String): Boolean = Regex(regex).matches(value.convertToEnglishNumber())

    private fun dismissToast() {
        state.update { it.copy(errorMessage = null) }
    }

    /**
     * An absent resourceProvider gives an empty message instead of the error text.
     */
    private fun getDefaultErrorString(): String = resourceProvider?.loadString(R.string.error) ?: ""

    private fun handleListItemClick(item: FormPairValue, key: String) {
        // Only the key driving_validity sets the validity selection. Any other key sets the
        // driving type.
        if (key == "driving_validity") {
            state.update { it.copy(selectedDrivingValidity = item.value) }
        } else {
            state.update { it.copy(selectedDrivingType = item.value) }
        }
    }

    private fun handleOnBackButtonClick() {
        presenterScope.launch {
            // Only signals the back action. What happens next is up to the flow's collectors.
            petrolActions.emit(PetrolActions.BACK)
        }
    }

    private fun handleShowDateDialogClick(index: Int) {
        state.update { it.copy(indexDatePickerDialog = index) }
    }

    private fun showRadioDialogClick(index: Int) {
        state.update { it.copy(indexRadioDialog = index) }
    }

    private fun modifyFormData(list: MutableList<InputFieldState>) {
        formData = list
    }

    /**
     * The index must fall within the list loaded by getFormList, so edits before that load has
     * finished cannot land.
     */
    private fun modifyFormData(field: InputFieldState, index: Int) {
        formData[index] = field
    }

    private fun onSubmitButtonClick(profileConfig: ProfileConfigEntity) {
        presenterScope.launch {
            // checkInputs emits exactly once, so this block runs once per submit, after every
            // field's error mark has been updated.
            checkInputs().collect { isValid ->
                if (isValid) {
                    // A failed request shows its message (a blank one the generic error).
                    try {
                        // Sends the current form list, including every in-place edit made since
                        // loading.
                        dataProvider.updatePetrolInformation(profileConfig, formData)
                    } catch (error: DataLayerError) {
                        state.update { it.copy(errorMessage = error.message.orEmpty()) }
                    }
                } else {
                    // An invalid form shows the generic error string, while the offending fields
                    // stay marked in the error list.
                    state.update { it.copy(errorMessage = getDefaultErrorString()) }
                }
            }
        }
    }

    private fun showHelp(url: String) {
        // The router opens the help page at the URL carried by the event.
        router.openBrowser(url)
    }

    /**
     * View contract of the petrol user information unit
     */
    interface PetrolView : BaseView
}
