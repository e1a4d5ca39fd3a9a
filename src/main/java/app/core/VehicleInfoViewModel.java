/*
 * Data provider for vehicle-info editing that forwards fetch, observe, config, update and
 * image-upload calls to the injected ProfileRepository. It also creates cache-dir image files
 * exposed as FileProvider uris. updateVehicleInfo converts a form map of strings into an
 * EditVehicleInfoRequest, parsing numeric fields leniently. profileRepository must be injected or
 * set before any repository-backed call, since its getter throws when the field is null. context
 * must be set before getImageTempFile.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity;
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoRequest;
import cab.snapp.driver.models.dataAccessLayer.entities.PlateNumberRequest;
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VehicleInfoViewModel extends BaseDataProvider {
    public static final int $stable = 8;
    @Inject
    public ProfileRepository profileRepository;

    @Inject
    public VehicleInfoViewModel() {
    }

    /** The activity the car-specs screen runs in, set by its interactor; camera files go to its cache dir. */
    public android.content.Context context;

    /**
     * Creates the empty PNG a car-card capture is written to, in the cache dir (named fileName when
     * given), and returns its content uri. Throws when no context is set or the file cannot be made.
     */
    public final android.net.Uri getImageTempFile(cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture type, String fileName) throws java.io.IOException {
        if (context == null) {
            throw new IllegalStateException("No context to create the " + type + " file in");
        }
        // With a fileName the same cache path is reused on each call; without one, ImageFileUtils
        // chooses the file.
        File file = fileName != null ? new File(context.getCacheDir(), fileName) : ImageFileUtils.createTemporaryImagePngFile(context.getCacheDir());
        // An existing file counts as success and is not created again, so a reused name keeps its
        // old content.
        if (file == null || !(file.exists() || file.createNewFile())) {
            throw new java.io.IOException("Cannot create the " + type + " file");
        }
        // The authority must match a provider declared in the app manifest, or getUriForFile
        // throws IllegalArgumentException.
        return androidx.core.content.FileProvider.getUriForFile(context, "com.baly.bikerapp.fileProvider", file);
    }

    /**
     * These Continuation-taking wrappers are Kotlin suspend functions seen from Java; they return
     * the repository's result or its suspension marker unchanged.
     */
    public final Object fetchEditVehicleInfo(Continuation<? super EditVehicleInfoEntity> continuation) {
        return getProfileRepository().fetchEditVehicleInfo(continuation);
    }

    public final StateFlow<EditVehicleInfoEntity> getEditVehicleInfo() {
        return getProfileRepository().getEditVehicleInfo();
    }

    public final Object getProfileConfig(Continuation<? super StateFlow<ProfileConfigEntity>> continuation) {
        return getProfileRepository().getProfileConfig(continuation);
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run; the return null
     * after it is never reached.
     */
    public final ProfileRepository getProfileRepository() {
        ProfileRepository profileRepository = this.profileRepository;
        if (profileRepository != null) {
            return profileRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
        return null;
    }

    public final void setProfileRepository(ProfileRepository profileRepository) {
        // Kotlin parameter check: a null repository throws instead of being stored.
        Intrinsics.checkNotNullParameter(profileRepository, "<set-?>");
        this.profileRepository = profileRepository;
    }

    public final Object updateVehicleInfo(Map<String, String> map, Continuation<? super Unit> continuation) {
        ProfileRepository profileRepository = getProfileRepository();
        // The VIN is passed as the raw string, or null when the key is absent.
        String str = map.get("vehicle_vin");
        // Missing or non-numeric plate parts fall back to 0.
        String str2 = map.get("plate_part_a");
        Integer intOrNull = str2 != null ? StringsKt.toIntOrNull(str2) : null;
        Integer platePartA = Boxing.boxInt(intOrNull != null ? intOrNull.intValue() : 0);
        String str3 = map.get("plate_character");
        Integer intOrNull2 = str3 != null ? StringsKt.toIntOrNull(str3) : null;
        Integer plateCharacter = Boxing.boxInt(intOrNull2 != null ? intOrNull2.intValue() : 0);
        String str4 = map.get("plate_part_b");
        Integer intOrNull3 = str4 != null ? StringsKt.toIntOrNull(str4) : null;
        Integer platePartB = Boxing.boxInt(intOrNull3 != null ? intOrNull3.intValue() : 0);
        String str5 = map.get("plate_iran_id");
        Integer intOrNull4 = str5 != null ? StringsKt.toIntOrNull(str5) : null;
        Integer plateIranId = Boxing.boxInt(intOrNull4 != null ? intOrNull4.intValue() : 0);
        String str6 = map.get("plate_zone");
        // plate_zone becomes a primitive int, unlike the boxed plate parts above, but still falls
        // back to 0.
        Integer plateZoneOrNull = str6 != null ? StringsKt.toIntOrNull(str6) : null;
        int plateZone = plateZoneOrNull != null ? plateZoneOrNull.intValue() : 0;
        PlateNumberRequest plateNumberRequest = new PlateNumberRequest(platePartA, plateCharacter, platePartB, plateIranId, plateZone);
        String str7 = map.get("vehicle_color");
        // Color, model, fuel type and production year stay null when missing or non-numeric. For
        // example, vehicle_model "12a" gives null, while plate_part_a "12a" gives 0.
        Integer intOrNull5 = str7 != null ? StringsKt.toIntOrNull(str7) : null;
        String str8 = map.get("vehicle_model");
        Integer intOrNull6 = str8 != null ? StringsKt.toIntOrNull(str8) : null;
        String str9 = map.get("vehicle_fuel_type");
        Integer intOrNull7 = str9 != null ? StringsKt.toIntOrNull(str9) : null;
        String str10 = map.get("vehicle_production_year");
        Object updateVehicleInfo = profileRepository.updateVehicleInfo(new EditVehicleInfoRequest(str, plateNumberRequest, intOrNull5, intOrNull6, intOrNull7, str10 != null ? StringsKt.toIntOrNull(str10) : null), continuation);
        // If the repository suspended, the marker is returned so the caller resumes later;
        // otherwise the repository's result is dropped and Unit returned.
        return updateVehicleInfo == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? updateVehicleInfo : Unit.INSTANCE;
    }

    /**
     * Both arguments go unchanged to uploadVehicleImage, whose BaseResponse is returned as is.
     */
    public final Object uploadImage(String str, File file, Continuation<? super BaseResponse> continuation) {
        return getProfileRepository().uploadVehicleImage(str, file, continuation);
    }
}
