package app.core

import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The in-ride chat container unit's interactor: it listens to the in-ride unit's chat attach
 * requests and shows the quick pop-up or the full chat screen under CHAT_CONTAINER.
 */
class ChatFragment : BaseLoggingInteractor<ChatFragment, RideChatRouter, ChatFragment.Callback, DefaultViewModel>() {

    @Inject
    lateinit var chatAttachFlow: SharedFlow<out ChatAttachState>

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        interactorScope.launch { attachChatScreenOrPopup(this@ChatFragment) }
    }

    /**
     * The full screen replaces the pop-up; nothing happens while the screen is already shown.
     */
    fun checkAndAttachChatScreen() {
        if (router.isChatScreenAttached) return
        if (router.isChatPopUpAttached) router.detachChatPopUp()
        router.attachChatScreen()
    }

    override fun getSavedInstanceTag(): String = "chat_container"

    override fun getSavedInstanceState(): Bundle? = null

    /** The container's view (ChatContainerView). */
    interface Callback : BaseView
}
