/*
 * Singleton that exposes three toast palettes, for error, info and success, to Compose code. Each
 * getter opens a replaceable group under its own fixed key and emits trace start and end only
 * while tracing is active. It then builds a new provider, asks it for its palette with a changed
 * value of 0, and closes the group. The group start and end must stay paired around the palette
 * call, or the composer's group structure falls out of step.
 */
package app.core;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ToastPalette {
    public static final int $stable = 0;
    public static final app.core.ToastPalette INSTANCE = new app.core.ToastPalette();

    private ToastPalette() {
        super();
    }

    @androidx.compose.runtime.Composable
    public final app.core.ComponentPalette getError(androidx.compose.runtime.Composer $composer, int $changed) {
        // Serves as the group key; each getter uses a different one, so the composer can tell
        // these groups apart across recompositions.
        $composer.startReplaceableGroup(-1621616952);
        // Tracing is skipped entirely when no trace is in progress, so the label string costs
        // nothing in normal runs.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1621616952, $changed, -1, "app.galdeto.compose_uikit.palette.component.ToastComponent.<get-error> (ToastComponent.kt:14)");
        }
        app.core.ComponentPalette palette;
        // Creates a fresh provider on each call; passing 0 as changed tells it nothing is known
        // about its inputs.
        palette = new app.core.ToastPalette.ErrorPalette().getPalette($composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return palette;
    }

    @androidx.compose.runtime.Composable
    public final app.core.ComponentPalette getInfo(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2067855836);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(2067855836, $changed, -1, "app.galdeto.compose_uikit.palette.component.ToastComponent.<get-info> (ToastComponent.kt:12)");
        }
        app.core.ComponentPalette palette;
        palette = new app.core.ToastPalette.InfoPalette().getPalette($composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return palette;
    }

    @androidx.compose.runtime.Composable
    public final app.core.ComponentPalette getSuccess(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(903101266);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(903101266, $changed, -1, "app.galdeto.compose_uikit.palette.component.ToastComponent.<get-success> (ToastComponent.kt:10)");
        }
        app.core.ComponentPalette palette;
        palette = new app.core.ToastPalette.SuccessPalette().getPalette($composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return palette;
    }

    /**
     * Each nested provider gets its getPalette from its base class, which supplies the colours;
     * SuccessPalette uses the general base directly.
     */
    public static final class ErrorPalette extends app.core.ErrorPaletteProvider {}

    public static final class InfoPalette extends app.core.InfoPaletteProvider {}

    public static final class SuccessPalette extends app.core.ComponentPaletteProvider {}
}
