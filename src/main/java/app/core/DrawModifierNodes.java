/*
 * Holds one static method that takes a draw modifier node and does nothing with it.
 */
package app.core;

import androidx.compose.ui.node.DrawModifierNode;

public final class DrawModifierNodes {

    public static void noOp(DrawModifierNode node) {
    }
}
