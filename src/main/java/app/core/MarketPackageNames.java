/*
 * Holds the Android package names of three app markets as constants. They are exposed both as
 * static fields and through getters on the singleton INSTANCE.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MarketPackageNames {
    public static final MarketPackageNames INSTANCE;
    public static final String CAFE_BAZAAR_PACKAGE_NAME;
    public static final String CHARKHUNEH_PACKAGE_NAME;
    public static final int $stable = 0;
    public static final String MYKET_PACKAGE_NAME;

    public final String getCAFE_BAZAAR_PACKAGE_NAME() {
        return CAFE_BAZAAR_PACKAGE_NAME;
    }

    static {
        // The fields are assigned in a static block rather than inline, so they are not
        // compile-time constants. Every read goes through the field at runtime.
        INSTANCE = new MarketPackageNames();
        CAFE_BAZAAR_PACKAGE_NAME = "com.farsitel.bazaar";
        MYKET_PACKAGE_NAME = "ir.mservices.market";
        CHARKHUNEH_PACKAGE_NAME = "net.jhoobin.jhub.charkhune";
    }
    public final String getCHARKHUNEH_PACKAGE_NAME() {
        return CHARKHUNEH_PACKAGE_NAME;
    }

    public final String getMYKET_PACKAGE_NAME() {
        return MYKET_PACKAGE_NAME;
    }

    private MarketPackageNames() {

    }
}
