package cab.snapp.driver.banning.api

/** What the banning unit reports to its parent: back, ban timer completed, API failure. */
enum class BanningActions {
    NAVIGATION_BACK,
    COMPLETE_TIMER,
    API_FAILURE_ERROR;

    /** The same actions under the names the banning interactor emits them with. */
    companion object {
        val Close: BanningActions get() = NAVIGATION_BACK
        val BanFinished: BanningActions get() = COMPLETE_TIMER
        val Error: BanningActions get() = API_FAILURE_ERROR
    }
}
