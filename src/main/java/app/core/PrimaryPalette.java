/*
 * Colors for the primary palette, read from the current theme each time a getter runs. Background
 * and border both come from ComposeCompat.getPrimary_0d7_KjU applied to the MaterialTheme colors.
 * Content comes from ComposeCompat.getWhite_0d7_KjU. Disabled background and disabled text come
 * from the UikitTheme colors gray01 and gray04. Each getter opens a replaceable group with its own
 * fixed key, traces only when tracing is in progress, and closes the group before returning.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class PrimaryPalette
implements ComponentPalette {
    /**
     * Copying hands this palette and every argument, including the $changed and $default values,
     * to ComponentPalette.ColorPaletteDefaults.copy_zjMxDiM unchanged.
     */
    @Override
    @Composable
    public ComponentPalette copy_zjMxDiM(long backgroundColor, long borderColor, long contentColor, long disabledBackgroundColor, long disabledTextColor, Composer composer, int $changed, int $default) {
        return ComponentPalette.ColorPaletteDefaults.copy_zjMxDiM(this, backgroundColor, borderColor, contentColor, disabledBackgroundColor, disabledTextColor, composer, $changed, $default);
    }

    @Override
    @Composable
    public long getBackgroundColor(Composer composer, int $changed) {
        // The group must be closed on every path, even when tracing is off, or the composer's
        // group nesting would no longer match.
        composer.startReplaceableGroup(-1159255037);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1159255037, $changed, -1, "app.galdeto.compose_uikit.palette.PrimaryComponent.<get-palette>.<no name provided>.<get-backgroundColor> (ComponentPalette.kt:11)");
        }
        // MaterialTheme.getColors reads the colors from the current composition, so the result
        // follows whichever Material theme wraps the caller.
        long primary_0d7_KjU = ComposeCompat.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return primary_0d7_KjU;
    }

    @Override
    @Composable
    public long getBorderColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(1088877695);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1088877695, $changed, -1, "app.galdeto.compose_uikit.palette.PrimaryComponent.<get-palette>.<no name provided>.<get-borderColor> (ComponentPalette.kt:14)");
        }
        // Border repeats the background lookup exactly, so the two colors always match.
        long primary_0d7_KjU = ComposeCompat.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return primary_0d7_KjU;
    }

    @Override
    @Composable
    public long getContentColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1751861951);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1751861951, $changed, -1, "app.galdeto.compose_uikit.palette.PrimaryComponent.<get-palette>.<no name provided>.<get-contentColor> (ComponentPalette.kt:17)");
        }
        // Content color reads neither the composer nor any theme, so it is the same value on every
        // call.
        long white_0d7_KjU = ComposeCompat.getWhite_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return white_0d7_KjU;
    }

    @Override
    @Composable
    public long getDisabledBackgroundColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1146804165);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1146804165, $changed, -1, "app.galdeto.compose_uikit.palette.PrimaryComponent.<get-palette>.<no name provided>.<get-disabledBackgroundColor> (ComponentPalette.kt:20)");
        }
        // Disabled colors come from UikitTheme rather than MaterialTheme, so changing the Material
        // colors does not affect them.
        long gray01 = UikitTheme.INSTANCE.getUikitColors(composer, 6).getGray01(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray01;
    }

    @Override
    @Composable
    public long getDisabledTextColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(251387577);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(251387577, $changed, -1, "app.galdeto.compose_uikit.palette.PrimaryComponent.<get-palette>.<no name provided>.<get-disabledTextColor> (ComponentPalette.kt:22)");
        }
        // Disabled text repeats the same UikitTheme lookup but takes gray04 instead of gray01.
        long gray04 = UikitTheme.INSTANCE.getUikitColors(composer, 6).getGray04(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray04;
    }
}
