package app.core

import android.annotation.SuppressLint
import android.location.Location
import android.os.Build
import cab.snapp.snapplocationkit.model.NullLocation
import com.jakewharton.rxrelay2.BehaviorRelay

internal class MockLocationDetector(
    private val maxCount: Int,
    private val maxDistance: Int,
) {

    private var mockCounter: Int = 0
    private var lastMockLocation: Location? = null
    private val mockLocationStream = BehaviorRelay.create<Boolean>()
    private var mockDetected: Boolean = false

    internal fun getMockLocationStream(): BehaviorRelay<Boolean> = mockLocationStream

    @SuppressLint("NewApi")
    internal fun onNewLocation(location: Location) {
        if (location is NullLocation) return
        // Location.isMock exists from API 31; older releases only have the deprecated flag.
        val isMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            location.isMock
        } else {
            @Suppress("DEPRECATION")
            location.isFromMockProvider
        }.run {
            // && binds tighter than ||, so the extras flag counts only when the key exists and
            // holds true.
            this || location.extras?.containsKey(LOCATION_MOCK_KEY) == true &&
                (location.extras?.get(LOCATION_MOCK_KEY) as? Boolean ?: false)
        }
        if (isMock) {
            // if it's mock location, keep it as last mock location
            lastMockLocation = location
            mockCounter = 0
        } else {
            // count the number of consecutive real locations
            mockCounter = (mockCounter + 1).coerceAtMost(1_000_000)
        }
        // With maxCount of 0 or less, this clears the mock even on the update that set it.
        if (mockCounter >= maxCount) {
            // if after maxCount number of real locations we haven't seen a mock, reset
            lastMockLocation = null
        }

        when (val lastMock = lastMockLocation) {
            // no recent mock, so report false if a mock was reported before
            null -> {
                if (mockDetected) {
                    mockLocationStream.accept(false)
                    mockDetected = false
                }
            }

            else -> {
                // if there was a mock in the last maxCount number of updates, but it is
                // not within maxDistance meters, report false.
                // otherwise, if mock exists within maxDistance meters, report true.
                val isMockNearby = location.distanceTo(lastMock) < maxDistance

                // Only changes of state are emitted; repeated updates with the same result emit
                // nothing.
                if (isMockNearby != mockDetected) {
                    mockLocationStream.accept(!mockDetected)
                    mockDetected = !mockDetected
                }
            }
        }
    }

    private companion object {
        const val LOCATION_MOCK_KEY = "mockLocation"
    }
}
