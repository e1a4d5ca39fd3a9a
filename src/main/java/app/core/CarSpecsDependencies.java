package app.core;

import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions;

/** What the car-specs unit needs from its parent (the vehicle-info component). */
public interface CarSpecsDependencies {
    SharedEventFlow<EditCarSpecsActions> editCarSpecsActions();

    ProfileRepository profileRepository();
}
