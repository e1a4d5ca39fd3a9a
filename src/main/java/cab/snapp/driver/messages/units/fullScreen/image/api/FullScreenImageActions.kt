package cab.snapp.driver.messages.units.fullScreen.image.api

/** What the full-screen image unit reports to its parent. */
enum class FullScreenImageActions {
    NAVIGATION_BACK,
}
