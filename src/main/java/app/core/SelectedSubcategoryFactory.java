/*
 * Factory with no inputs for the selected-subcategory flow. create() always returns the one shared
 * instance from InstanceHolder. get() goes through the static selectedSubcategory(), which calls
 * SupportHomeModule and throws a NullPointerException if that returns null.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Support unit: provides SupportHomeModule.selectedSubcategory() (a new flow on every get()).
 */
public final class SelectedSubcategoryFactory implements Factory<SharedEventFlow<SupportSubcategory>> {
  @Override
  public SharedEventFlow<SupportSubcategory> get() {
    return selectedSubcategory();
  }

  public static SelectedSubcategoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<SupportSubcategory> selectedSubcategory() {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.selectedSubcategory());
  }

  /**
   * The instance is built on first access to INSTANCE, the holder-class pattern.
   */
  public static final class InstanceHolder {
    public static final SelectedSubcategoryFactory INSTANCE = new SelectedSubcategoryFactory();

    private InstanceHolder() {
    }
  }
}
