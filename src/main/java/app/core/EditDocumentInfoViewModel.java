/*
 * Exposes document-info operations to the UI by forwarding each call to an injected
 * ProfileRepository, which holds the state flow and does the fetching, uploading and updating. The
 * repository must be injected through the field before any accessor runs. The suspend-style
 * methods take a Continuation and return either the repository's result or the coroutine-suspended
 * marker.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;

@StabilityInferred(
        parameters = 0
)
public final class EditDocumentInfoViewModel extends BaseDataProvider {
   public static final int $stable = 8;
   @Inject
   public ProfileRepository profileRepository;

   @Inject
   public EditDocumentInfoViewModel() {
      super();
   }

   public final ProfileRepository getProfileRepository() {
      ProfileRepository profileRepository = this.profileRepository;
      if (profileRepository != null) {
         return profileRepository;
      }
      // An uninjected repository throws here, so the null return after it is not reached.
      Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
      return null;
   }

   public final void setProfileRepository(ProfileRepository profileRepository) {
      Intrinsics.checkNotNullParameter(profileRepository, "<set-?>");
      this.profileRepository = profileRepository;
   }

   public final ReadOnlyStateFlow<EditDocumentInfoEntity> getEditDocumentInfo() {
      return this.getProfileRepository().getEditDocumentInfo();
   }

   public final Object fetchEditDocumentInfo(Continuation<? super EditDocumentInfoEntity> continuation) {
      return this.getProfileRepository().fetchEditDocumentInfo(continuation);
   }

   public final Object uploadImage(String type, File file, Continuation<? super DocumentUploadResult> continuation) {
      return this.getProfileRepository().uploadDocumentImage(type, file, continuation);
   }

   public final Object updateDocumentInfo(Continuation<? super Unit> continuation) {
      Object result = this.getProfileRepository().updateDocumentInfo(continuation);
      // The repository result is discarded unless it is the suspension marker, so callers get Unit
      // on immediate completion and the marker while suspended.
      return result == IntrinsicsJvm.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
