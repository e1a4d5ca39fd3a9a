/*
 * Declares analytics setup operations: clear the user for chosen providers, or configure chosen
 * providers or all providers, with or without an AnalyticsUser.
 */
package app.core;

import cab.snapp.report.config.AnalyticsUser;
import cab.snapp.report.config.ReportConfigProviders;

public interface AnalyticsConfigurator2 {
    void clearUser(ReportConfigProviders... reportConfigProviders);

    void configure(AnalyticsUser analyticsUser, ReportConfigProviders... reportConfigProviders);

    void configure(ReportConfigProviders... reportConfigProviders);

    void configureAllProviders();

    void configureAllProviders(AnalyticsUser analyticsUser);
}
