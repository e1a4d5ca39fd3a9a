/*
 * Custom layout that the presenter drives through the inflated WebviewViewBinding. It attaches the
 * JavaScript bridge and the chrome and page clients, turns on web settings, loads URLs while
 * animating a loading image, and shows optional toolbar controls whose clicks go back to the
 * presenter. Every operation reaches the views through the nullable binding, so calls made before
 * bind or after unBind do nothing, and onWebViewBack then returns false. bind must come first for
 * any of these calls to take effect.
 */
package cab.snapp.webview.unit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ConfigurableWebChromeClient
import app.core.WebViewBridge
import app.core.WebViewInteractor
import app.core.WebViewPresenter
import app.core.WebviewViewBinding
import app.core.hideSoftKeyboard
import cab.snapp.arch.protocol.BaseViewWithBinding

class WebViewView : ConstraintLayout, BaseViewWithBinding<WebViewPresenter, WebviewViewBinding> {

    @JvmField
    var presenter: WebViewPresenter? = null
    var binding: WebviewViewBinding? = null
    public override fun bind(binding: WebviewViewBinding?) {
        this.binding = binding
    }

    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: WebViewPresenter?) {
        this.presenter = presenter
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * WebView exposes an added interface to page scripts only from the next page load, so this
     * must run before loadUrl for the bridge to be visible under name.
     */
    fun addJsBridge(snappJavaScriptBridge: WebViewBridge, name: String) {
        binding?.webview?.addJavascriptInterface(snappJavaScriptBridge, name)
    }

    fun addWebChromeClient(snappWebViewChromeClient: ConfigurableWebChromeClient) {
        binding?.webview?.webChromeClient = snappWebViewChromeClient
    }

    fun addWebViewClient(snappWebViewClient: WebViewInteractor.WebClient) {
        binding?.webview?.webViewClient = snappWebViewClient
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun applyWebViewSettings() {
        // JavaScript, automatic window opening, app cache, database and DOM storage are all
        // switched on together; the lint suppression covers the JavaScript setting.
        binding?.webview?.settings?.apply {
            pluginState = WebSettings.PluginState.ON
            javaScriptEnabled = true
            setJavaScriptCanOpenWindowsAutomatically(true)
            setAppCacheEnabled(true)
            databaseEnabled = true
            domStorageEnabled = true
        }
    }

    fun closeKeyboard() {
        binding?.webview?.hideSoftKeyboard()
    }

    fun hideLoading() {
        binding?.ivLoading?.visibility = GONE
    }

    /**
     * The loading image's animation starts only when its drawable is Animatable; any other
     * drawable is shown as it is.
     */
    fun loadUrl(url: String) {
        binding?.webview?.loadUrl(url)
        (binding?.ivLoading?.drawable as? Animatable)?.start()
    }

    /**
     * Returns true only when the web view consumed the press by stepping back in its own history;
     * it returns false when there is no history or no binding, leaving the press to the caller.
     */
    fun onWebViewBack(): Boolean {
        if (binding?.webview?.canGoBack() == true) {
            binding?.webview?.goBack()
            return true
        }
        return false
    }

    fun setUpToolbarBackButton(enabled: Boolean) {
        // The click listener is attached only in the enabled branch, so disabling hides the icon
        // but leaves any earlier listener on it.
        binding?.icBack?.visibility = if (enabled) {
            binding?.icBack?.setOnClickListener {
                presenter?.onBackPressed()
            }
            VISIBLE
        } else GONE
    }

    fun setUpToolbarTitle(title: String?) {
        // A null title leaves the toolbar's visibility as it was, so this method can show the
        // toolbar but never hides it.
        if (title != null) {
            binding?.toolbar?.visibility = VISIBLE
            binding?.toolbarTitleTextview?.text = title
        }
    }

    fun setupHomeButton(enabled: Boolean) {
        binding?.icHome?.visibility = if (enabled) {
            binding?.icHome?.setOnClickListener {
                presenter?.onHomePressed()
            }
            VISIBLE
        } else GONE
    }

    fun showLoading() {
        binding?.ivLoading?.visibility = VISIBLE
    }
}
