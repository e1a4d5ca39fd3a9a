package cab.snapp.driver.ride.units.chat.di

/** Actions the ride chat unit (chat screen and chat pop-up) sends to the in-ride unit over a shared flow. */
enum class RideChatActions {
    NAVIGATE_BACK,
    ShowCallPicker
}
