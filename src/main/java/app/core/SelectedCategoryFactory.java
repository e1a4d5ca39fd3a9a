/*
 * Dagger factory with no inputs. create() always returns the one instance held by InstanceHolder.
 * get() calls the static selectedCategory(), which asks SupportHomeModule and throws a
 * NullPointerException if it returns null.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Support unit: provides SupportHomeModule.selectedCategory() (a new flow on every get()).
 */
public final class SelectedCategoryFactory implements Factory<SharedEventFlow<SupportCategory>> {
  @Override
  public SharedEventFlow<SupportCategory> get() {
    return selectedCategory();
  }

  public static SelectedCategoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<SupportCategory> selectedCategory() {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.selectedCategory());
  }

  /**
   * Nested holder class, so the single instance is built only when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SelectedCategoryFactory INSTANCE = new SelectedCategoryFactory();

    private InstanceHolder() {
    }
  }
}
