package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;

/** What the about-us unit takes from the dashboard: where it reports back, and the app locale. */
public interface AboutUsParentComponent {
    SharedEventFlow<MenuUnitsActions> aboutUsActions();

    LocaleProvider localeProvider();
}
