package app.core

import cab.snapp.arch.protocol.BasePresenter
import cab.snapp.webview.unit.WebViewView

/** Presenter of the web view unit: passes the interactor's calls to WebViewView and the toolbar clicks back. */
class WebViewPresenter : BasePresenter<WebViewView, WebViewInteractor>() {

    fun addJsBridge(bridge: WebViewBridge, name: String) {
        view?.addJsBridge(bridge, name)
    }

    fun addWebChromeClient(client: ConfigurableWebChromeClient) {
        view?.addWebChromeClient(client)
    }

    fun addWebViewClient(client: WebViewInteractor.WebClient) {
        view?.addWebViewClient(client)
    }

    fun applyWebViewSettings() {
        view?.applyWebViewSettings()
    }

    fun closeKeyboard() {
        view?.closeKeyboard()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun loadUrl(url: String) {
        view?.showLoading()
        view?.loadUrl(url)
    }

    /** False when the page has no history to go back to (or there is no view). */
    fun onWebViewBack(): Boolean = view?.onWebViewBack() ?: false

    fun setupToolbar(options: ToolbarOptions?) {
        view?.setUpToolbarTitle(options?.title)
        view?.setUpToolbarBackButton(options?.backButton == true)
        view?.setupHomeButton(options?.homeButton == true)
    }

    fun onBackPressed() {
        interactor?.routeBack()
    }

    fun onHomePressed() {
        interactor?.routeHome()
    }

    fun userLoggedIn(): Boolean = NetworkAuthFacade.tokenAuthenticator?.isAuthenticated == true
}
