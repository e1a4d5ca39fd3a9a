package app.core;

import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions;

/**
 * Provider for SupportSubcategoryActions.
 * Provides SharedEventFlow for support subcategory action events.
 */
public final class SupportSubcategoryActionsProvider implements Factory<SharedEventFlow<SupportSubcategoryActions>> {
    /**
     * Holds the single instance, which is created when InstanceHolder is first loaded.
     */
    public static final class InstanceHolder {
        public static final SupportSubcategoryActionsProvider instance =
                new SupportSubcategoryActionsProvider();

        private InstanceHolder() {}
    }

    /**
     * Returns the shared SupportSubcategoryActionsProvider instance.
     * @return The shared SupportSubcategoryActionsProvider instance
     */
    public static SupportSubcategoryActionsProvider create() {
        return InstanceHolder.instance;
    }

    /**
     * Provides SharedEventFlow of SupportSubcategoryActions.
     * @return SharedEventFlow for support subcategory action events
     */
    public static SharedEventFlow<SupportSubcategoryActions> supportSubcategoryActions() {
        // Throws if the module method returns null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(SupportProvidersModule.supportSubcategoryActions());
    }

    @Override
    public SharedEventFlow<SupportSubcategoryActions> get() {
        // Every call goes back to the module method; whether the same flow comes back depends on
        // SupportProvidersModule.
        return supportSubcategoryActions();
    }
}
