/*
 * Gives composables the error palette. getPalette builds a new ErrorPalette inside a replaceable
 * group with optional tracing, the same pattern the palette's own getters follow.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class ErrorPaletteProvider implements PaletteProvider {

    public static final int $stable = 0;

    @Override
    @Composable
    public ComponentPalette getPalette(Composer composer, int changed) {
        composer.startReplaceableGroup(-1543260696);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1543260696, changed, -1, "app.galdeto.compose_uikit.palette.ErrorComponent.<get-palette> (ComponentPalette.kt:46)");
        }
        // A new instance is built on each call. ErrorPalette has no fields, so any two instances
        // give the same colours.
        ComponentPalette errorPalette = new ErrorPalette();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return errorPalette;
    }
}
