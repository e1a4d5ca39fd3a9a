package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.profile.units.edit.api.ProfileEditActions;
import cab.snapp.driver.profile.units.petrol.api.PetrolActions;

/**
 * Static field setters the profile component uses to fill a UserInformationInteractor.
 */
public final class UserInformationInteractorMembersInjector {
  private UserInformationInteractorMembersInjector() {
  }

  public static void injectUserInformationActions(UserInformationInteractor instance, SharedEventFlow<MenuUnitsActions> userInformationActions) {
    instance.userInformationActions = userInformationActions;
  }

  public static void injectPetrolActions(UserInformationInteractor instance, SharedEventFlow<PetrolActions> petrolActions) {
    instance.petrolActions = petrolActions;
  }

  public static void injectProfileEditActions(UserInformationInteractor instance, SharedEventFlow<ProfileEditActions> profileEditActions) {
    instance.profileEditActions = profileEditActions;
  }

  public static void injectUiState(UserInformationInteractor instance, StateStore<ProfileState, UserInformationEvent> uiState) {
    instance.uiState = uiState;
  }
}
