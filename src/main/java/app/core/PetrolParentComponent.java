package app.core;

import cab.snapp.driver.profile.units.petrol.api.PetrolActions;

/**
 * What the petrol child of the profile unit needs from its parent.
 */
public interface PetrolParentComponent {
    ProfileRepository profileRepository();

    SharedEventFlow<PetrolActions> userInformationPetrolActions();
}
