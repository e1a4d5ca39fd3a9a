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
    BaseInteractor2<
        PostCallFeedBackInteractor,
        InteractorComponent2,
        PostCallFeedBackInteractor.ScreenHost,
        PostCallFeedBackDataProvider
    >() {

    override val savedInstanceTag = "PostCallFeedBack_TAG"
    // Always null, so there is never any saved state to restore.
    override val savedInstanceState: Bundle? = null

    @Inject
    lateinit var uiState: StateStore<PostCallFeedBackEvent, ScreenState7>

    @Inject
    lateinit var navigationFlow: SharedEventFlow<Navigate>

    @Inject
    lateinit var dakal: Lazy<CallController2>

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Every emitted state is forwarded to the view as a navigation.
        uiState.collectEvents(UiStateCollector2())
    }

    override fun onBackPressed(): Boolean {
        // Leaving with back still sends a rating, using 0, before the default back handling runs.
        rateRequest(0)
        return super.onBackPressed()
    }

    fun rateRequest(rating: Int) {
        val data = RateRequest(rating, dataProvider.callSessionId)
        // The handler swallows failures, so a failed rating request cannot crash the interactor
        // scope.
        interactorScope.launch(PostCallFeedBackExceptionHandler()) {
            dataProvider.rateRequest(data)
        }
    }

    private fun likeEvent() {
        // A like is sent as rating 3 and a dislike as 1.
        rateRequest(3)
        sendEvent("VoipDriverSatisfiedRate")
    }

    private fun disLikeEvent() {
        rateRequest(1)
        sendEvent("VoipDriverUnSatisfiedRate")
    }

    private fun detachPostCallFeedBack() {
        presenterScope.launch {
            navigationFlow.emit(Navigate.DetachPostCallFeedBack)
        }
    }

    inner class UiStateCollector2 : FlowCollector<ScreenState7> {
        override suspend fun emit(value: ScreenState7) {
            view { navigate(value.navigate) }
        }
    }

    class PostCallFeedBackExceptionHandler :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        /**
         * Errors are discarded with no retry.
         */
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
