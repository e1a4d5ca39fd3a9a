/*
 * Default answers for pointer input queries: every node, including null, is reported as neither
 * intercepting nor sharing pointer input.
 */
package app.core;

import androidx.compose.ui.node.PointerInputModifierNode;

public final class PointerInputDefaults {
    public static boolean isInterceptingPointerInput(PointerInputModifierNode pointerInputModifierNode) {
        return false;
    }

    public static boolean isSharingPointerInput(PointerInputModifierNode pointerInputModifierNode) {
        return false;
    }
}
