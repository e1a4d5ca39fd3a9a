/*
 * checkRect only enforces that rect is non-null, throwing through Kotlin's parameter check when it
 * is null, and then returns.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.PlatformTextInputService;

public final class RectValidator {
    public static void checkRect(PlatformTextInputService platformTextInputService, Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
    }
}
