/*
 * Builds an EditVehicleInfoDataProvider for injection: get creates a new instance with the
 * no-argument constructor, then sets its profile repository through the members injector, so each
 * call returns a separate injected object.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileFactory implements Factory<EditVehicleInfoDataProvider> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileFactory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public EditVehicleInfoDataProvider get() {
    EditVehicleInfoDataProvider instance = newInstance();
    EditProfileMembersInjector.injectProfileRepository(
        instance, profileRepositoryProvider.get());
    return instance;
  }

  public static ProfileFactory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileFactory(profileRepositoryProvider);
  }

  /**
   * An object from newInstance alone has no repository set yet.
   */
  public static EditVehicleInfoDataProvider newInstance() {
    return new EditVehicleInfoDataProvider();
  }
}
