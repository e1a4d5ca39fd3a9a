package app.core

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.BehaviorRelay
import kotlinx.coroutines.flow.FlowCollector
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cab.snapp.driver.webview.publics.InAppWebViewActions
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class InAppWebViewInteractor : BaseInteractor<InAppWebViewInteractor, InAppWebViewView, InAppWebViewInteractor.InAppWebViewRouter, DefaultHolder>() {

    @Inject
    lateinit var inAppWebViewActions: PublishRelay<InAppWebViewActions>

    @Inject
    lateinit var networkLocaleProvider: LocaleProvider

    @Inject
    lateinit var state: StateStore<InAppWebViewUIState, InAppWebViewEvent>

    @Inject
    @Named("webViewUrl")
    lateinit var urlRelay: BehaviorRelay<Pair<String, String>>

    override fun getSavedInstanceTag(): String
        = "InAppWebView_TAG"

    override fun getSavedInstanceState(): Bundle?
        = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // The relay pair holds the URL first and the title second. A URL that DeeplinkUtils
        // accepts is opened with an ACTION_VIEW intent and is never loaded in the web view.
        if (urlRelay.value?.first != null && DeeplinkUtils.isSnappDeeplink(urlRelay.value?.first!!)) {
            router.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlRelay.value?.first)))
            inAppWebViewActions.accept(InAppWebViewActions.DETACHED)
        } else {
            var openedExternally = false
            if (urlRelay.value?.first?.startsWith("intent://") == true) {
                try {
                    // intentCalled is set before parsing, so the state records the attempt even
                    // when parsing or launching throws.
                    state.update { it.copy(intentCalled = true) }

                    router.startActivity(Intent.parseUri(urlRelay.value?.first, Intent.URI_INTENT_SCHEME))
                    inAppWebViewActions.accept(InAppWebViewActions.DETACHED)
                    openedExternally = true
                } catch (e: Exception) {
                    state.update { it.copy(intentCalledException = true) }
                }
            }
            // A url that was not opened externally (or failed to open) is loaded in the web view
            if (!openedExternally) {
                // The locale collector is started before the initial state update. A locale change
                // that arrives before that update finds an empty url and is ignored.
                interactorScope.launch {
                    networkLocaleProvider.localeUpdateCollector({ locale ->
                        // Once a page is set, a locale change reloads it with the new locale header.
                        if (state.value.url.isNotEmpty()) {
                            state.update { it.copy(url = urlRelay.value?.first.orEmpty().convertToEnglishNumber(), title = urlRelay.value?.second!!, webViewLocale = locale) }
                        }
                    })
                }
                // The initial load reads the current locale directly. A missing URL becomes an
                // empty string, but the title uses !!, so an empty relay throws here.
                state.update { it.copy(url = urlRelay.value?.first.orEmpty().convertToEnglishNumber(), title = urlRelay.value?.second!!, webViewLocale = networkLocaleProvider.provide()) }
            }
        }

        // Both events emit DETACHED, so a reload request closes the screen in the same way a back
        // press does.
        state.collectEvents(object : FlowCollector<InAppWebViewEvent> {
            override suspend fun emit(value: InAppWebViewEvent) {
                when (value) {
                    InAppWebViewEvent.ReloadWebView -> inAppWebViewActions.accept(InAppWebViewActions.DETACHED)
                    InAppWebViewEvent.OnBackClick -> inAppWebViewActions.accept(InAppWebViewActions.DETACHED)
                }
            }
        })
    }

    interface InAppWebViewRouter : BaseView {

    }
}
