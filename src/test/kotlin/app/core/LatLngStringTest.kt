package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The desired destination's "lat,lng" text (desired-destination job): the main unit stores the
 * chosen point with getLocationString, the dashboard button reads it back with getLatLng to pin it.
 */
class LatLngStringTest {
    @Test
    fun aStoredPointReadsBackAndMalformedTextGivesNoPoint() {
        val point = LatLng(33.3152237, 44.3655362)
        assertEquals(point, point.getLocationString().getLatLng())
        assertNull("33.31".getLatLng())
        assertNull("north,east".getLatLng())
    }
}
