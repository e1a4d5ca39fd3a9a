/*
 * Builds one shared Material Shapes set when the class loads; the getter always returns that same
 * instance.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

public final class ThemeShapes {
    /**
     * The corner sizes shrink as components grow: the small shape is built from 8, the medium from
     * 6 and the large from 4.
     */
    public static final Shapes balyShapes = new Shapes(/* smallComponent = */
            ComposeCompat.RoundedCornerShape_0680j_4(ComposeCompat.constructor_impl(8)),
            /* mediumComponent =  */
            ComposeCompat.RoundedCornerShape_0680j_4(ComposeCompat.constructor_impl(6)), /* largeComponent =*/
            ComposeCompat.RoundedCornerShape_0680j_4(ComposeCompat.constructor_impl(4)));
    public static final Shapes getBalyShapes() {
        return balyShapes;
    }
}
