/*
 * Drives the support ticket form: it keeps a shared state store in step with the chosen
 * subcategory and reacts to the view's events. After attach, each subcategory from
 * selectedSubcategory is copied into the state, so a later send can read its id. Send events start
 * a ticket request through TicketInteractor and, when it returns a message, emit a back
 * navigation. Back presses go through navigateBack, which either emits that navigation or asks the
 * view to confirm closing, depending on allowNavigateBack in the state.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.R
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SupportSubmitTicketInteractor :
    BaseLoggingInteractor<SupportSubmitTicketInteractor, TicketRouter, SupportSubmitTicketInteractor.SupportSubmitTicketView, DefaultImpl>() {

    override fun getSavedInstanceTag(): String {
        // Fixed tag, so every instance uses the same saved-state key.
        return "SupportSubmitTicket_TAG"
    }

    @Inject
    lateinit var supportSubmitTicketActions: @JvmSuppressWildcards SharedEventFlow<SupportSubmitTicketActions>

    @Inject
    lateinit var state: @JvmSuppressWildcards StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>

    @Inject
    lateinit var selectedSubcategory: @JvmSuppressWildcards SharedEventFlow<SupportSubcategory>

    @Inject
    lateinit var ticketRepository: TicketRepository

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        presenterScope.launch {
            // Each new subcategory overwrites the id, title and object in the state; a null title
            // is shown as "_".
            selectedSubcategory
                .onEach { subcategory ->
                    state.update { uiState ->
                        uiState.copy(
                            selectedSubcategoryId = subcategory.id,
                            subcategoryTitle = subcategory.title ?: "_",
                            supportSubcategory = subcategory,
                        )
                    }
                }.launchIn(this)
        }

        state.collectEvents {
            when (it) {
                is EditVehicleInfoViewEvent.OnSendButtonClick -> {
                    presenterScope.launch {
                        // Arguments are read from the current state when the event arrives; a
                        // missing category falls back to the "other" id.
                        val successMessage = TicketInteractor.requestNewTicket(
                            state,
                            router,
                            ticketRepository,
                            resourceProvider?.loadString(R.string.support_your_request_submit),
                            categoryId = state.value.selectedCategoryId ?: SupportSubcategory.OTHER_SUBCATEGORY_ID,
                            subCategoryId = state.value.selectedSubcategoryId ?: return@launch,
                            description = it.ticketDescription,
                            driverSupportStore = null,
                            isFromMissionPage = false,
                        )

                        // A null result keeps the form open; only a returned message leads back.
                        if (successMessage != null) {
                            supportSubmitTicketActions.emit(SupportSubmitTicketActions.NAVIGATION_BACK)
                        }
                    }
                }
                // Goes through navigateBack, so the allowNavigateBack check applies. OnTicketSent
                // below emits directly and skips that check.
                EditVehicleInfoViewEvent.OnBackClick -> navigateBack()
                // Closes the confirm dialog without leaving the screen.
                EditVehicleInfoViewEvent.OnDismissClick -> state.update { s -> s.copy(showCloseConfirmDialog = false) }
                EditVehicleInfoViewEvent.OnTicketSent -> {
                    supportSubmitTicketActions.emit(SupportSubmitTicketActions.NAVIGATION_BACK)
                }
                EditVehicleInfoViewEvent.OnRetryClick -> {
                    // Clearing showError is the whole retry step here; no request is sent again.
                    state.update { s -> s.copy(showError = false) }
                }
                is EditVehicleInfoViewEvent.OnDescriptionChange -> {
                    state.update { s -> s.copy(description = it.description) }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        navigateBack()
        // Returning true consumes the press, even when navigateBack only shows the confirm dialog.
        return true
    }

    fun navigateBack() {
        // When leaving is not yet allowed, the press shows the confirm dialog instead of
        // navigating.
        if (state.value.allowNavigateBack) {
            interactorScope.launch {
                supportSubmitTicketActions.emit(SupportSubmitTicketActions.NAVIGATION_BACK)
            }
        } else {
            state.update { s -> s.copy(showCloseConfirmDialog = true) }
        }
    }

    /**
     * Returns null, so nothing extra is saved with the instance.
     */
    override fun getSavedInstanceState(): Bundle? = null

    interface SupportSubmitTicketView : BaseView
}
