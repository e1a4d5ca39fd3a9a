package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftStatusEnum;
import cab.snapp.driver.shift.R$string;

import kotlin.NoWhenBranchMatchedException;

public interface ShiftStatusState {

    /**
     * Exposes the Factory singleton, so callers write
     * ShiftStatusState.Companion.fromShiftStatusEnum(...).
     */
    Factory Companion = Factory.INSTANCE;

    /**
     * Get title.
     *
     * @param composer composer instance.
     * @param changed integer value.
     * @return string value.
     */
    @Composable
    String getTitle(Composer composer, int changed);

    /**
     * Get back color.
     *
     * @param composer composer instance.
     * @param changed integer value.
     * @return back color value.
     */
    @Composable
    long getBackColor(Composer composer, int changed);

    /**
     * Get text color.
     *
     * @param composer composer instance.
     * @param changed integer value.
     * @return text color value.
     */
    @Composable
    long getTextColor(Composer composer, int changed);

    /**
     * Get button enable
     *
     * @param composer composer instance.
     * @param changed integer value.
     * @return enable status
     */
    @Composable
    boolean getButtonEnable(Composer composer, int changed);

    /**
     * Maps a status to one of five singletons, so the same inputs always give the same instance.
     */
    final class Factory {

        public static final Factory INSTANCE = new Factory();

        private Factory() { }

