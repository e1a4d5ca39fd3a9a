/*
 * Builds the menu entries. Six fixed items are created once as static fields and shared, and the
 * companion's getMenuListWithConfig picks one of four layouts from the two enable flags in a
 * MenuConfigEntity. The car-fix and insurance rows are built fresh on each call because they carry
 * the config's nullable flag values. Every layout starts with ride history, profile and financial
 * and ends with settings then about us.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.R;
import cab.snapp.driver.views.menu.MenuItemId;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 1
)
public final class MenuItems {
    public static final int $stable = 0;
    public static final MenuCompanion Companion = new MenuCompanion(null);
    public static final MenuDialogItem.HeaderMenuItem rideHistoryItem = new MenuDialogItem.HeaderMenuItem(R.string.menu_ride_history, R.drawable.ic_history_24dp, MenuItemId.RIDE_HISTORY);
    public static final MenuDialogItem.HeaderMenuItem profileItem = new MenuDialogItem.HeaderMenuItem(R.string.menu_profile, R.drawable.ic_user_info_24dp, MenuItemId.PROFILE);
    public static final MenuDialogItem.HeaderMenuItem financialItem = new MenuDialogItem.HeaderMenuItem(R.string.dashboard_financial_button_text, R.drawable.ic_financial_24dp, MenuItemId.FINANCIAL);
    // The trailing "null, 8, null" leaves the optional fourth argument at its default.
    public static final MenuDialogItem.RowMenuItem aboutUsItem = new MenuDialogItem.RowMenuItem(R.string.menu_about_us, R.drawable.ic_about_us_24dp, MenuItemId.ABOUT_US, null, 8, null);
    public static final MenuDialogItem.RowMenuItem settingsItem = new MenuDialogItem.RowMenuItem(R.string.menu_app_settings, R.drawable.ic_settings_primary_24dp, MenuItemId.SETTINGS, null, 8, null);
    public static final MenuDialogItem.RowMenuItem shiftItem = new MenuDialogItem.RowMenuItem(R.string.menu_shift, R.drawable.ic_shift, MenuItemId.SHIFT, null, 8, null);

    public MenuItems() {
    }

    public static final class MenuCompanion {
        private MenuCompanion() {
        }

        public MenuCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Throws at once if menuConfig is null, before any item is built.
         */
        public final MenuDialogItem[] getMenuListWithConfig(MenuConfigEntity menuConfig) {
            Intrinsics.checkNotNullParameter(menuConfig, "menuConfig");
            // component1 to component4 read the config's four values in declaration order; the two
            // Boolean flags may be null and are passed unchanged into their rows.
            boolean carFixEnabled = menuConfig.component1();
            Boolean carFixFlag = menuConfig.component2();
            boolean insuranceEnabled = menuConfig.component3();
            Boolean insuranceFlag = menuConfig.component4();
            MenuDialogItem[] menuItems;
            // Example: car fix on and insurance off gives six items with car fix in the middle
            // slot; both on gives seven items, with car fix before insurance.
            if (carFixEnabled && insuranceEnabled) {
                menuItems = new MenuDialogItem[]{MenuItems.rideHistoryItem, MenuItems.profileItem, MenuItems.financialItem,
                        new MenuDialogItem.RowMenuItem(R.string.menu_car_fix, R.drawable.ic_car_fix_24dp, MenuItemId.CAR_FIX, carFixFlag),
                        new MenuDialogItem.RowMenuItem(R.string.menu_car_insurance, R.drawable.ic_insurance_24dp, MenuItemId.CAR_INSURANCE,
                                insuranceFlag), MenuItems.settingsItem, MenuItems.aboutUsItem};
            } else if (carFixEnabled && !insuranceEnabled) {
                menuItems = new MenuDialogItem[]{MenuItems.rideHistoryItem, MenuItems.profileItem, MenuItems.financialItem,
                        new MenuDialogItem.RowMenuItem(R.string.menu_car_fix, R.drawable.ic_car_fix_24dp, MenuItemId.CAR_FIX, carFixFlag),
                        MenuItems.settingsItem, MenuItems.aboutUsItem};
            } else if (!carFixEnabled && insuranceEnabled) {
                menuItems = new MenuDialogItem[]{MenuItems.rideHistoryItem, MenuItems.profileItem, MenuItems.financialItem,
                        new MenuDialogItem.RowMenuItem(R.string.menu_car_insurance, R.drawable.ic_insurance_24dp, MenuItemId.CAR_INSURANCE,
                                insuranceFlag), MenuItems.settingsItem, MenuItems.aboutUsItem};
            } else {
                // With neither feature enabled the shift row takes the middle slot, giving six
                // entries; shift appears only in this case.
                menuItems = new MenuDialogItem[]{MenuItems.rideHistoryItem, MenuItems.profileItem, MenuItems.financialItem,
                        MenuItems.shiftItem, MenuItems.settingsItem, MenuItems.aboutUsItem};
            }
            return menuItems;
        }
    }
}
