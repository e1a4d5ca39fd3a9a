package app.core;

import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions;

/** What the vehicle-info unit needs from its parent (the profile-edit component). */
public interface VehicleActions {
    ProfileRepository profileRepository();

    SharedEventFlow<EditVehicleInfoActions> editVehicleInfoActions();
}