        /**
         * From [ShiftStatusEnum] to [ShiftStatusState]
         *
         * @param isFull whether the full style is forced
         * @param shiftStatus value
         * @return [ShiftStatusState] value
         */
        public final ShiftStatusState fromShiftStatusEnum(boolean isFull, ShiftStatusEnum shiftStatus) {
            // A null shiftStatus throws here, before isFull is looked at.
            Intrinsics.checkNotNullParameter(shiftStatus, "shiftStatus");
            // isFull wins over the status. For example, isFull true with ON_GOING still gives
            // FullStyle.
            if (isFull) return FullStyle.INSTANCE;
            switch (shiftStatus) {
                case NOT_STARTED:
                    return NotStartedStyle.INSTANCE;
                case ON_GOING:
                    return OnGoingStyle.INSTANCE;
                case FINISHED:
                    return FinishedStyle.INSTANCE;
                case DEACTIVATED:
                    return DeactivatedStyle.INSTANCE;
                // Reached only when isFull is false, and gives the same style as the override.
                case FULL:
                    return FullStyle.INSTANCE;
                default:
                    // Thrown for an enum constant with no case above, so a status added to
                    // ShiftStatusEnum needs a branch here.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * OnGoingStyle
     * ----------------------------------
     * Style for the ON_GOING shift status.
     */
    @StabilityInferred(parameters = 1) final class OnGoingStyle implements ShiftStatusState {

        /**
         * Every style is a singleton with no fields, so comparing by identity is enough.
         */
        public static final int $stable = 0;

        public static final OnGoingStyle INSTANCE = new OnGoingStyle();

        private OnGoingStyle() { }

        /**
         * Get title.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return string value.
         */
        @Override
        @Composable
        public String getTitle(Composer composer, int changed) {
            // Each getter opens and closes its own replaceable group. Every start must be matched
            // by an end before returning, or the composer's group stack is left unbalanced.
            composer.startReplaceableGroup(940306038);
            // Read through the composer, so the title follows the current configuration's
            // resources.
            String stringResource = StringResources_androidKt.stringResource(R$string.shift_active_status, composer, 0);
            composer.endReplaceableGroup();
            return stringResource;
        }

        /**
         * Get back color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return back color value.
         */
        @Override
        @Composable
        public long getBackColor(Composer composer, int changed) {
            composer.startReplaceableGroup(-1151379440);
            AppTheme appTheme = AppTheme.INSTANCE;
            // AppTheme's stability flag is passed on as the changed mask of getExtraColors.
            int i = AppTheme.$stable;
            // Green background with white text. DeactivatedStyle uses the same pair but disables
            // the button.
            long green = appTheme.getExtraColors(composer, i).getGreen_0d7_KjU();
            composer.endReplaceableGroup();
            return green;
        }

        /**
         * Get text color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return text color value.
         */
        @Override
        @Composable
        public long getTextColor(Composer composer, int changed) {
            composer.startReplaceableGroup(267470108);
            long white = Color.Companion.getWhite_0d7_KjU();
            composer.endReplaceableGroup();
            return white;
        }

        /**
         * Get button clickable status
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return true
         */
        @Override
        @Composable
        public boolean getButtonEnable(Composer composer, int changed) {
            // The group is kept even though nothing is read inside it, so every getter starts and
            // ends exactly one group.
            composer.startReplaceableGroup(208648577);
            composer.endReplaceableGroup();
            // ON_GOING and NOT_STARTED are the only styles with an enabled button.
            return true;
        }
    }

    /**
     * NotStartedStyle
     * ----------------------------------
     * Style for the NOT_STARTED shift status.
     */
    @StabilityInferred(parameters = 1) final class NotStartedStyle implements ShiftStatusState {

        public static final int $stable = 0;

        public static final NotStartedStyle INSTANCE = new NotStartedStyle();

        private NotStartedStyle() {}

        /**
         * Get title.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return string value.
         */
        @Override
        @Composable
        public String getTitle(Composer composer, int changed) {
            composer.startReplaceableGroup(-2046645575);
            String stringResource = StringResources_androidKt.stringResource(R$string.shift_in_active_status, composer, 0);
            composer.endReplaceableGroup();
            return stringResource;
        }

        /**
         * Get back color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return back color value.
         */
        @Override
        @Composable
        public long getBackColor(Composer composer, int changed) {
            composer.startReplaceableGroup(231776991);
            AppTheme appTheme = AppTheme.INSTANCE;
            int i = AppTheme.$stable;
            // Light gray background with gray07 text. FinishedStyle uses the same text color.
            long gray01 = appTheme.getExtraColors(composer, i).getGray01_0d7_KjU();
            composer.endReplaceableGroup();
            return gray01;
        }

        /**
         * Get text color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return text color value.
         */
        @Override
        @Composable
        public long getTextColor(Composer composer, int changed) {
            composer.startReplaceableGroup(-1889465773);
            AppTheme appTheme = AppTheme.INSTANCE;
            int i = AppTheme.$stable;
            long gray07 = appTheme.getExtraColors(composer, i).getGray07_0d7_KjU();
            composer.endReplaceableGroup();
            return gray07;
        }

        /**
         * Get button clickable status
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return true
         */
        @Override
        @Composable
        public boolean getButtonEnable(Composer composer, int changed) {
            composer.startReplaceableGroup(-1895039026);
            composer.endReplaceableGroup();
            // Enabled, as in OnGoingStyle.
            return true;
        }
    }

    /**
     * FinishedStyle
     * ----------------------------------
     * Style for the FINISHED shift status.
     */
    @StabilityInferred(parameters = 1) final class FinishedStyle implements ShiftStatusState {

        public static final int $stable = 0;

        public static final FinishedStyle INSTANCE = new FinishedStyle();

        private FinishedStyle() {}

        /**
         * Get title.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return string value.
         */
        @Override
        @Composable
        public String getTitle(Composer composer, int changed) {
            composer.startReplaceableGroup(-629435979);
            String stringResource = StringResources_androidKt.stringResource(R$string.shift_finished_status, composer, 0);
            composer.endReplaceableGroup();
            return stringResource;
        }

        /**
         * Get back color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return back color value.
         */
        @Override
        @Composable
        public long getBackColor(Composer composer, int changed) {
            composer.startReplaceableGroup(-1047176357);
            // Transparent background, so only the gray07 text marks a finished shift.
            long transparent = Color.Companion.getTransparent_0d7_KjU();
            composer.endReplaceableGroup();
            return transparent;
        }

        /**
         * Get text color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return text color value.
         */
        @Override
        @Composable
        public long getTextColor(Composer composer, int changed) {
            composer.startReplaceableGroup(-12513329);
            AppTheme appTheme = AppTheme.INSTANCE;
            int i = AppTheme.$stable;
            long gray07 = appTheme.getExtraColors(composer, i).getGray07_0d7_KjU();
            composer.endReplaceableGroup();
            return gray07;
        }

        /**
         * Get button clickable status
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return false
         */
        @Override
        @Composable
        public boolean getButtonEnable(Composer composer, int changed) {
            composer.startReplaceableGroup(-1835980790);
            composer.endReplaceableGroup();
            // Disabled, like DeactivatedStyle and FullStyle.
            return false;
        }
    }

    /**
     * DeactivatedStyle
     * ----------------------------------
     * Style for the DEACTIVATED shift status.
     */
    @StabilityInferred(parameters = 1) final class DeactivatedStyle implements ShiftStatusState {

        public static final int $stable = 0;
        public static final DeactivatedStyle INSTANCE = new DeactivatedStyle();

        private DeactivatedStyle() { }

        /**
         * Get title.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return empty string value.
         */
        @Override
        @Composable
        public String getTitle(Composer composer, int changed) {
            composer.startReplaceableGroup(-127034079);
            composer.endReplaceableGroup();
            // No string resource is read here, unlike every other style's title.
            return "";
        }

        /**
         * Get back color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return back color value.
         */
        @Override
        @Composable
        public long getBackColor(Composer composer, int changed) {
            composer.startReplaceableGroup(1784588731);
            AppTheme appTheme = AppTheme.INSTANCE;
            int i = AppTheme.$stable;
            // Same background and text colors as OnGoingStyle; only the title and the disabled
            // button tell the two apart.
            long green = appTheme.getExtraColors(composer, i).getGreen_0d7_KjU();
            composer.endReplaceableGroup();
            return green;
        }

        /**
         * Get text color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return text color value.
         */
        @Override
        @Composable
        public long getTextColor(Composer composer, int changed) {
            composer.startReplaceableGroup(450572487);
            long white = Color.Companion.getWhite_0d7_KjU();
            composer.endReplaceableGroup();
            return white;
        }

        /**
         * Get button clickable status
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return false
         */
        @Override
        @Composable
        public boolean getButtonEnable(Composer composer, int changed) {
            composer.startReplaceableGroup(277801644);
            composer.endReplaceableGroup();
            return false;
        }
    }

    /**
     * FullStyle
     * ----------------------------------
     * Style for the FULL shift status, also used when the shift is marked full.
     */
    @StabilityInferred(parameters = 1) final class FullStyle implements ShiftStatusState {

        public static final int $stable = 0;
        public static final FullStyle INSTANCE = new FullStyle();

        private FullStyle() { }

        /**
         * Get title.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return string value.
         */
        @Override
        @Composable
        public String getTitle(Composer composer, int changed) {
            composer.startReplaceableGroup(864806456);
            // FullStyle is the only style reached two ways: through the FULL status and through
            // the isFull override.
            String stringResource = StringResources_androidKt.stringResource(R$string.shift_full_status, composer, 0);
            composer.endReplaceableGroup();
            return stringResource;
        }

        /**
         * Get back color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return back color value.
         */
        @Override
        @Composable
        public long getBackColor(Composer composer, int changed) {
            composer.startReplaceableGroup(1252553438);
            AppTheme appTheme = AppTheme.INSTANCE;
            int i = AppTheme.$stable;
            // Red background with white text. This is also what every status gets when isFull is
            // true.
            long red = appTheme.getExtraColors(composer, i).getRed_0d7_KjU();
            composer.endReplaceableGroup();
            return red;
        }

        /**
         * Get text color.
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return text color value.
         */
        @Override
        @Composable
        public long getTextColor(Composer composer, int changed) {
            composer.startReplaceableGroup(-1129807534);
            long white = Color.Companion.getWhite_0d7_KjU();
            composer.endReplaceableGroup();
            return white;
        }

        /**
         * Get full button clickable status
         *
         * @param composer composer instance.
         * @param changed integer value.
         * @return false
         */
        @Override
        @Composable
        public boolean getButtonEnable(Composer composer, int changed) {
            composer.startReplaceableGroup(1059843853);
            composer.endReplaceableGroup();
            // Disabled, so a status forced to full never has an enabled button, whatever the
            // underlying status is.
            return false;
        }
    }
}
