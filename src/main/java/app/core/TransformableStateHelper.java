/*
 * Supplies the default MutatePriority when transform is called with omitted arguments, then
 * delegates to the state's own transform.
 */
package app.core;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.TransformableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TransformableStateHelper {
    public static Object transformWithDefaults(final TransformableState transformableState, MutatePriority priority, final Function2 block, final Continuation continuation, final int defaultsMask, final Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transform");
        }
        // Bit 0 set means priority was omitted, so mask 1 replaces whatever was passed with
        // Default; other bits are ignored.
        if ((defaultsMask & 0x1) != 0x0) {
            priority = MutatePriority.Default;
        }
        return transformableState.transform(priority, block, continuation);
    }
}
