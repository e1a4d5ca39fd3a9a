/*
 * Single shared AddressTheme instance reached through INSTANCE; the private constructor blocks
 * others.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class StabilityMarker2 extends AddressTheme {
    public static final int $stable = 0;

    public static final StabilityMarker2 INSTANCE = new StabilityMarker2();

    private StabilityMarker2() {
    }
}
