/*
 * Compose singleton that exposes three snack-bar palettes: success, info and error. Each getter
 * opens a replaceable group with its own fixed key and records trace start and end events only
 * while a trace is running. It then builds a new palette provider, reads its palette with the same
 * composer and closes the group before returning.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SnackBarComponent {
    public static final int $stable = 0;

    public static final SnackBarComponent INSTANCE = new SnackBarComponent();

    private SnackBarComponent() {
    }

    @Composable
    public final ComponentPalette getSuccess(Composer $composer, int $changed) {
        // endReplaceableGroup must close this group on every path; an early return between the two
        // calls would leave the composer's group stack unbalanced.
        $composer.startReplaceableGroup(728004606);
        if (ComposerKt.isTraceInProgress()) {
            // The key passed to traceEventStart is the same one used for the group, and the label
            // string is used only in the trace.
            ComposerKt.traceEventStart(728004606, $changed, -1, "app.galdeto.compose_uikit.palette.component.SnackBarComponent.<get-success> (SnackBarComponent.kt:10)");
        }
        // A new provider object is made each time this getter runs, so nothing here caches the
        // palette.
        ComponentPalette result = new SuccessPalette().getPalette($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return result;
    }

    @Composable
    public final ComponentPalette getInfo(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(333883144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(333883144, $changed, -1, "app.galdeto.compose_uikit.palette.component.SnackBarComponent.<get-info> (SnackBarComponent.kt:12)");
        }
        ComponentPalette result = new InfoPalette().getPalette($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return result;
    }

    @Composable
    public final ComponentPalette getError(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2104976116);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2104976116, $changed, -1, "app.galdeto.compose_uikit.palette.component.SnackBarComponent.<get-error> (SnackBarComponent.kt:14)");
        }
        ComponentPalette result = new ErrorPalette().getPalette($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return result;
    }

    public static final class SuccessPalette extends ComponentPaletteProvider {
    }

    public static final class InfoPalette extends InfoPaletteProvider {
    }

    public static final class ErrorPalette extends ErrorPaletteProvider {
    }
}
