/*
 * Contract for an analytics backend that is configured and then given or cleared a user. The
 * nested helper calls configure only while isConfigured reports false.
 */
package app.core;

import cab.snapp.report.config.AnalyticsUser;

public interface AnalyticsConfigurator {

    void clearUser();

    void configure();

    void configureIfNotConfigureYet();

    boolean isConfigured();

    void setUser(AnalyticsUser p0);

    final class ConfigureHelper {
        public static void configureIfNotConfigureYet(AnalyticsConfigurator configurator) {
            if (!configurator.isConfigured()) {
                configurator.configure();
            }
        }
    }
}
