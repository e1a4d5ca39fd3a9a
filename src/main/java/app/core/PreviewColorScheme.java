/*
 * Color palette for previews in which every getter except getInverseLightBlack returns the same
 * black. This covers dim, error, gray01 to gray08, green, inverse and yellow. Each of those
 * getters wraps the lookup in a replaceable group with its own key. It also emits start and end
 * trace events around the lookup, but only while a composition trace is running.
 * getInverseLightBlack instead defers to the interface default.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class PreviewColorScheme implements ColorPalette {
    @Override
    @Composable
    public long getDim(Composer composer, int i) {
        // Each getter opens a replaceable group here and closes it before returning; leaving a
        // group unbalanced would break the composer's group structure.
        composer.startReplaceableGroup(-1138582475);
        // Costs a single check when no trace runs; the string only labels this getter in trace
        // output.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1138582475, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-dim> (MultiDestinationComponent.kt:159)");
        }
        // A packed Compose Color long; the same black constant is returned by the other black
        // getters, so preview colors never differ.
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // There is no early return between start and end, so the group is closed on every path.
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getError(Composer composer, int i) {
        // Error also maps to black, so previews show no distinct error color.
        composer.startReplaceableGroup(-15130827);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-15130827, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-error> (MultiDestinationComponent.kt:135)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGray01(Composer composer, int i) {
        // Gray01 through gray08 all return the same black, so previews cannot tell the gray shades
        // apart.
        composer.startReplaceableGroup(-1897991335);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1897991335, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-gray01> (MultiDestinationComponent.kt:141)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGray02(Composer composer, int i) {
        // Same pattern as gray01 with its own group key and trace label.
        composer.startReplaceableGroup(-1712224135);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1712224135, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-gray02> (MultiDestinationComponent.kt:143)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGray03(Composer composer, int i) {
        // Same pattern as gray01 with its own group key and trace label.
        composer.startReplaceableGroup(-1526456935);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1526456935, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-gray03> (MultiDestinationComponent.kt:145)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGray04(Composer composer, int i) {
        // Same pattern as gray01 with its own group key and trace label.
        composer.startReplaceableGroup(-1340689735);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1340689735, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-gray04> (MultiDestinationComponent.kt:147)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGray05(Composer composer, int i) {
        // Same pattern as gray01 with its own group key and trace label.
        composer.startReplaceableGroup(-1154922535);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1154922535, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-gray05> (MultiDestinationComponent.kt:149)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGray06(Composer composer, int i) {
        // Same pattern as gray01 with its own group key and trace label.
        composer.startReplaceableGroup(-969155335);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-969155335, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-gray06> (MultiDestinationComponent.kt:151)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGray07(Composer composer, int i) {
        // Same pattern as gray01 with its own group key and trace label.
        composer.startReplaceableGroup(-783388135);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783388135, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-gray07> (MultiDestinationComponent.kt:153)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGray08(Composer composer, int i) {
        // Same pattern as gray01 with its own group key and trace label.
        composer.startReplaceableGroup(-597620935);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-597620935, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-gray08> (MultiDestinationComponent.kt:155)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getGreen(Composer composer, int i) {
        // Green is black as well, like every other accent here.
        composer.startReplaceableGroup(1632128191);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1632128191, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-green> (MultiDestinationComponent.kt:137)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getInverse(Composer composer, int i) {
        // Inverse is black too, so inverse content on this palette matches normal content.
        composer.startReplaceableGroup(-1336108827);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1336108827, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-inverse> (MultiDestinationComponent.kt:139)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }

    @Override
    @Composable
    public long getInverseLightBlack(Composer composer, int i) {
        // Not overridden with black: this palette and the composer arguments go unchanged to
        // ColorPaletteDefaults, which decides the value.
        return ColorPalette.ColorPaletteDefaults.getInverseLightBlack(this, composer, i);
    }

    @Override
    @Composable
    public long getYellow(Composer composer, int i) {
        // Yellow follows the same black pattern as the other getters.
        composer.startReplaceableGroup(-453763751);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-453763751, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.MultiDestPreview.<no name provided>.<get-yellow> (MultiDestinationComponent.kt:157)");
        }
        long black = ComposeCompat.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black;
    }
}
