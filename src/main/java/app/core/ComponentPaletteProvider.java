/*
 * Supplies the success-style palette to composable callers: each call opens a replaceable
 * composition group, emits a trace event only while tracing is active, builds a new
 * SuccessComponentPalette and closes the group before returning it.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters=0
)
public class ComponentPaletteProvider implements PaletteProvider {
  public static final int $stable=0;

  @Override
  @Composable
  public ComponentPalette getPalette(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-779443571);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-779443571,$changed,-1,"app.galdeto.compose_uikit.palette.SuccessComponent.<get-palette> (ComponentPalette.kt:64)");
    }

    ComponentPalette palette = new SuccessComponentPalette();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    // The group must be closed on this path before returning, or the composer's group stack is
    // left unbalanced.
    $composer.endReplaceableGroup();
    return palette;
  }
}
