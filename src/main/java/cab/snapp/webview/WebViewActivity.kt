/*
 * Supplies WebViewController as the root controller and activity_container as its container to
 * BaseActivity, and in onCreate colours the status bar from the theme's colorSurface before
 * setting the activity_webview layout.
 */
package cab.snapp.webview

import android.os.Bundle
import app.core.BaseActivity
import app.core.getColorFromAttribute
import app.core.isLightColor
import app.core.setStatusBarTheme
import cab.snapp.webview.unit.WebViewController

class WebViewActivity : BaseActivity() {

    override fun getContainerId(): Int = R.id.activity_container

    override fun createRootController() = WebViewController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarColor = getColorFromAttribute(R.attr.colorSurface)
        window.statusBarColor = statusBarColor
        // Whether that colour is light picks the status bar theme, so the styling follows whatever
        // colorSurface the current theme resolves to.
        setStatusBarTheme(isLightColor(statusBarColor))
        setContentView(R.layout.activity_webview)
    }
}
