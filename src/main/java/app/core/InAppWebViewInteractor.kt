package app.core

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cab.snapp.driver.webview.publics.InAppWebViewActions
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class InAppWebViewInteractor : BaseInteractor<InAppWebViewInteractor, InAppWebViewNavigator, InAppWebViewInteractor.InAppWebViewRouter, DefaultHolder>() {

    @Inject
    lateinit var inAppWebViewActions: ActionRelay<InAppWebViewActions>

    @Inject
    lateinit var networkLocaleProvider: LocaleProvider

    @Inject
    lateinit var state: StateStore<InAppWebViewUIState, InAppWebViewEvent>

    @Inject
    @Named("webViewUrl")
    lateinit var urlRelay: ValueRelay<Pair<String, String>>

    override val savedInstanceTag: String
        get() = "InAppWebView_TAG"

    override val savedInstanceState: Bundle?
        get() = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        if (urlRelay.value?.first != null && DeeplinkUtils.isSnappDeeplink(urlRelay.value?.first!!)) {
            router.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlRelay.value?.first)))
            inAppWebViewActions.accept(InAppWebViewActions.DETACHED)
        } else {
            var openedExternally = false
            if (urlRelay.value?.first?.startsWith("intent://") == true) {
                try {
                    state.update(InAppWebViewUpdates.DisplayExternalData)

                    router.startActivity(Intent.parseUri(urlRelay.value?.first, Intent.URI_INTENT_SCHEME))
                    inAppWebViewActions.accept(InAppWebViewActions.DETACHED)
                    openedExternally = true
                } catch (e: Exception) {
                    state.update(InAppWebViewUpdates.NoExternalData)
                    providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e)
                }
            }
            // A url that was not opened externally (or failed to open) is loaded in the web view
            if (!openedExternally) {
                interactorScope.launch {
                    networkLocaleProvider.localeUpdateCollector({ locale ->
                        val currentState = state.state.value
                        if (currentState is InAppWebViewUIState.Loaded) {
                            state.update(InAppWebViewUpdates.LoadedUrl(LatinDigitUtil.changeToEnglishNumber(urlRelay.value?.first), urlRelay.value?.second!!, locale))
                        }
                    })
                }
                state.update(InAppWebViewUpdates.LoadingUrl(LatinDigitUtil.changeToEnglishNumber(urlRelay.value?.first), urlRelay.value?.second!!))
            }
        }

        state.collectEvents(object : SingleEventConsumer<InAppWebViewEvent> {
            override suspend fun emit(value: InAppWebViewEvent) {
                when (value) {
                    InAppWebViewEvent.ReloadWebView -> inAppWebViewActions.accept(InAppWebViewActions.DETACHED)
                }
            }
        })
    }

    interface InAppWebViewRouter : BaseView {

    }
}
