/*
 * Location content whose init sets type to LOCATION; type stays outside data-class equality.
 */
package cab.snapp.snapp_core_messaging.model

data class LocationContent(
    var action: Int,
    val lat: Float,
    val lng: Float
) : AbstractContent() {
    init {
        type = "LOCATION"
    }
}
