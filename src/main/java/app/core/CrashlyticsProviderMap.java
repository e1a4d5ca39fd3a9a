/*
 * Lookup table from each CrashlyticsProviders constant's ordinal to a case number for switch
 * statements: Firebase maps to 1 and AppMetrica to 2, and any other constant stays 0.
 */
package app.core;

import cab.snapp.report.crashlytics.CrashlyticsProviders;

public final class CrashlyticsProviderMap {
    public static final int[] $EnumSwitchMapping$0 = new int[CrashlyticsProviders.values().length];

    static {
        $EnumSwitchMapping$0[CrashlyticsProviders.Firebase.ordinal()] = 1;
        $EnumSwitchMapping$0[CrashlyticsProviders.AppMetrica.ordinal()] = 2;
    }
}
