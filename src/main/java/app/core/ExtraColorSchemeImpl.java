/*
 * Implements ColorPalette by forwarding each color getter to the extra colors of AppTheme. The
 * palette therefore holds no state of its own and reflects the theme in effect wherever it is
 * read. Every getter is composable: it opens a replaceable group, reads one entry from
 * AppTheme.INSTANCE.getExtraColors, closes the group and returns the color as the packed long
 * behind a Compose Color.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ExtraColorSchemeImpl implements ColorPalette {
    public static final int $stable = 0;

    @Override
    @Composable
    public long getGreen(Composer $composer, int $changed) {
        // Group start and end bracket the theme lookup so the composer's groups stay balanced.
        // Removing either call unbalances the composition for everything read after it.
        $composer.startReplaceableGroup(1700714716);
        // The theme is looked up again on every call rather than cached, so a theme change is
        // picked up on the next recomposition.
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGreen_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getError(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-508230746);
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getError_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getInverseLightBlack(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-947274872);
        // Reads the collapsingToolbar entry of the extra colors, not an entry named after this
        // getter. Changing that mapping changes the color for every caller of
        // getInverseLightBlack.
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getCollapsingToolbar_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getGray08(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(937321250);
        // The gray getters 01 to 08 each map one-to-one onto the extra color with the same number.
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGray08_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getGray07(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1750555714);
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGray07_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getDim(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-674896218);
        // Returned unchanged from the theme entry; this class applies no alpha or other
        // adjustment.
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getDim_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getYellow(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1436104446);
        // Same pattern as the other getters: there is no fallback if the theme's yellow differs
        // between light and dark schemes, because that choice lives in AppTheme.
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getYellow_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getGray06(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1731177118);
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGray06_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getGray05(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-917942654);
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGray05_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getGray04(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-104708190);
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGray04_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getGray03(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(708526274);
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGray03_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getGray02(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1521760738);
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGray02_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getGray01(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1959972094);
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getGray01_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }

    @Override
    @Composable
    public long getInverse(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1355238410);
        // As with every getter here, whatever the theme's extra colors hold is returned unchanged,
        // with no default value.
        long value = AppTheme.INSTANCE.getExtraColors($composer, 6).getInverse_0d7_KjU();
        $composer.endReplaceableGroup();
        return value;
    }
}
