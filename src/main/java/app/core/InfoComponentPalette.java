/*
 * Answers each colour query of the info palette from within a composition. The getters read the
 * current UikitTheme colours through the passed Composer, except content, which is a fixed white.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

/**
 * Neutral palette for info messages: the kit's inverse colour behind white content; the disabled
 * colours match the other component palettes (gray01 / gray04).
 */
public final class InfoComponentPalette implements ComponentPalette {
    @Override
    @Composable
    public ComponentPalette copy_zjMxDiM(long backgroundColor, long contentColor, long borderColor,
            long disabledBackgroundColor, long disabledTextColor, Composer composer, int changed, int defaults) {
        // Copying is left to the shared ColorPaletteDefaults helper, which gets this palette as
        // the source along with every override colour and the composition arguments.
        return ComponentPalette.ColorPaletteDefaults.copy_zjMxDiM(this, backgroundColor, contentColor, borderColor,
                disabledBackgroundColor, disabledTextColor, composer, changed, defaults);
    }

    @Override
    @Composable
    public long getBackgroundColor(Composer composer, int changed) {
        // Background and border return the same inverse colour, so the border does not stand out
        // from the fill; the changed argument is not read.
        return UikitTheme.INSTANCE.getUikitColors(composer, 6).getInverse(composer, 0);
    }

    @Override
    @Composable
    public long getBorderColor(Composer composer, int changed) {
        return UikitTheme.INSTANCE.getUikitColors(composer, 6).getInverse(composer, 0);
    }

    @Override
    @Composable
    public long getContentColor(Composer composer, int changed) {
        return ComposeCompat.getWhite_0d7_KjU();
    }

    @Override
    @Composable
    public long getDisabledBackgroundColor(Composer composer, int changed) {
        return UikitTheme.INSTANCE.getUikitColors(composer, 6).getGray01(composer, 0);
    }

    @Override
    @Composable
    public long getDisabledTextColor(Composer composer, int changed) {
        return UikitTheme.INSTANCE.getUikitColors(composer, 6).getGray04(composer, 0);
    }
}
