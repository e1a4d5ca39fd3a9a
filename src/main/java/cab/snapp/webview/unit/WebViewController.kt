/*
 * Wires the web-view unit for the arch framework by naming the webview_view layout and its
 * WebviewViewBinding, and by supplying a new FileChooserRouter, a new WebViewPresenter and the
 * WebViewInteractor class for the base controller to assemble. Each build call returns a fresh
 * instance.
 */
package cab.snapp.webview.unit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.core.FileChooserRouter
import app.core.WebViewInteractor
import app.core.WebViewPresenter
import app.core.WebviewViewBinding
import cab.snapp.arch.protocol.BaseControllerWithBinding
import cab.snapp.webview.R

open class WebViewController : BaseControllerWithBinding<WebViewPresenter, WebViewInteractor, FileChooserRouter, WebviewViewBinding>() {

    /**
     * Final, so subclasses of this open controller can change the other parts but not the layout.
     */
    final override fun getLayout(): Int {
        return R.layout.webview_view
    }

    override fun buildRouter(): FileChooserRouter {
        return FileChooserRouter()
    }

    override fun getBinding(layoutInflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return WebviewViewBinding.inflate(layoutInflater, group, false)
    }

    override fun getInteractorClass(): Class<WebViewInteractor> {
        return WebViewInteractor::class.java
    }

    override fun buildPresenter(): WebViewPresenter? {
        return WebViewPresenter()
    }

    /**
     * Returns true for every back press, with no check of the web view's history here.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
