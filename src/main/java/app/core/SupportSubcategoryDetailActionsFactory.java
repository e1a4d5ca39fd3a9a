/*
 * A Dagger factory with no inputs that supplies the SupportSubcategoryDetailActions event flow by
 * calling SupportHomeModule.supportSubcategoryDetailActions on each get(). A null result from the
 * module raises a NullPointerException.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportSubcategoryDetailActionsFactory implements Factory<SharedEventFlow<SupportSubcategoryDetailActions>> {
  public static SupportSubcategoryDetailActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions(
      ) {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportSubcategoryDetailActions());
  }

  @Override
  public SharedEventFlow<SupportSubcategoryDetailActions> get() {
    return supportSubcategoryDetailActions();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first used, and create always
   * returns that one factory.
   */
  public static final class InstanceHolder {
    public static final SupportSubcategoryDetailActionsFactory INSTANCE = new SupportSubcategoryDetailActionsFactory();

    private InstanceHolder() {}
  }
}
