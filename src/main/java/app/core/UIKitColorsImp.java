/*
 * Supplies theme color values for Compose, choosing light or dark variants from a flag fixed at
 * construction. Most getters look up the extra-color set for that flag through provideExtraColors
 * and return one of its fields as a packed long. The error getter reads the current MaterialTheme
 * colors instead, and the inverse light black getter delegates to the interface default. Each
 * getter that does its own lookup opens a replaceable group on the composer and closes it before
 * returning. Trace events are emitted around that work only while tracing is in progress.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class UIKitColorsImp implements ColorPalette {
    /**
     * Every extra-color getter passes this flag to provideExtraColors, so one instance always
     * answers for the same light or dark variant.
     */
    public final boolean dark;

    public UIKitColorsImp(boolean dark) {
        this.dark = dark;
    }

    @Override
    @Composable
    public long getInverseLightBlack(Composer composer, int i) {
        // Passes this instance and the composer arguments unchanged to the interface default, so
        // no group is opened in this method.
        return ColorPalette.ColorPaletteDefaults.getInverseLightBlack(this, composer, i);
    }

    @Override
    @Composable
    public long getInverse(Composer composer, int i) {
        // startReplaceableGroup must be matched by endReplaceableGroup on every path. No getter
        // here returns early between them, and adding such a return would leave the composer's
        // group stack unbalanced.
        composer.startReplaceableGroup(124862870);
        // The start and end trace calls are guarded by the same check so that they pair up. The
        // int argument is forwarded unchanged into the trace event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(124862870, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-inverse> (Colors.kt:182)");
        }
        // provideExtraColors is called on every getter call, because the color set is not kept in
        // a field. A change to the flag-to-colors mapping therefore shows up on the next read.
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long inverse = provideExtraColors.getInverse_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return inverse;
    }

    @Override
    @Composable
    public long getGreen(Composer composer, int i) {
        // Same shape as the inverse getter: open the group, optionally trace, read one field from
        // the extra-color set, then close. Only the group key, the trace label and the field
        // differ.
        composer.startReplaceableGroup(1604234608);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1604234608, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-green> (Colors.kt:180)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long green = provideExtraColors.getGreen_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return green;
    }

    @Override
    @Composable
    public long getGray01(Composer composer, int i) {
        // The gray getters 01 through 08 follow the same shape. Each one uses its own group key,
        // and a new shade copied from them needs a key distinct from every other getter here.
        composer.startReplaceableGroup(-1075311606);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1075311606, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-gray01> (Colors.kt:164)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long gray01 = provideExtraColors.getGray01_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray01;
    }

    @Override
    @Composable
    public long getGray02(Composer composer, int i) {
        composer.startReplaceableGroup(-1395646166);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1395646166, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-gray02> (Colors.kt:166)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long gray02 = provideExtraColors.getGray02_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray02;
    }

    @Override
    @Composable
    public long getGray03(Composer composer, int i) {
        composer.startReplaceableGroup(-1715980726);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1715980726, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-gray03> (Colors.kt:168)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long gray03 = provideExtraColors.getGray03_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray03;
    }

    @Override
    @Composable
    public long getGray04(Composer composer, int i) {
        composer.startReplaceableGroup(-2036315286);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2036315286, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-gray04> (Colors.kt:170)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long gray04 = provideExtraColors.getGray04_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray04;
    }

    @Override
    @Composable
    public long getGray05(Composer composer, int i) {
        composer.startReplaceableGroup(1938317450);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1938317450, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-gray05> (Colors.kt:172)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long gray05 = provideExtraColors.getGray05_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray05;
    }

    @Override
    @Composable
    public long getGray06(Composer composer, int i) {
        composer.startReplaceableGroup(1617982890);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1617982890, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-gray06> (Colors.kt:174)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long gray06 = provideExtraColors.getGray06_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray06;
    }

    @Override
    @Composable
    public long getGray07(Composer composer, int i) {
        composer.startReplaceableGroup(1297648330);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1297648330, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-gray07> (Colors.kt:176)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long gray07 = provideExtraColors.getGray07_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray07;
    }

    @Override
    @Composable
    public long getGray08(Composer composer, int i) {
        composer.startReplaceableGroup(977313770);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(977313770, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-gray08> (Colors.kt:178)");
        }
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long gray08 = provideExtraColors.getGray08_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gray08;
    }

    @Override
    @Composable
    public long getDim(Composer composer, int i) {
        composer.startReplaceableGroup(1230701798);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1230701798, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-dim> (Colors.kt:160)");
        }
        // Dim comes from the same extra-color set as the grays, so it also switches with the dark
        // flag.
        BalyDriverExtraColors provideExtraColors = ExtraColorsKt.provideExtraColors(this.dark);
        long dim = provideExtraColors.getDim_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dim;
    }

    @Override
    @Composable
    public long getYellow(Composer composer, int i) {
        composer.startReplaceableGroup(1668625930);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1668625930, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-yellow> (Colors.kt:184)");
        }
        // The lookup is written inline without a local, but it reads the same set and flag as the
        // other extra colors.
        long yellow = ExtraColorsKt.provideExtraColors(this.dark).getYellow_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return yellow;
    }

    @Override
    @Composable
    public long getError(Composer composer, int i) {
        composer.startReplaceableGroup(-2068477978);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2068477978, i, -1, "app.galdeto.compose_uikit.UIKitColorsImp.<get-error> (Colors.kt:162)");
        }
        // Error is the only getter read from MaterialTheme rather than the extra-color set. It
        // ignores the dark flag and follows whatever theme is in scope at the call site. Reading
        // the theme needs the composer, so this call must stay inside the group.
        long error = ComposeCompat.getError_0d7_KjU(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed before returning so that the caller's composition continues at the
        // same nesting level it had on entry.
        composer.endReplaceableGroup();
        return error;
    }
}
