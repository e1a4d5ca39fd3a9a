/*
 * Exposes the profile repository's edit-document-info state flow. The repository is set by field
 * injection after the injectable no-argument constructor runs.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity;

import javax.inject.Inject;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EditDocumentInfoDataProvider extends BaseDataProvider {
    public static final int $stable = 8;
    @Inject
    public ProfileRepository profileRepository;

    public final StateFlow<EditDocumentInfoEntity> getEditDocumentInfoStatus() {
        return getProfileRepository().getEditDocumentInfo();
    }

    public final ProfileRepository getProfileRepository() {
        ProfileRepository profileRepository = this.profileRepository;
        if (profileRepository != null) {
            return profileRepository;
        }
        // Reading the field before injection throws Kotlin's UninitializedPropertyAccessException
        // naming the property, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
        return null;
    }

    public final void setProfileRepository(ProfileRepository profileRepository) {
        // Kotlin's parameter check rejects null before the field is assigned.
        Intrinsics.checkNotNullParameter(profileRepository, "<set-?>");
        this.profileRepository = profileRepository;
    }

    @Inject
    public EditDocumentInfoDataProvider() {
    }
}
