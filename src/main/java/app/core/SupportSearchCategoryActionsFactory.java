/*
 * Dagger factory for a SharedEventFlow of SupportSearchCategoryListActions, the action type that
 * SupportSearchActionsCollector handles to detach the list on NAVIGATE_BACK. It has no inputs, so
 * create() returns the single instance held by InstanceHolder.
 */
package app.core;

import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Support unit: provides SupportHomeModule.supportSearchCategoryListActions() (a new flow on every get()).
 */
public final class SupportSearchCategoryActionsFactory implements Factory<SharedEventFlow<SupportSearchCategoryListActions>> {
  @Override
  public SharedEventFlow<SupportSearchCategoryListActions> get() {
    return supportSearchCategoryListActions();
  }

  public static SupportSearchCategoryActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Being static, it can be called without the factory. It delegates to SupportHomeModule and
   * throws if the result is null.
   */
  public static SharedEventFlow<SupportSearchCategoryListActions> supportSearchCategoryListActions() {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportSearchCategoryListActions());
  }

  public static final class InstanceHolder {
    public static final SupportSearchCategoryActionsFactory INSTANCE = new SupportSearchCategoryActionsFactory();

    private InstanceHolder() {
    }
  }
}
