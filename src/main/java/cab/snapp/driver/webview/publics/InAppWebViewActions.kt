package cab.snapp.driver.webview.publics

/** What the in-app web view unit reports to its parent: page loaded, flow finished, load error, unit detached. */
enum class InAppWebViewActions {
    LOADED,
    FINISHED,
    ERROR,
    DETACHED,
}
