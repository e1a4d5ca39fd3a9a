/*
 * Dagger factory for the support subcategory actions event flow, taken from the support home
 * module's provider method. The factory holds no state, so create always returns the one instance
 * from the lazily loaded holder class. Both get and the static method throw if the module returns
 * null.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportSubcategoryActionsFactory implements Factory<SharedEventFlow<SupportSubcategoryActions>> {
  @Override
  public SharedEventFlow<SupportSubcategoryActions> get() {
    return supportSubcategoryActions();
  }

  public static SupportSubcategoryActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<SupportSubcategoryActions> supportSubcategoryActions() {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportSubcategoryActions());
  }

  public static final class InstanceHolder {
    public static final SupportSubcategoryActionsFactory INSTANCE = new SupportSubcategoryActionsFactory();

    private InstanceHolder() {
    }
  }
}
