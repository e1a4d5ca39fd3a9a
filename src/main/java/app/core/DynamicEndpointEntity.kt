package app.core

import cab.snapp.qe.endpoints.DehkhodaResourceStrategy

/**
 * Represents an entity for handling dynamic endpoints.
 *
 * @param odeNumber The dynamic endpoint number.
 * @param odeRegion The dynamic endpoint region.
 * @param odeAccess The dynamic endpoint access value.
 * @param sandBoxState The sandbox state. It's set to 0 by default.
 * @param autoFillOtpState handles if auto-fill password should be enabled or not. It's set to false by default
 * @param uiMode The current state of the UI.
 * @param dehkhodaMode The current Strategy of DehkhodaResources
 * @param clientBuddyEmail The current state of Client Buddy Email state, default is null
 */

data class DynamicEndpointEntity(
    val odeNumber: String,
    val odeRegion: String,
    val odeAccess: String,
    val sandBoxState: Int = 0,
    val autoFillOtpState: Boolean = false,
    val uiMode: UiMode = UiMode.DefaultMode,
    val dehkhodaMode: DehkhodaResourceStrategy = DehkhodaResourceStrategy.Default,
    val clientBuddyEmail: String? = null
)
