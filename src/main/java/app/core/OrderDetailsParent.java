package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;

/** What the order details unit takes from its parent (the in-ride unit's component). */
public interface OrderDetailsParent {
    /** The unit reports NAVIGATE_BACK and DETACHED here. */
    SharedEventFlow<MenuUnitsActions> orderDetailsActions();
}
