package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

/**
 * A uikit component whose colours come from a palette (PrimaryComponent gives PrimaryPalette).
 */
public interface PaletteProvider {
    @Composable
    ComponentPalette getPalette(Composer composer, int changed);
}
