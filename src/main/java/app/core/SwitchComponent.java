/*
 * Singleton that supplies switch colours from the themes. The checked track takes the
 * MaterialTheme primary, and the unchecked track takes the uikit gray03. colors() feeds both into
 * SwitchDefaults to build a SwitchColors. Each getter wraps its work in a replaceable group and
 * emits trace events only while tracing is active.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SwitchComponent {
    public static final int $stable = 0;
    public static final SwitchComponent INSTANCE = new SwitchComponent();

    private SwitchComponent() {
    }

    @Composable
    public final long getCheckedTrackColor(Composer composer, int i) {
        // Every start group call must be matched by endReplaceableGroup before returning, or the
        // composition's group structure is corrupted.
        composer.startReplaceableGroup(235601852);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(235601852, i, -1, "app.galdeto.compose_uikit.palette.component.SwitchComponent.<get-checkedTrackColor> (SwitchComponent.kt:12)");
        }
        long primary_0d7_KjU = ComposeCompat.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return primary_0d7_KjU;
    }

    @Composable
    public final long getUncheckedTrackColor(Composer composer, int i) {
        composer.startReplaceableGroup(-554725074);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-554725074, i, -1, "app.galdeto.compose_uikit.palette.component.SwitchComponent.<get-uncheckedTrackColor> (SwitchComponent.kt:15)");
        }
        long gray03 = UikitTheme.INSTANCE.getUikitColors(composer, 6).getGray03(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray03;
    }

    @Composable
    public final SwitchColors colors(Composer composer, int i) {
        composer.startReplaceableGroup(1612030228);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1612030228, i, -1, "app.galdeto.compose_uikit.palette.component.SwitchComponent.colors (SwitchComponent.kt:18)");
        }
        SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
        // Only bits 1 to 3 of i (mask 0b1110) are forwarded to each getter.
        int i2 = i & 14;
        // The checked colour fills two slots and the unchecked colour two, so each getter runs
        // twice per call; the remaining slots get zero values.
        SwitchColors colors = ComposeCompat.colors_SQMK_m0(switchDefaults, getCheckedTrackColor(composer, i2), getCheckedTrackColor(composer, i2), 0.0F, getUncheckedTrackColor(composer, i2), getUncheckedTrackColor(composer, i2), 0.0F, 0L, 0L, 0L, 0L, composer, 0, SwitchDefaults.$stable, 996);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colors;
    }
}
