/*
 * Abstract base holding the default look of an address item: no icon (a null painter), a
 * transparent background, a gray title color from the shared uikit palette, and start horizontal
 * alignment. Each color or icon getter is a composable that opens and closes its own replaceable
 * group and emits trace events only while a trace is in progress. The getters are public and not
 * final, so a subclass can override any single value and keep the rest.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

@StabilityInferred(parameters = 0)
public abstract class AddressTheme {
    public static final int $stable = 0;
    /**
     * Fixed to Start when the object is built; getAlign returns this field, so only a subclass
     * overriding getAlign can change the alignment.
     */
    public final Alignment.Horizontal align = Alignment.Companion_2.getStart();

    @Composable
    public Painter getIconPainter(Composer composer, int i) {
        // The same key opens and closes this group, and endReplaceableGroup runs on the one path
        // through the method, so the composer's group stack stays balanced.
        composer.startReplaceableGroup(152314808);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(152314808, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.models.AddressTheme.<get-iconPainter> (AddressTheme.kt:11)");
        }
        // A null painter is the default, so code that draws the icon has to allow for no icon at
        // all.
        Painter painter = null;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return painter;
    }

    @Composable
    public long getBackgroundColor(Composer composer, int i) {
        composer.startReplaceableGroup(-1495187942);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1495187942, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.models.AddressTheme.<get-backgroundColor> (AddressTheme.kt:15)");
        }
        long transparent = Color.Companion.getTransparent_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return transparent;
    }

    @Composable
    public long getTitleColor(Composer composer, int i) {
        composer.startReplaceableGroup(1133990520);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1133990520, i, -1, "app.galdeto.compose_uikit.driver.multi_destination.models.AddressTheme.<get-titleColor> (AddressTheme.kt:19)");
        }
        // The title color is read through the composer from the current uikit palette rather than
        // fixed, so it follows whichever palette the composition provides.
        long gray06 = UikitTheme.INSTANCE.getUikitColors(composer, 6).getGray06(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray06;
    }

    public Alignment.Horizontal getAlign() {
        return this.align;
    }
}
