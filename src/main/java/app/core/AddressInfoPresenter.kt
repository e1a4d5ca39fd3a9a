/*
 * Listens to ContinuationResult events from the injected state store once attached and routes each
 * one. Idle and ContinuationClick each start work in interactorScope. The error events switch an
 * error flag on or off for one of four address fields. The store and the action flow are injected
 * fields, so injection must happen before onAttach. No instance state is saved.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddressInfoPresenter : BaseInteractor<AddressInfoPresenter, AddressInfoRouter, AddressInfoPresenter.AddressInfoHost, SignupDataProvider>() {

    override fun getSavedInstanceTag(): String
        = "AddressInfo_TAG"

    /**
     * Returning null means nothing is stored under the tag above.
     */
    override fun getSavedInstanceState(): Bundle?
        = null

    @Inject
    lateinit var state: StateStore<AddressInfoUiState, ContinuationResult>

    @Inject
    lateinit var addressInfoActions: SharedEventFlow<AddressInfoActions>

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Each UiTransforms entry is applied to the current UI state through state.emit below.
        state.collectEvents { event ->
            when (event) {
                is ContinuationResult.Idle -> navigationBtnClicks()
                is ContinuationResult.ContinuationClick -> continueClicks(event.formDataList)
                is ContinuationResult.IndexVisibleError -> setShowIndexError(event.index)
                is ContinuationResult.IndexClearError -> setClearIndexError(event.index)
            }
        }
    }

    private fun navigationBtnClicks() {
        // Each Idle event launches a separate coroutine, so repeated events can overlap.
        interactorScope.launch { collectClickAction() }
    }

    private fun continueClicks(formDataList: ArrayList<FormData>) {
        interactorScope.launch { collectContinuationById(formDataList) }
    }

    private fun setShowIndexError(index: Int) {
        // Index 0 is the address label, 1 the address text, 2 the street and 3 the alley; any
        // other index, such as 4 or -1, emits nothing.
        when (index) {
            0 -> state.emit(UiTransforms.addrLabel(true))
            1 -> state.emit(UiTransforms.addrText(true))
            2 -> state.emit(UiTransforms.street(true))
            3 -> state.emit(UiTransforms.alley(true))
        }
    }

    private fun setClearIndexError(index: Int) {
        // Uses the same index-to-field mapping as setShowIndexError, but passes false to clear the
        // flag.
        when (index) {
            0 -> state.emit(UiTransforms.addrLabel(false))
            1 -> state.emit(UiTransforms.addrText(false))
            2 -> state.emit(UiTransforms.street(false))
            3 -> state.emit(UiTransforms.alley(false))
        }
    }

    interface AddressInfoHost : BaseView {
        override val navigatorContainer: NavigatorContainer?

        override fun onAttach()

        override fun onDetach()

        override val composeViewConstructor: ComposeViewConstructor?
    }
}
