/*
 * Wraps ProfileRepository for reading the profile and its config and for sending a petrol-profile
 * update, following Kotlin coroutine calling conventions. The repository is field-injected after
 * construction and read through a getter that throws while it is unset. updateDriverProfilePetrol
 * turns a string map into a LicenseInfo plus vehicle and insurance fields and forwards the
 * request.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.LicenseInfo;
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity;
import cab.snapp.driver.models.dataAccessLayer.entities.UpdateProfilePetrolRequest;
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ProfileInteractor extends BaseDataProvider {

    public static final int $stable = 8;

    @Inject
    public ProfileRepository profileRepository;

    /**
     * The constructor is empty; profileRepository must be injected before any other method is
     * called, or getProfileRepository throws.
     */
    @Inject
    public ProfileInteractor() {
    }

    public final ProfileEntity getProfile() {
        return getProfileRepository().getProfileEntity();
    }

    /**
     * The Continuation parameter makes this a suspend call, so the Object result is either
     * COROUTINE_SUSPENDED or the StateFlow itself.
     */
    public final Object getProfileConfig(Continuation<
            ? super StateFlow<ProfileConfigEntity>> $completion) {
        return getProfileRepository().getProfileConfig($completion);
    }

    public final ProfileRepository getProfileRepository() {
        final ProfileRepository profileRepository = this.profileRepository;
        if (profileRepository != null) {
            return profileRepository;
        } else {
            // This call always throws, so the return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
            return null;
        }
    }

    public final void setProfileRepository(ProfileRepository profileRepository) {
        // Null is rejected here, so the field holds null only before injection.
        Intrinsics.checkNotNullParameter(profileRepository, "<set-?>");
        this.profileRepository = profileRepository;
    }

    public final Object updateDriverProfilePetrol(
            HashMap<String, String> hashMap, Continuation<? super Unit> $completion) {
        Object result = this.getProfileRepository();
        // Any missing key yields null for that field rather than an error.
        String licenseNumber = hashMap.get("driving_license_number");
        String drivingType = hashMap.get("driving_type");
        // A present value must be an integer string: "3" becomes 3, while "B" throws
        // NumberFormatException before the repository is called.
        Integer drivingTypeValue = drivingType != null ? Boxing.boxInt(Integer.parseInt(drivingType)) : null;
        String drivingTypeName = hashMap.get("driving_type_name");
        String drivingValidity = hashMap.get("driving_validity");
        // Validity follows the same rule as driving type.
        Integer drivingValidityValue = drivingValidity != null ? Boxing.boxInt(Integer.parseInt(drivingValidity)) : null;
        String issueDate = hashMap.get("driving_issue_date");
        LicenseInfo licenseInfo = new LicenseInfo(licenseNumber, drivingTypeValue, drivingTypeName, drivingValidityValue, issueDate);
        String vehicleSerialNumber = hashMap.get("vehicle_serial_number");
        String insuranceCode = hashMap.get("insurance_code");
        String insuranceDate = hashMap.get("insurance_date");
        UpdateProfilePetrolRequest request = new UpdateProfilePetrolRequest(licenseInfo, vehicleSerialNumber, insuranceCode, insuranceDate);
        result = ((ProfileRepository) result).updateDriverProfilePetrol(request, $completion);
        // If the repository suspended, the marker is passed up so the caller resumes later;
        // otherwise its result is dropped and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
