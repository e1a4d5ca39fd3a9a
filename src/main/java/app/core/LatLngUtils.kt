/*
 * Converts between a "lat,lng" string and LatLng; getLatLng returns null unless exactly two comma
 * parts parse as doubles.
 */
package app.core

fun String.getLatLng(): LatLng? =
    split(",").let { parts ->
        if (parts.size != 2) null else
            try {
                LatLng(parts[0].toDouble(), parts[1].toDouble())
            } catch (e: Exception) {
                null
            }
    }


fun LatLng.getLocationString(): String = "$lat,$lng"
