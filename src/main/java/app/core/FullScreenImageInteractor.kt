/*
 * Drives a full-screen image screen: an injected URL stream fills the UI state, and a UI event is
 * turned into a back-navigation action. On attach, URL collection runs in the interactor scope
 * with failures logged as non-fatal, while UI events are collected separately.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FullScreenImageInteractor : BaseComposeInteractor<FullScreenImageInteractor, FullScreenImageRouter, FullScreenImageInteractor.FullScreenImageView, DefaultSupportHelper>() {
    @Inject
    lateinit var fullScreenImageActions: SharedEventFlow<FullScreenImageActions>

    @Inject
    lateinit var state: StateProducer<FullScreenImageUiState, FullScreenImageUiEvent>

    /**
     * The named qualifier selects the URL flow; each emitted URL replaces imageUrl in the current
     * state.
     */
    @Named("FullScreenImageUrl")
    @Inject
    lateinit var fullScreenImageUrlFlow: SharedEventFlow<String>

    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "FullScreenImage_TAG"

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        // Collecting suspends until the flow ends, so it runs in its own coroutine; any exception
        // is wrapped and reported rather than propagated.
        interactorScope.launch {
            runCatching {

                fullScreenImageUrlFlow.collect(FlowCollector<String> { url ->
                    state.update { current -> current.copy(imageUrl = url) }
                })

            }.onFailure { providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, IllegalStateException(it)) }
        }
        state.collectEvents {
            when (it) {
                // The Empty event is treated as the back request and forwarded through
                // fullScreenImageActions.
                FullScreenImageUiEvent.Empty.INSTANCE -> onNavigationBackClicks()
            }
        }
    }

    private suspend fun onNavigationBackClicks() {
        fullScreenImageActions.emit(FullScreenImageActions.NAVIGATION_BACK)
    }

    interface FullScreenImageView : BaseView {

        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
