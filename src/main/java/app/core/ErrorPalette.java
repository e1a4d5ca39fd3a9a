/*
 * Supplies an error-styled set of colours for UI components. Background and border both use the
 * Material theme's error colour, content is white, and the disabled colours come from grey shades
 * of UikitTheme. Each getter is a composable that opens a replaceable group, starts a trace event
 * only while tracing is on, reads its colour, then ends the trace and closes the group before
 * returning. Start and end calls must stay paired on every path. copy hands its work to
 * ComponentPalette.ColorPaletteDefaults.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class ErrorPalette implements ComponentPalette {

    @Override
    @Composable
    public ComponentPalette copy_zjMxDiM(
            long backgroundColor, long contentColor, long disabledBackgroundColor,
            long disabledTextColor, long borderColor, Composer composer, int changed, int defaults) {
        // Passes this instance as the source palette, so the copy rules live in the shared
        // defaults and not in each palette.
        return ComponentPalette.ColorPaletteDefaults.copy_zjMxDiM(this, backgroundColor, contentColor,
                disabledBackgroundColor, disabledTextColor, borderColor, composer, changed, defaults);
    }

    @Override
    @Composable
    public long getBackgroundColor(Composer composer, int changed) {
        // The group key is a fixed constant. This start must be matched by the endReplaceableGroup
        // below, or the composer's group structure is left unbalanced.
        composer.startReplaceableGroup(738242365);
        // The trace end below checks the same condition, so a trace is only closed when one was
        // started.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(738242365, changed, -1, "app.galdeto.compose_uikit.palette.ErrorComponent.<get-palette>.<no name provided>.<get-backgroundColor> (ComponentPalette.kt:48)");
        }
        // The colour is read from MaterialTheme through the composer, so when the theme changes
        // the next read gives the new error colour.
        long error = ComposeCompat.getError_0d7_KjU(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return error;
    }

    @Override
    @Composable
    public long getBorderColor(Composer composer, int changed) {
        composer.startReplaceableGroup(923821753);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(923821753, changed, -1, "app.galdeto.compose_uikit.palette.ErrorComponent.<get-palette>.<no name provided>.<get-borderColor> (ComponentPalette.kt:51)");
        }
        // The border reads the same theme error colour as the background, so the two always match.
        long error = ComposeCompat.getError_0d7_KjU(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return error;
    }

    @Override
    @Composable
    public long getContentColor(Composer composer, int changed) {
        composer.startReplaceableGroup(-1269075973);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1269075973, changed, -1, "app.galdeto.compose_uikit.palette.ErrorComponent.<get-palette>.<no name provided>.<get-contentColor> (ComponentPalette.kt:54)");
        }
        // Content colour is a fixed white that does not depend on the theme.
        long white = ComposeCompat.getWhite_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return white;
    }

    @Override
    @Composable
    public long getDisabledBackgroundColor(Composer composer, int changed) {
        composer.startReplaceableGroup(-1375708811);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1375708811, changed, -1, "app.galdeto.compose_uikit.palette.ErrorComponent.<get-palette>.<no name provided>.<get-disabledBackgroundColor> (ComponentPalette.kt:56)");
        }
        // The disabled background comes from UikitTheme's gray01 shade, not from MaterialTheme.
        long gray01 = UikitTheme.INSTANCE.getUikitColors(composer, 6).getGray01(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray01;
    }

    @Override
    @Composable
    public long getDisabledTextColor(Composer composer, int changed) {
        composer.startReplaceableGroup(-1007773837);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1007773837, changed, -1, "app.galdeto.compose_uikit.palette.ErrorComponent.<get-palette>.<no name provided>.<get-disabledTextColor> (ComponentPalette.kt:58)");
        }
        // Disabled text uses the gray04 shade from the same UikitTheme colours.
        long gray04 = UikitTheme.INSTANCE.getUikitColors(composer, 6).getGray04(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray04;
    }
}
