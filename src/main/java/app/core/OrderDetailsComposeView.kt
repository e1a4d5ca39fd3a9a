package app.core

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The order details screen (Kotlin copy of the decompiled OrderDetailsComposeView.java): shows the
 * orders of the state; every close tap is sent as one event, which the interactor handles as back.
 */
class OrderDetailsComposeView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<OrderDetailsUiState, SupportScreenState>,
) : OrderDetailsInteractor.Listener, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() = Unit

    override fun onDetach() = Unit

    @Composable
    override fun View() {
        val state = presenterHandler.uiState.collectAsStateWithLifecycle().value
        OrderDetailsScreen(state) { presenterHandler.handleEvent(SupportScreenState.Idle.INSTANCE) }
    }
}
