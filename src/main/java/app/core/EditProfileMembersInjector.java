/*
 * Dagger members injector that sets the profileRepository field of an EditVehicleInfoDataProvider,
 * taking a value from the provider on every injectMembers call.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileMembersInjector implements MembersInjector<EditVehicleInfoDataProvider> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public EditProfileMembersInjector(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<EditVehicleInfoDataProvider> create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new EditProfileMembersInjector(profileRepositoryProvider);
  }

  @Override
  public void injectMembers(EditVehicleInfoDataProvider instance) {
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  public static void injectProfileRepository(EditVehicleInfoDataProvider instance,
      ProfileRepository profileRepository) {
    // Writes the field directly, so the field must stay non-private and injection must happen
    // before the instance reads it.
    instance.profileRepository = profileRepository;
  }
}
