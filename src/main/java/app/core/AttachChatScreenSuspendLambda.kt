package app.core

/**
 * Suspends until the calling coroutine is cancelled. One collector handles every state.
 */
suspend fun attachChatScreenOrPopup(
    chatFragment: ChatFragment
) {
    // Collects forever; the flow never completes.
    chatFragment.chatAttachFlow.collect(ChatAttachCollector(chatFragment))
}
