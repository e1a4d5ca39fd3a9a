/*
 * Services a menu unit draws from its parent component: config, notification and profile sources,
 * and the menu actions flow.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;

public interface MenuDependencies {

    ConfigManagerApi configManagerApi();

    NotificationRepository notificationRepository();

    ProfileRepository profileRepository();

    SharedEventFlow<MenuUnitsActions> messagesAction();
}
