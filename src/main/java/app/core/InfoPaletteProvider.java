package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

/**
 * The info component kind: a neutral palette (see InfoComponentPalette), new on every call like the
 * success and error providers.
 */
public class InfoPaletteProvider implements PaletteProvider {
    @Override
    @Composable
    public ComponentPalette getPalette(Composer composer, int changed) {
        return new InfoComponentPalette();
    }
}
