/*
 * Turns order details screen events into MenuUnitsActions on a shared flow so other units can
 * react. After onAttach, each event collected from the state store leads to a NAVIGATE_BACK
 * emission, and onDetach emits DETACHED. Each emission is launched in interactorScope, so it
 * happens in a coroutine rather than inside the callback.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.actions.MenuUnitsActions
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Order details interactor
 */
class OrderDetailsInteractor : BaseInteractor2<OrderDetailsInteractor, OrderDetailsViewModel, OrderDetailsInteractor.Listener, OrderDetailsRouter>() {

    @Inject
    lateinit var orderDetailsActions: SharedEventFlow<MenuUnitsActions>

    @Inject
    lateinit var state: StateStore<OrderDetailsUiState, SupportScreenState>

    /**
     * Returns null, so nothing is saved under the tag below.
     */
    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "OrderDetails_TAG"

    /**
     * Start listening to the events of the order details state
     */
    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // The event value is ignored, so every collected event, whatever its kind, is treated as a
        // back press.
        state.collectEvents { handleBackButtonClick() }
    }

    /**
     * Notify other units that order details is detached
     */
    override fun onDetach() {
        super.onDetach()
        interactorScope.launch {
            orderDetailsActions.emit(MenuUnitsActions.DETACHED)
        }
    }

    internal fun handleBackButtonClick() {
        interactorScope.launch {
            orderDetailsActions.emit(MenuUnitsActions.NAVIGATE_BACK)
        }
    }

    /**
     * Listener interface
     */
    interface Listener : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }
}
