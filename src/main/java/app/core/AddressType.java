/*
 * Models the two kinds of rows in an address list, a start point (Source) and a stop
 * (Destination). The base type exposes each row's text, icon, theme, optional action and optional
 * custom composable content. Callers build a Source or a Destination, then read the title and icon
 * inside composition, where each getter opens and closes its own replaceable group. The plain
 * fields can be read anywhere. Icons are resolved theme first, then the stored painter, so a
 * non-null theme icon wins over the per-item one.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.galdeto.compose_uikit.R;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public abstract class AddressType {
    public static final int $stable = 0;

    /**
     * Base default of no action label. Both subclasses override this with their stored
     * actionTitle, which may itself be null.
     */
    public String getActionTitle() {
        return null;
    }

    /**
     * Needs a Composer, so it can only be read during composition. Implementations must leave the
     * composer's group stack balanced.
     */
    @Composable
    public abstract String getTitle(Composer $composer, int $changed);

    /**
     * Also composition-only. Each subclass resolves the painter through a fallback chain rather
     * than returning a single field.
     */
    @Composable
    public abstract Painter getIcon(Composer $composer, int $changed);

    public abstract AddressTheme getAddressTheme();

    public abstract String getAddress();

    /**
     * Optional composable content for the row, typed over the item, a Modifier, the Composer and
     * an Integer. Both subclasses may return null here.
     */
    public abstract LazyItemContent<AddressType, Modifier, Composer, Integer, Unit> getCustomAddress();

    /**
     * Base default of no click handler. Subclasses return their stored onAction, which is null
     * when none was given.
     */
    public Function0<Unit> getOnAction() {
        return null;
    }

    /**
     * Private, so instances are built only through the marker constructor below, which the nested
     * subclasses call with null.
     */
    private AddressType() {
    }

    public /* synthetic */ AddressType(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Source extends AddressType {
        public static final int $stable = 8;
        public final String address;
        public final String actionTitle;
        public final Function0<Unit> onAction;
        public final String title;
        public final Painter destinationIcon;
        public final AddressTheme addressTheme;
        public final LazyItemContent<AddressType, Modifier, Composer, Integer, Unit> customAddress;

        // Default-argument constructor: each set bit in mask selects the default for that parameter
        public /* synthetic */ Source(String address, String actionTitle, Function0 onAction, String title, Painter destinationIcon, AddressTheme addressTheme, LazyItemContent customAddress, int mask, DefaultConstructorMarker constructor_marker) {
            // Example: mask 34 (2 + 32) sets actionTitle to null and uses
            // DefaultAddressTheme.INSTANCE for the theme. Address, onAction, title,
            // destinationIcon and customAddress are kept as passed. Bit 1 is never tested because
            // address has no default.
            this(address, (mask & 2) != 0 ? null : actionTitle, (mask & 4) != 0 ? null : onAction, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : destinationIcon, (mask & 32) != 0 ? DefaultAddressTheme.INSTANCE : addressTheme, (mask & 64) != 0 ? null : customAddress);
        }

        @Override
        public String getActionTitle() {
            return this.actionTitle;
        }

        public Source(String address, String actionTitle, Function0<Unit> onAction, String title, Painter destinationIcon, AddressTheme addressTheme, LazyItemContent<? super AddressType, ? super Modifier, ? super Composer, ? super Integer, Unit> lazyItemContent) {
            super(null);
            // Both checks throw NullPointerException naming the parameter before any field is set,
            // so a Source never holds a null address or theme.
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(addressTheme, "addressTheme");
            this.address = address;
            this.actionTitle = actionTitle;
            this.onAction = onAction;
            this.title = title;
            this.destinationIcon = destinationIcon;
            this.addressTheme = addressTheme;
            // Unchecked cast, legal because of erasure. It narrows the wildcard parameter to the
            // exact type that getCustomAddress returns.
            this.customAddress = (LazyItemContent<AddressType, Modifier, Composer, Integer, Unit>) lazyItemContent;
        }

        @Override
        @Composable
        public String getTitle(Composer $composer, int $changed) {
            // The group opens before the optional trace and closes after it, so start and end stay
            // paired on the single return path. The trace calls run only while a trace is active.
            $composer.startReplaceableGroup(-1416229591);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1416229591, $changed, -1, "app.galdeto.compose_uikit.driver.multi_destination.models.AddressType.Source.<get-title> (AddressType.kt:32)");
            }
            String str = this.title;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return str;
        }

        @Override
        @Composable
        public Painter getIcon(Composer $composer, int $changed) {
            $composer.startReplaceableGroup(-1757118341);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1757118341, $changed, -1, "app.galdeto.compose_uikit.driver.multi_destination.models.AddressType.Source.<get-icon> (AddressType.kt:34)");
            }
            // Three-step fallback: the theme icon, then the item's destinationIcon, then the
            // bundled bg_origin drawable, so a painter is produced even when the theme and the
            // item both lack one. The theme is read through getAddressTheme, not the field.
            Painter painterRes = getAddressTheme().getIconPainter($composer, 0);
            if (painterRes == null) {
                painterRes = this.destinationIcon;
            }
            if (painterRes == null) {
                painterRes = PainterResources_androidKt.painterResource(R.drawable.bg_origin, $composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return painterRes;
        }

        @Override
        public AddressTheme getAddressTheme() {
            return this.addressTheme;
        }

        @Override
        public String getAddress() {
            return this.address;
        }

        @Override
        public LazyItemContent<AddressType, Modifier, Composer, Integer, Unit> getCustomAddress() {
            return this.customAddress;
        }

        @Override
        public Function0<Unit> getOnAction() {
            return this.onAction;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Destination extends AddressType {
        public static final int $stable = 8;
        public final String address;
        public final String actionTitle;
        public final Function0<Unit> onAction;
        public final String title;
        public final Painter destinationIcon;
        public final AddressTheme addressTheme;
        public final Integer index;
        public final LazyItemContent<AddressType, Modifier, Composer, Integer, Unit> customAddress;

        // Default-argument constructor: each set bit in mask selects the default for that parameter
        public /* synthetic */ Destination(String address, String actionTitle, Function0 onAction, String title, Painter destinationIcon, AddressTheme addressTheme, Integer index, LazyItemContent customAddress, int mask, DefaultConstructorMarker constructor_marker) {
            // destinationIcon is passed through unconditionally because it has no default, so bit
            // 16 is not tested. Example: mask 192 (64 + 128) nulls index and customAddress and
            // keeps the rest as passed.
            this(address, (mask & 2) != 0 ? null : actionTitle, (mask & 4) != 0 ? null : onAction, (mask & 8) != 0 ? null : title, destinationIcon, (mask & 32) != 0 ? DefaultAddressTheme.INSTANCE : addressTheme, (mask & 64) != 0 ? null : index, (mask & 128) != 0 ? null : customAddress);
        }

        @Override
        public String getActionTitle() {
            return this.actionTitle;
        }

        public Destination(String address, String actionTitle, Function0<Unit> onAction, String title, Painter destinationIcon, AddressTheme addressTheme, Integer num, LazyItemContent<? super AddressType, ? super Modifier, ? super Composer, ? super Integer, Unit> lazyItemContent) {
            super(null);
            Intrinsics.checkNotNullParameter(address, "address");
            // Unlike Source, a null destinationIcon fails here, which is what lets getIcon stop
            // after two steps.
            Intrinsics.checkNotNullParameter(destinationIcon, "destinationIcon");
            Intrinsics.checkNotNullParameter(addressTheme, "addressTheme");
            this.address = address;
            this.actionTitle = actionTitle;
            this.onAction = onAction;
            this.title = title;
            this.destinationIcon = destinationIcon;
            this.addressTheme = addressTheme;
            this.index = num;
            this.customAddress = (LazyItemContent<AddressType, Modifier, Composer, Integer, Unit>) lazyItemContent;
        }

        @Override
        @Composable
        public String getTitle(Composer $composer, int $changed) {
            $composer.startReplaceableGroup(-611275680);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-611275680, $changed, -1, "app.galdeto.compose_uikit.driver.multi_destination.models.AddressType.Destination.<get-title> (AddressType.kt:48)");
            }
            String str = this.title;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return str;
        }

        @Override
        @Composable
        public Painter getIcon(Composer $composer, int $changed) {
            $composer.startReplaceableGroup(-706773938);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-706773938, $changed, -1, "app.galdeto.compose_uikit.driver.multi_destination.models.AddressType.Destination.<get-icon> (AddressType.kt:50)");
            }
            // A non-null theme icon wins. Otherwise the stored destinationIcon is used, which the
            // constructor guarantees is non-null, so the result is not null.
            Painter painterRes = getAddressTheme().getIconPainter($composer, 0);
            if (painterRes == null) {
                painterRes = this.destinationIcon;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return painterRes;
        }

        @Override
        public String getAddress() {
            return this.address;
        }

        @Override
        public AddressTheme getAddressTheme() {
            return this.addressTheme;
        }

        /**
         * Nullable position of this stop. It is null when the caller gave none or when bit 64 was
         * set in the default-argument constructor.
         */
        public final Integer getIndex() {
            return this.index;
        }

        @Override
        public LazyItemContent<AddressType, Modifier, Composer, Integer, Unit> getCustomAddress() {
            return this.customAddress;
        }

        @Override
        public Function0<Unit> getOnAction() {
            return this.onAction;
        }
    }
}
