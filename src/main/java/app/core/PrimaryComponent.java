/*
 * Supplies the primary ComponentPalette. getPalette creates a new PrimaryPalette inside a
 * replaceable Compose group and traces it only when tracing is on. Every call returns a new
 * palette object, and its colors are read from the theme only when its getters run.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class PrimaryComponent implements PaletteProvider {
    public static final int $stable = 0;

    @Composable
    @Override
    public ComponentPalette getPalette(Composer composer, int $changed) {
        // The fixed group key must match across recompositions, and this start must stay paired
        // with the endReplaceableGroup below on every path.
        composer.startReplaceableGroup(1044591598);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1044591598, $changed, -1, "app.galdeto.compose_uikit.palette.PrimaryComponent.<get-palette> (ComponentPalette.kt:9)");
        }
        ComponentPalette primaryPalette = new PrimaryPalette();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return primaryPalette;
    }
}
