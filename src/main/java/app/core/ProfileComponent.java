/*
 * Exposes three dependencies: key-value storage, the profile repository, and a shared flow of
 * performance-report actions.
 */
package app.core;

import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions;

public interface ProfileComponent {
    KeyValueStorage sharedPrefManager();

    ProfileRepository profileRepository();

    SharedEventFlow<PerformanceReportActions> profileActions();
}
