package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class FullScreenImageInteractor : BaseInteractor2<FullScreenImageInteractor, FullScreenImageRouter, FullScreenImageInteractor.FullScreenImageView, DefaultSupportHelper>() {
    @Inject
    lateinit var fullScreenImageActions: Flow2<FullScreenImageActions>

    @Inject
    lateinit var state: StateProducer<FullScreenImageUiState, SealedState>

    @Named("FullScreenImageUrl")
    @Inject
    lateinit var fullScreenImageUrlFlow: Flow2<String>

    override val savedInstanceState: Bundle? = null

    override val savedInstanceTag: String = "FullScreenImage_TAG"

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        interactorScope.launch {
            // A failure in the URL flow stops collection and is logged as a non-fatal error
            // wrapped in IllegalStateException, so it does not propagate out of interactorScope.
            runCatching {

                fullScreenImageUrlFlow.collect {
                    // Each emitted URL replaces imageUrl, so only the latest one is kept.
                    state.update { copy(imageUrl = it) }
                }

            }.onFailure { providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, IllegalStateException(it)) }
        }
        state.collectEvents {
            when (it) {
                // Empty is treated as a back request and forwarded as NAVIGATION_BACK.
                SealedState.Empty -> onNavigationBackClicks()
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
