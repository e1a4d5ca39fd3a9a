/*
 * Composable wrappers that return the leading or trailing icon color State from a
 * TextFieldColorsWithIcons for the given enabled and error flags. Each one passes
 * interactionSource to ComposerGroups.checkParamAndStartGroup, starts a trace event when that
 * helper returns true, delegates the color lookup, then closes the group. The State-suffixed
 * methods forward to them unchanged. The interaction source is not passed to the color lookup.
 */
package app.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColorsWithIcons;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class TextFieldIconColorsKt {
    @Composable
    public static final State leadingIconColor(TextFieldColorsWithIcons textFieldColorsWithIcons, boolean enabled, boolean isError, InteractionSource interactionSource, Composer composer, int i) {
        if (ComposerGroups.checkParamAndStartGroup(interactionSource, "interactionSource", composer, 1279189910)) {
            ComposerKt.traceEventStart(1279189910, i, -1, "androidx.compose.material.TextFieldColorsWithIcons.leadingIconColor (TextFieldDefaults.kt:160)");
        }
        // Repacks the caller's flags: bits under masks 14 and 112 are kept, bits 7-9 are dropped,
        // and bits 10-12 move down three places into the 896 slot, so i = 1024 becomes 128.
        State<Color> leadingIconColor = textFieldColorsWithIcons.leadingIconColor(enabled, isError, composer, (i & 14) | (i & 112) | ((i >> 3) & 896));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This runs on every path, whether or not a trace was started, and only after
        // traceEventEnd.
        composer.endReplaceableGroup();
        return leadingIconColor;
    }

    /**
     * Entry point without the Composable annotation that forwards its arguments unchanged, so
     * callers still have to supply the active composer and flags.
     */
    public static final State leadingIconColorState(TextFieldColorsWithIcons textFieldColorsWithIcons, boolean enabled, boolean isError, InteractionSource interactionSource, Composer composer, int i) {
        return leadingIconColor(textFieldColorsWithIcons, enabled, isError, interactionSource, composer, i);
    }

    @Composable
    public static final State trailingIconColor(TextFieldColorsWithIcons textFieldColorsWithIcons, boolean enabled, boolean isError, InteractionSource interactionSource, Composer composer, int i) {
        if (ComposerGroups.checkParamAndStartGroup(interactionSource, "interactionSource", composer, -712140408)) {
            ComposerKt.traceEventStart(-712140408, i, -1, "androidx.compose.material.TextFieldColorsWithIcons.trailingIconColor (TextFieldDefaults.kt:177)");
        }
        // Same flag repacking as in leadingIconColor, here for the trailing icon lookup.
        State<Color> trailingIconColor = textFieldColorsWithIcons.trailingIconColor(enabled, isError, composer, (i & 14) | (i & 112) | ((i >> 3) & 896));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return trailingIconColor;
    }

    public static final State trailingIconColorState(TextFieldColorsWithIcons textFieldColorsWithIcons, boolean enabled, boolean isError, InteractionSource interactionSource, Composer composer, int i) {
        return trailingIconColor(textFieldColorsWithIcons, enabled, isError, interactionSource, composer, i);
    }
}
