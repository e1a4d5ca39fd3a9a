/*
 * Models the entries of a menu dialog: the abstract base stores a title string resource, an icon
 * drawable resource and a MenuItemId, and the two subclasses give a header form and a row form
 * with an optional badge. Each subclass passes its arguments to the base constructor and also
 * keeps its own copies, so base and subclass getters return the same values.
 */
package app.core;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.views.menu.MenuItemId;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public abstract class MenuDialogItem {
    public static final int $stable = 0;

    public final int titleRes;
    public final int iconRes;
    public final MenuItemId menuId;

    /**
     * The DefaultConstructorMarker argument is not used; subclasses pass null for it.
     */
    public MenuDialogItem(int titleRes, int iconRes, MenuItemId menuId, DefaultConstructorMarker marker) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.menuId = menuId;
    }

    public final int getIcon() {
        return iconRes;
    }

    public final MenuItemId getId() {
        return menuId;
    }

    public final int getTitle() {
        return titleRes;
    }

    @StabilityInferred(parameters = 1)
    public static final class HeaderMenuItem extends MenuDialogItem {
        public static final int $stable = 0;
        /**
         * These fields repeat the base values so that the header-specific getters read them
         * directly.
         */
        public final int headerTitleRes;
        public final int headerIconRes;
        public final MenuItemId menuId;

        public HeaderMenuItem(@StringRes int headerTitleRes, @DrawableRes int headerIconRes, MenuItemId menuId) {
            super(headerTitleRes, headerIconRes, menuId, null);
            // A null menuId makes checkNotNullParameter throw, so no HeaderMenuItem is built with
            // a null id.
            Intrinsics.checkNotNullParameter(menuId, "menuId");
            this.headerTitleRes = headerTitleRes;
            this.headerIconRes = headerIconRes;
            this.menuId = menuId;
        }

        public final int getHeaderIcon() {
            return this.headerIconRes;
        }

        public final int getHeaderTitle() {
            return this.headerTitleRes;
        }

        public final MenuItemId getMenuId() {
            return this.menuId;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class RowMenuItem extends MenuDialogItem {
        public static final int $stable = 0;
        public final int rowTitleRes;
        public final int rowIconRes;
        public final MenuItemId menuId;
        /**
         * Boxed Boolean that may be null through the main constructor; only the defaulting
         * constructor substitutes FALSE.
         */
        public final Boolean badge;

        public RowMenuItem(@StringRes int rowTitleRes, @DrawableRes int rowIconRes, MenuItemId menuId, Boolean badge) {
            super(rowTitleRes, rowIconRes, menuId, null);
            // A null menuId makes construction throw here.
            Intrinsics.checkNotNullParameter(menuId, "menuId");
            this.rowTitleRes = rowTitleRes;
            this.rowIconRes = rowIconRes;
            this.menuId = menuId;
            this.badge = badge;
        }

        // Bit 8 of the mask marks the badge argument as omitted.
        public RowMenuItem(int rowTitleRes, int rowIconRes, MenuItemId menuId, Boolean badge, int mask, DefaultConstructorMarker marker) {
            // For example, mask 8 turns any passed badge into Boolean.FALSE, while mask 0 keeps
            // the passed badge, even null.
            this(rowTitleRes, rowIconRes, menuId, (mask & 8) != 0 ? Boolean.FALSE : badge);
        }

        public final Boolean getBadge() {
            return this.badge;
        }

        public final MenuItemId getMenuId() {
            return this.menuId;
        }

        public final int getRowIcon() {
            return this.rowIconRes;
        }

        public final int getRowTitle() {
            return this.rowTitleRes;
        }
    }
}
