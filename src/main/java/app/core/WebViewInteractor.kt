/*
 * Drives a web view screen from a serialized launcher builder that onUnitCreated reads from the
 * activity intent. It installs an optional chrome client and JS bridge listeners, applies settings
 * and the toolbar, appends the configured query parameters to the intent URL, and loads the
 * result. The builder field is lateinit, so every method that reads it must run after
 * onUnitCreated. Every URL load goes through handleUrlInternally, which closes the screen, hands
 * the URL to a browser or dialer, or lets the web view continue. File choices pass through
 * filePathCallback, which is stored when the chooser starts and cleared after onActivityResult or
 * a start error.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import cab.snapp.arch.protocol.BaseInteractor
import cab.snapp.report.crashlytics.CrashlyticsProviders
import java.net.URI

class WebViewInteractor : BaseInteractor<FileChooserRouter, WebViewPresenter>() {
    private lateinit var builder: WebViewLauncher.Builder
    private val webClient = WebClient()
    /**
     * Pending file chooser callback; it is set in onShowFileChooser, then answered and cleared in
     * onActivityResult or onStartFileChooserIntentError.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private fun closeWebView() {
        presenter?.closeKeyboard()
        activity?.finish()
    }

    internal fun openExternalUrl(url: String) {
        try {
            // If no activity can handle ACTION_VIEW, the ActivityNotFoundException is swallowed
            // and the URL simply stays unopened.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity?.startActivity(browserIntent)
        } catch (exception: ActivityNotFoundException) {
            //Do Nothing
        }
    }

    private fun handleJsFunction() {
        // Runs the builder's configured JS function string through loadUrl; it is called both when
        // a page finishes and when the bridge reports ready.
        builder.jsFunctionOptions?.function?.let {
            presenter?.loadUrl(it)
        }
    }

    // Video capture needs the camera and audio runtime permissions first
    private fun onPermissionRequest(request: PermissionRequest?) {
        val resources = request!!.resources
        // Requests without video capture get no answer here; when video is present, every
        // requested resource, not only video, is granted once the permissions are given.
        if (listOf(*resources).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            getPermission(
                activity,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            ) {
                request.grant(request.resources)
            }
        }
    }

    internal fun onShowFileChooser(callback: ValueCallback<Array<Uri>>?) {
        filePathCallback = callback
        controller?.let {
            // Request code 1 must match the check in onActivityResult; without a controller, the
            // callback stays stored and is not answered here.
            router?.startFileChooserIntent(activity, it, 1)
        }
    }

    fun handleUrlInternally(url: String): Boolean {
        builder.internalUrlOptions?.backUrlScheme?.let { deepLink ->
            // return true if should override url loading
            if (url.startsWith(deepLink)) {
                closeWebView()
                return true
            }
        }
        builder.internalUrlOptions?.openInBrowserScheme?.let {
            if (url.startsWith(it)) {
                val strRemoved = url.removePrefix(it)
                openExternalUrl(strRemoved)
                return true
            }
        }
        // PDF print pages on a known deep-link host are opened in the external browser
        val host = Uri.parse(url).host
        val knownApps = builder.internalUrlOptions?.deeplinks
        // A URL whose host is null matches any known deep link that also has no host.
        if (knownApps?.any { Uri.parse(it).host == host } == true) {
            if (url.endsWith("/print/pdf")) {
                openExternalUrl(url)
                return true
            }
        }
        if (url.startsWith("tel:")) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(url)
                activity?.startActivity(intent)
            } catch (t: ActivityNotFoundException) {
                // It doesn't matter
            }
            // tel links are consumed even when no dialer exists, so the web view never tries to
            // load them itself.
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only results for request code 1 are handled; a cancelled result or one with no data is
        // passed on as null.
        if (requestCode == 1) {
            filePathCallback?.let { filePathCallback ->
                val result =
                    if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data

                if (result != null) {
                    filePathCallback.onReceiveValue(arrayOf(result))
                } else {
                    filePathCallback.onReceiveValue(null)
                }
            }
            // Cleared even when no callback was stored, so a later result cannot reuse a stale
            // one.
            filePathCallback = null
        }
    }

    override fun onApplicationRootBackPressed() {
        super.onApplicationRootBackPressed()
        // The screen closes only when the presenter reports false; a null presenter leaves it
        // open.
        if (presenter?.onWebViewBack() == false) {
            closeWebView()
        }
    }

    inner class WebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Every finished page reruns the JS function before the loading indicator is hidden.
            handleJsFunction()
            presenter?.hideLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return handleUrlInternally(url)
        }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.let { activity ->
            builder = activity.intent?.getSerializableExtra(KEY_BUILDER_EXTRA_NAME) as WebViewLauncher.Builder
            builder.locale?.let {
                activity.setLocale(it)
            }
            if (builder.allowWebContentDebugging) {
                // just ignore
            }

            // The chrome client, and with it permission, file chooser and new-window handling, is
            // added only when geolocation or file picking is enabled.
            if (builder.allowGeolocationPermission || builder.withFilePicker) {
                presenter?.addWebChromeClient(
                    ConfigurableWebChromeClient(
                        builder.allowGeolocationPermission,
                        builder.withFilePicker
                    ).also {
                        it.setOnPermissionRequestListener { request ->
                            onPermissionRequest(request)
                        }
                        it.setOnRouteToFileChooserListener { callback ->
                            onShowFileChooser(callback)
                            true
                        }
                        it.setOnCreateWindowListener {
                            openExternalUrl(it)
                        }
                    }
                )
            }
            builder.jsBridgeOptions?.let { jsBridge ->
                WebViewBridge().also {
                    it.setOnReadyListener {
                        handleJsFunction()
                    }
                    if (jsBridge.finishOnClose) {
                        it.setOnCloseListener {
                            closeWebView()
                        }
                    }
                    // The auth listener is registered only for a non-blank token URL, and it loads
                    // that URL only while the presenter reports a logged-in user.
                    if (!jsBridge.authTokenUrl.isNullOrBlank()) {
                        it.setOnReadyForAuthListener {
                            jsBridge.authTokenUrl?.let {
                                if (presenter?.userLoggedIn() == true) {
                                    presenter?.loadUrl(javascriptOpenUrlWithAccessToken(it))
                                }
                            }
                        }
                    }
                }.also {
                    presenter?.addJsBridge(it, CUSTOM_BRIDGE_INTERFACE_NAME)
                }
            }
            presenter?.applyWebViewSettings()
            presenter?.addWebViewClient(webClient)
            presenter?.setupToolbar(builder.toolbarOptions)

            var uri = URI(activity.intent?.getStringExtra(URL_INTENT_EXTRA_NAME) ?: "")

            builder.queryParamOptions?.params?.let {
                for ((key, paramValue) in it) {
                    // The five-argument URI constructor quotes illegal characters; for example,
                    // key "q" with value "a b" gives the raw query "q=a%20b".
                    val param = URI(null, null, null, "$key=$paramValue", null).rawQuery
                    val query = uri.rawQuery
                    val paramApproach = query?.let { queryString ->
                        "$queryString&$param"
                    } ?: param

                    // The URI is rebuilt each pass so the next parameter sees the extended query.
                    // Illegal characters in the new parameter are quoted; the existing query stays raw.
                    uri = URI(
                        (uri.scheme?.let { "$it:" } ?: "") +
                            (uri.rawAuthority?.let { "//$it" } ?: "") +
                            (uri.rawPath ?: "") +
                            "?$paramApproach" +
                            (uri.rawFragment?.let { "#$it" } ?: "")
                    )
                }
            }
            presenter?.loadUrl(uri.toString())
        }
    }

    fun onStartFileChooserIntentError(exception: Exception) {
        // Logs the chooser start failure to both providers, then answers the pending callback with
        // null.
        CrashlyticsDelegate.getCrashlytics().logNonFatalException(
            exception,
            CrashlyticsProviders.AppMetrica,
            CrashlyticsProviders.Firebase
        )
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    fun routeBack() {
        // Uses the same back handling as a system back press, including the super call.
        onApplicationRootBackPressed()
    }

    fun routeHome() {
        closeWebView()
    }

    companion object {
        const val CUSTOM_BRIDGE_INTERFACE_NAME = "pwaJSBridge"
        /**
         * Extra keys read in onUnitCreated; senders must use these exact strings, including the
         * capital W in the URL key.
         */
        const val KEY_BUILDER_EXTRA_NAME = "snapp_web_view_builder"
        const val URL_INTENT_EXTRA_NAME = "snapp_web_vieW_url"
    }
}
