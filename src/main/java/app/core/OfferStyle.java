/*
 * Describes the colors and icon of an offer badge, read from Android resources during composition.
 * Three stateless singletons implement it. The default style uses a yellow background, the
 * desired-offer icon and a gray08 title. The intercity style uses the intercity color, the
 * intercity icon and a white title. The transparent style has a transparent background, no icon
 * and a gray06 title. Each getter wraps its lookup in a replaceable group with a fixed key and
 * passes 0 as the changed mask to the resource call.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import cab.snapp.driver.common.R;

public interface OfferStyle {

    @Composable
    public abstract long getBackgroundColor(Composer composer, int changed);

    @Composable
    public abstract Painter getIconPainter(Composer composer, int changed);

    @Composable
    public abstract long getTitleColor(Composer composer, int changed);

    @StabilityInferred(parameters = 1)
    public static final class DefaultOfferStyle implements OfferStyle {
        public static final int $stable = 0;
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        public static final app.core.OfferStyle.DefaultOfferStyle INSTANCE = new app.core.OfferStyle.DefaultOfferStyle();

        private DefaultOfferStyle() {
        }

        @Override
        @Composable
        public long getBackgroundColor( Composer $composer, int $changed) {
            // The start and end calls must stay paired around the lookup; leaving a group open
            // would unbalance the composer's group structure.
            $composer.startReplaceableGroup(2007787735);
            // colorResource resolves the color resource to the packed long that this getter
            // returns.
            long colorResource = ColorResources_androidKt.colorResource(R.color.yellow, $composer, 0);
            $composer.endReplaceableGroup();
            return colorResource;
        }

        @Override
        @Composable
        public Painter getIconPainter( Composer $composer, int $changed) {
            $composer.startReplaceableGroup(-906468619);
            // painterResource loads the drawable as a Painter within the current composition.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_desired_offer, $composer, 0);
            $composer.endReplaceableGroup();
            return painter;
        }

        @Override
        @Composable
        public long getTitleColor( Composer $composer, int $changed) {
            $composer.startReplaceableGroup(1729454517);
            long colorResource = ColorResources_androidKt.colorResource(R.color.gray08, $composer, 0);
            $composer.endReplaceableGroup();
            return colorResource;
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class IntercityOfferStyle implements OfferStyle {
        public static final int $stable = 0;
        /**
         * Same singleton pattern as the default style; it holds no state.
         */
        public static final app.core.OfferStyle.IntercityOfferStyle INSTANCE = new app.core.OfferStyle.IntercityOfferStyle();

        private IntercityOfferStyle() {
        }

        @Override
        @Composable
        public long getBackgroundColor( Composer $composer, int $changed) {
            $composer.startReplaceableGroup(996043594);
            long colorResource = ColorResources_androidKt.colorResource(R.color.intercity, $composer, 0);
            $composer.endReplaceableGroup();
            return colorResource;
        }

        @Override
        @Composable
        public Painter getIconPainter( Composer $composer, int $changed) {
            $composer.startReplaceableGroup(714364392);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_intercity_offer, $composer, 0);
            $composer.endReplaceableGroup();
            return painter;
        }

        @Override
        @Composable
        public long getTitleColor( Composer $composer, int $changed) {
            $composer.startReplaceableGroup(-194206552);
            // The title is white here, against the intercity background color.
            long colorResource = ColorResources_androidKt.colorResource(R.color.white, $composer, 0);
            $composer.endReplaceableGroup();
            return colorResource;
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class TransparentOfferStyle implements OfferStyle {
        public static final int $stable = 0;
        /**
         * Same singleton pattern as the other two styles.
         */
        public static final app.core.OfferStyle.TransparentOfferStyle INSTANCE = new app.core.OfferStyle.TransparentOfferStyle();

        private TransparentOfferStyle() {
        }

        @Override
        @Composable
        public long getBackgroundColor( Composer $composer, int $changed) {
            $composer.startReplaceableGroup(863380176);
            long colorResource = ColorResources_androidKt.colorResource(R.color.transparent, $composer, 0);
            $composer.endReplaceableGroup();
            return colorResource;
        }

        @Override
        @Composable
        public Painter getIconPainter( Composer $composer, int $changed) {
            // The group is opened and closed with nothing read inside it. getIconPainter returns
            // null for this style, so callers must handle a missing icon.
            $composer.startReplaceableGroup(215182578);
            $composer.endReplaceableGroup();
            return null;
        }

        @Override
        @Composable
        public long getTitleColor( Composer $composer, int $changed) {
            $composer.startReplaceableGroup(1824233010);
            // The title uses gray06, unlike the gray08 of the default style.
            long colorResource = ColorResources_androidKt.colorResource(R.color.gray06, $composer, 0);
            $composer.endReplaceableGroup();
            return colorResource;
        }
    }
}
