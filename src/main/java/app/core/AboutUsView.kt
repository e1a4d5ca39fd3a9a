/*
 * Runs an about-us screen that shows bundled text and can open the terms page. On attach it
 * listens to web-view events for as long as the lifecycle allows, starts collecting UI events and
 * fills the state store with the terms URL, title and shimmer flag. A terms click stores the URL
 * and title in a relay before it attaches the terms unit, and opens the browser if that attach
 * fails. Leaving the screen emits DETACHED on the shared event flow, from either onDetach or the
 * back button.
 */
package app.core

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.BehaviorRelay
import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.webview.publics.InAppWebViewActions
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "ReturnCount", "TooGenericExceptionCaught", "EmptyCatchBlock")
class AboutUsView : BaseLoggingInteractor<AboutUsView, TermsAndConditionsComponent, AboutUsView.AboutUsHost, AboutUsArgs>() {

    interface AboutUsHost : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
    companion object
    @Inject
    @field:Named("webViewUrl")
    lateinit var aboutUsTermsUrl: BehaviorRelay<Pair<String, String>>
    @Inject lateinit var inAppWebViewActions: PublishRelay<InAppWebViewActions>
    @Inject lateinit var aboutUsActions: SharedEventFlow<MenuUnitsActions>
    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        // The subscription is bound to the lifecycle, so it ends with the interactor. LOADED and
        // ERROR both just clear the progress flag.
        inAppWebViewActions.compose(bindToLifecycle()).subscribe {
            when (it) {
                InAppWebViewActions.LOADED -> {
                    state.update { it.copy(showProgress = false) }
                }
                InAppWebViewActions.ERROR -> {
                    state.update { it.copy(showProgress = false) }
                }
                // The terms web view's back: LambdaDispatcher's branch 0 (out of the build) did this.
                InAppWebViewActions.DETACHED -> router.detachTermsAndConditions()
                else -> {}
            }
        }
        state.collectEvents(AboutUsEventCollector(this))
        state.update { it.copy(url = "https://legal-terms.example/terms-and-conditions-program/") }
        state.update { it.copy(pageTitle = "اصول و مقررات") }
        // The about text is bundled, so there is nothing to wait for.
        state.update { it.copy(showShimmer = false) }
    }
    @Inject lateinit var state: StateStore<AboutUsUiState, AboutUsEvent>
    override fun onDetach() {
        // The base detach runs inside the coroutine, so DETACHED is emitted only after it returns.
        interactorScope.launch {
            super.onDetach()
            aboutUsActions.emit(MenuUnitsActions.DETACHED)
        }
    }
    override fun getSavedInstanceState(): Bundle? {
        return null
    }
    override fun getSavedInstanceTag(): String {
        return "AboutUs_TAG"
    }
    override fun onBackPressed(): Boolean {
        return when {
            // The first back press closes an attached terms unit and consumes the event. Only when
            // no terms unit is attached does back go to the base handling.
            router.checkTermsAndConditionsIsAttached() -> {
                router.detachTermsAndConditions()
                true
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    // Shows the terms in-app; falls back to the browser when the terms unit can't be attached
    internal fun aboutUsTermsClicks(title: String) {
        // A BehaviorRelay replays its latest value, so the terms unit still receives this URL and
        // title if it subscribes after attaching.
        aboutUsTermsUrl.accept(Pair("http://legal.example/terms", title))
        // A false return means the terms unit was not attached, and the same URL opens in the
        // browser.
        if (!router.attachTermsAndConditions()) {
            router.openBrowser("http://legal.example/terms")
        }
    }

    internal fun backButtonClicks() {
        // This emits the same event as onDetach, so listeners see the back button as leaving the
        // screen.
        interactorScope.launch {
            aboutUsActions.emit(MenuUnitsActions.DETACHED)
        }
    }

    internal fun resetShowMessage() {
        state.update { it.copy(showMessage = false) }
    }
}
