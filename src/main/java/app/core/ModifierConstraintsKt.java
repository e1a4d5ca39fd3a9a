/*
 * Limits a Compose Modifier to the minimum and maximum width and height that a BoxWithConstraints
 * scope reports, so the modified element cannot size itself outside the box's incoming
 * constraints.
 */
package app.core;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class ModifierConstraintsKt {
    public static final Modifier constraint(Modifier modifier, BoxWithConstraintsScope boxConstraints) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(boxConstraints, "boxConstraints");
        // Each bound is read through ComposeCompat; for a scope whose width constraints run from
        // 100.dp to 300.dp, the result accepts only widths between those two values.
        float minWidth_D9Ej5fM = ComposeCompat.getMinWidth_D9Ej5fM(boxConstraints);
        float maxWidth_D9Ej5fM = ComposeCompat.getMaxWidth_D9Ej5fM(boxConstraints);
        Modifier widthIn_VpY3zN4 = ComposeCompat.widthIn_VpY3zN4(modifier, minWidth_D9Ej5fM, maxWidth_D9Ej5fM);
        float minHeight_D9Ej5fM = ComposeCompat.getMinHeight_D9Ej5fM(boxConstraints);
        float maxHeight_D9Ej5fM = ComposeCompat.getMaxHeight_D9Ej5fM(boxConstraints);
        // The width limit is built on the receiver and the height limit is built on that,
        // width first.
        return ComposeCompat.heightIn_VpY3zN4(widthIn_VpY3zN4, minHeight_D9Ej5fM, maxHeight_D9Ej5fM);
    }
}
