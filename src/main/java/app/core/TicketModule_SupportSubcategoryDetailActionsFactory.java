package app.core;

import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The subcategory detail's action flow, owned by the support subcategory unit.
 */
public final class TicketModule_SupportSubcategoryDetailActionsFactory implements Factory<SharedEventFlow<SupportSubcategoryDetailActions>> {
    @Override
    public SharedEventFlow<SupportSubcategoryDetailActions> get() {
        return supportSubcategoryDetailActions();
    }

    public static TicketModule_SupportSubcategoryDetailActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions() {
        return Preconditions.checkNotNullFromProvides(SupportSubcategoryModule.supportSubcategoryDetailActions());
    }

    public static final class InstanceHolder {
        public static final TicketModule_SupportSubcategoryDetailActionsFactory INSTANCE = new TicketModule_SupportSubcategoryDetailActionsFactory();

        private InstanceHolder() {
        }
    }
}
