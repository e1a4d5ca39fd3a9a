/*
 * Drives the post-call feedback screen. It listens for like, dislike and dismiss actions from the
 * injected state store, sends a rating for the call session and then emits a navigation event that
 * detaches the screen. Ratings go out on the interactor scope with a handler that drops any error,
 * while the detach event is emitted on the presenter scope. A back press sends a rating of 0
 * before the default back handling runs.
 */
package app.core

import android.os.Bundle

import cab.snapp.call.units.call.Navigate

import dagger.Lazy

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PostCallFeedBackInteractor :
    BaseComposeInteractor<
        PostCallFeedBackInteractor,
        PostCallFeedBackRouter,
        PostCallFeedBackInteractor.ScreenHost,
        PostCallFeedBackDataProvider
    >() {

    override fun getSavedInstanceTag(): String = "PostCallFeedBack_TAG"
    // No state is saved for this screen.
    override fun getSavedInstanceState(): Bundle? = null

    @Inject
    lateinit var uiState: StateStore<PostCallFeedBackEvent, PostCallFeedBackAction>

    @Inject
    lateinit var navigationFlow: SharedEventFlow<Navigate>

    @Inject
    lateinit var dakal: Lazy<DakalClient>

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Each screen action is handled by UiStateCollector2.
        uiState.collectEvents(UiStateCollector2())
    }

    override fun onBackPressed(): Boolean {
        rateRequest(0)
        return super.onBackPressed()
    }

    // Pairs the rating with the data provider's callSessionId; the request is launched
    // asynchronously, so this returns before it completes.
    fun rateRequest(rating: Int) {
        val data = RateRequest(rating, dataProvider.callSessionId)
        interactorScope.launch(PostCallFeedBackExceptionHandler()) {
            dataProvider.rateRequest(data)
        }
    }

    private fun likeEvent() {
        // A like sends rating 3 and a dislike sends rating 1, each followed by its own analytics
        // event name.
        rateRequest(3)
        sendEvent("VoipDriverSatisfiedRate")
    }

    private fun disLikeEvent() {
        rateRequest(1)
        sendEvent("VoipDriverUnSatisfiedRate")
    }

    private fun detachPostCallFeedBack() {
        // The detach event is emitted on presenterScope, apart from the rating requests on
        // interactorScope.
        presenterScope.launch {
            navigationFlow.emit(Navigate.DetachPostCallFeedBack)
        }
    }

    /** A like or dislike sends its rating; every action then closes the feedback screen. */
    inner class UiStateCollector2 : FlowCollector<PostCallFeedBackAction> {
        override suspend fun emit(value: PostCallFeedBackAction) {
            when (value) {
                PostCallFeedBackAction.LIKE -> likeEvent()
                PostCallFeedBackAction.DISLIKE -> disLikeEvent()
                // DISMISS sends no rating and no event, then reaches the detach below like the
                // other actions.
                PostCallFeedBackAction.DISMISS -> Unit
            }
            detachPostCallFeedBack()
        }
    }

    class PostCallFeedBackExceptionHandler :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Errors from the rating request are ignored.
        }
    }

    interface ScreenHost : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
