/*
 * Abstract base carrying a Compose stability annotation and a zero $stable marker.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class ComposeStabilityMarker {

    public static final int $stable = 0;

}
