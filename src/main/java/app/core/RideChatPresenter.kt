/*
 * Drives the ride chat screen. On attach it builds the chat view, hands it to the data provider
 * and starts collecting UI state events. It then marks the chat screen active or inactive as the
 * interactor's lifecycle moves. Click handlers either flip flags in the shared UI state or emit
 * into injected shared flows on the presenter scope, where other components react. Whether a call
 * tap is allowed depends on a next ride being queued in the ride repository.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.ride.units.chat.di.RideChatActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class RideChatPresenter : app.core.BaseLoggingInteractor<
    RideChatPresenter,
    app.core.RideChatScreenRouter,
    RideChatPresenter.ChatView,
    ChatScreenViewModel
    >() {

    @Inject
    lateinit var rideRepository: RideRepository

    @Inject
    lateinit var stateRepository: app.core.StateRepository

    @Inject
    lateinit var uiState: app.core.StateProducer<app.core.RideChatState, app.core.RestrictedAppsEvent>

    @Inject
    lateinit var sendButtonClick: app.core.SharedEventFlow<String>

    @Inject
    lateinit var messagePredefineItemClick: app.core.SharedEventFlow<Pair<Int, String>>

    @Inject
    lateinit var rideChatActions: app.core.SharedEventFlow<RideChatActions>

    @Inject
    lateinit var cheetah: ChatController

    // Reads the latest published state and falls back to a default StateEntity while the
    // repository holds none.
    val currentState: app.core.StateEntity get() = stateRepository.stateEntity.value ?: app.core.StateEntity()
    override fun getSavedInstanceTag(): String?
        = "Chat_screen_TAG"

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        // Base attach runs first, so its setup is in place before the view is created and
        // registered with the data provider.
        super.onAttach(savedInstanceState)

        val view = RideChatView(this)
        dataProvider.initIChatView(view)
        uiState.collectEvents(UiStateCollector(this))
    }

    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    override fun onActive() {
        super.onActive()
        dataProvider.activeChatScreen()
    }

    override fun onDeactive() {
        super.onDeactive()
        dataProvider.deActiveChatScreen()
    }

    fun callOnClick() {
        // When a next ride is queued, calling is blocked: the flag shows a notice that
        // messageShown clears later. Otherwise the call picker is requested through the actions
        // flow.
        if (rideRepository.nextRide != null) {
            uiState.update { it.copy(showDisableCallMessage = true) }
        } else {
            val action = RideChatActions.ShowCallPicker
            presenterScope.launch { rideChatActions.emit(action) }
        }
    }

    fun messagePredefineItemClick(index: Int, message: String) {
        // Emitting inside a launched coroutine lets the click handler return at once, and the
        // index and text travel together as one pair.
        presenterScope.launch { messagePredefineItemClick.emit(index to message) }
    }

    fun messageShown() {
        uiState.update { it.copy(showDisableCallMessage = false) }
    }

    fun onBackClick() {
        val action = RideChatActions.NAVIGATE_BACK
        presenterScope.launch { rideChatActions.emit(action) }
    }

    fun onDismissConnectionDialog() {
        uiState.update { it.copy(showDisConnectionErrorDialog = false) }
    }

    fun retryGetMessage(cheetah: ChatController) {
        // Retries on the controller passed in, not on the injected cheetah field.
        cheetah.retry()
    }

    fun sendMessage(message: String) {
        presenterScope.launch { sendButtonClick.emit(message) }
    }

    // Redeclares the BaseView members without adding any of its own.
    interface ChatView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
