package app.core

/**
 * [RideView] is an interface that represents a UI element for displaying ride information.
 *
 * It provides methods to set the shown data, an optional click listener and the ride ID.
 */
interface RideView {
    /**
     * Returns the ride ID.
     */
    var rideId: String

    /**
     * Sets the data to be displayed in the RideView.
     *
     * @param name The text shown; a thumbs-up emoji by default.
     * @param onClick The optional click listener for the ride.
     */
    fun setData(userInfo: UserInfo, icon: String, name: String? = "\ud83d\udc4d", message: String?, onClick: (() -> Unit)? = null)

    /**
     * Only a flag is passed; each implementation decides how the secondary state changes the
     * display.
     */
    fun setSecondary(secondary: Boolean)

    /**
     * Sets the ride ID.
     *
     * @param rideId The ID of the ride.
     */
}
