/*
 * Defines a palette of theme colours, each read during composition as a long through the Composer
 * and its changed flags. The nested defaults class implements inverseLightBlack by returning the
 * palette's inverse colour.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public interface ColorPalette {

    @Composable
    long getDim(Composer p0, int p1);

    @Composable
    long getError(Composer p0, int p1);

    @Composable
    long getGray01(Composer p0, int p1);

    @Composable
    long getGray02(Composer p0, int p1);

    @Composable
    long getGray03(Composer p0, int p1);

    @Composable
    long getGray04(Composer p0, int p1);

    @Composable
    long getGray05(Composer p0, int p1);

    @Composable
    long getGray06(Composer p0, int p1);

    @Composable
    long getGray07(Composer p0, int p1);

    @Composable
    long getGray08(Composer p0, int p1);

    @Composable
    long getGreen(Composer p0, int p1);

    @Composable
    long getInverse(Composer p0, int p1);

    @Composable
    long getInverseLightBlack(Composer p0, int p1);

    @Composable
    long getYellow(Composer p0, int p1);

    public static final class ColorPaletteDefaults {
        @Composable
        public static long getInverseLightBlack(ColorPalette colorPalette, Composer composer, int i) {
            // This group must be closed by endReplaceableGroup below. Trace start and trace end
            // are both gated on isTraceInProgress, so they stay paired.
            composer.startReplaceableGroup(-291045286);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-291045286, i, -1, "app.galdeto.compose_uikit.UikitColors.<get-inverseLightBlack> (UikitColors.kt:42)");
            }
            // The mask 14 keeps bits 1 to 3 of the changed flags, which is the first parameter's
            // slot, so only the receiver's flags pass on to getInverse.
            long inverse = colorPalette.getInverse(composer, i & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return inverse;
        }
    }
}
