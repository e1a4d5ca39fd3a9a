/*
 * Describes four button states, each a nested class with one shared instance, that answer whether
 * the button is enabled, whether it shows loading, and which icon and label to draw. The icon and
 * label getters are composable, so they must be called during composition with the current
 * Composer, and each wraps its resource lookup in its own replaceable group. A caller moves the
 * button between states by holding a different instance, for example switching from a set state to
 * the loading state.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.desireddestination.R;

public interface ButtonState {

    boolean getEnabled();

    /**
     * Resolves the icon through the composer's resource lookup; an implementation may return null
     * when no icon applies, as the loading state does.
     */
    @Composable
    Painter getIcon(Composer composer, int changed);

    boolean getLoading();

    @Composable
    String getText(Composer composer, int changed);

    /**
     * Enabled, not loading, with the cancel drawable and the cancel label.
     */
    final class CancelButtonState implements ButtonState {

        /**
         * The constructor is private, so callers use this shared instance instead of creating new
         * ones.
         */
        public static final ButtonState.CancelButtonState INSTANCE = new ButtonState.CancelButtonState();

        public static final boolean enabled = true;

        private CancelButtonState() {
        }

        @Override
        public boolean getEnabled() {
            return enabled;
        }

        @Override
        @Composable
        public Painter getIcon(Composer composer, final int changed) {
            // The start call and its matching end call bracket the resource read, so composition
            // keeps this lookup in one group; dropping either call leaves the composer's groups
            // unbalanced.
            composer.startReplaceableGroup(-1440575225);
            final Painter resource = PainterResources_androidKt.painterResource(R.drawable.ic_cancel_desired, composer, 0);
            composer.endReplaceableGroup();
            return resource;
        }

        @Override
        public boolean getLoading() {
            return false;
        }

        @Override
        @Composable
        public String getText(Composer composer, final int changed) {
            composer.startReplaceableGroup(848921347);
            final String string = StringResources_androidKt.stringResource(R.string.desired_button_cancel_text, composer, 0);
            composer.endReplaceableGroup();
            return string;
        }
    }

    /**
     * Not enabled and loading, with a null icon and an empty label.
     */
    final class LoadingButtonState implements ButtonState {

        public static final ButtonState.LoadingButtonState INSTANCE = new ButtonState.LoadingButtonState();

        public static final boolean loading = true;

        private LoadingButtonState() {
        }

        @Override
        public boolean getEnabled() {
            return false;
        }

        @Override
        @Composable
        public Painter getIcon(Composer composer, final int changed) {
            // The group is opened and closed with nothing inside, so the group structure matches
            // the other states even though the icon is null.
            composer.startReplaceableGroup(-1673066717);
            composer.endReplaceableGroup();
            return null;
        }

        @Override
        public boolean getLoading() {
            return loading;
        }

        @Override
        @Composable
        public String getText(Composer composer, final int changed) {
            // Returns an empty label rather than null, so callers can use the text without a null
            // check.
            composer.startReplaceableGroup(581850279);
            composer.endReplaceableGroup();
            return "";
        }
    }

    /**
     * Not enabled and not loading, with the disabled star drawable and the set label.
     */
    final class SetButtonState implements ButtonState {

        public static final ButtonState.SetButtonState INSTANCE = new ButtonState.SetButtonState();

        private SetButtonState() {
        }

        @Override
        public boolean getEnabled() {
            return false;
        }

        @Override
        @Composable
        public Painter getIcon(Composer composer, final int changed) {
            composer.startReplaceableGroup(-1478435889);
            final Painter resource = PainterResources_androidKt.painterResource(R.drawable.ic_star_desired_disabled, composer, 0);
            composer.endReplaceableGroup();
            return resource;
        }

        @Override
        public boolean getLoading() {
            return false;
        }

        @Override
        @Composable
        public String getText(Composer composer, final int changed) {
            composer.startReplaceableGroup(776481107);
            final String string = StringResources_androidKt.stringResource(R.string.desired_button_set_text, composer, 0);
            composer.endReplaceableGroup();
            return string;
        }
    }

    /**
     * Uses the same set label as SetButtonState, but this state is enabled and shows the enabled
     * star drawable.
     */
    final class SetEnabledButtonState implements ButtonState {

        public static final ButtonState.SetEnabledButtonState INSTANCE = new ButtonState.SetEnabledButtonState();

        public static final boolean enabled = true;

        private SetEnabledButtonState() {
        }

        @Override
        public boolean getEnabled() {
            return enabled;
        }

        @Override
        @Composable
        public Painter getIcon(Composer composer, final int changed) {
            composer.startReplaceableGroup(-99060151);
            final Painter resource = PainterResources_androidKt.painterResource(R.drawable.ic_star_desired_enabled, composer, 0);
            composer.endReplaceableGroup();
            return resource;
        }

        @Override
        public boolean getLoading() {
            return false;
        }

        @Override
        @Composable
        public String getText(Composer composer, final int changed) {
            composer.startReplaceableGroup(808134093);
            final String string = StringResources_androidKt.stringResource(R.string.desired_button_set_text, composer, 0);
            composer.endReplaceableGroup();
            return string;
        }
    }
}
