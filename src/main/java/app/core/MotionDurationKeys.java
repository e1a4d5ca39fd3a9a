/*
 * Returns the shared MotionDurationScale.Key for coroutine-context lookups; the argument is
 * ignored, so every call gives the same key.
 */
package app.core;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public final class MotionDurationKeys {
    public static CoroutineContext.Key motionDurationKey(MotionDurationScale motionDurationScale) {
        return MotionDurationScale.Key;
    }
}
