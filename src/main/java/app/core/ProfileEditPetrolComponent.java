/*
 * Router that attaches and detaches two child units, petrol and profile edit, under a
 * user-information interactor. The id returned by attachChild is stored per child and used both to
 * test whether that child is present and to detach it. Each attach method therefore does nothing
 * while its stored child is still attached. Each detach method clears its id whether or not a
 * child was found.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ProfileEditPetrolComponent extends ComposeRouter<ProfileEditPetrolComponent, UserInformationInteractor> {

    public final PetrolBuilder petrolBuilder;
    public final ProfileEditBuilder profileEditBuilder;
    /**
     * Null until attachPetrol gets an id back, and null again after detachPetrol.
     */
    public String petrolContainerId;
    public String editProfileContainerId;

    public ProfileEditPetrolComponent(
            ComponentBase<? super UserInformationInteractor, ?> component,
            UserInformationInteractor interactor,
            PetrolBuilder petrolBuilder,
            ProfileEditBuilder profileEditBuilder,
            ComposableRegistry composableHolders
    ) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        this.petrolBuilder = petrolBuilder;
        this.profileEditBuilder = profileEditBuilder;
    }

    public void attachPetrol() {
        if (!containsChild(petrolContainerId)) {
            String childId = attachChild(petrolBuilder.build(), "PETROL_CONTAINER");

            // If attachChild returns null the previously stored id is kept unchanged.
            if (childId != null) {
                petrolContainerId = childId;
            }
        }
    }

    public void detachPetrol() {
        if (containsChild(petrolContainerId)) {
            if (petrolContainerId != null) {
                detachChild(petrolContainerId);
            }
        }
        // Cleared unconditionally so the next attachPetrol builds a new child instead of matching
        // a stale id.
        petrolContainerId = null;
    }

    public void attachEditUserInformation() {
        if (!containsChild(editProfileContainerId)) {
            String childId = attachChild(profileEditBuilder.build(), "EDIT_PROFILE_INFO_CONTAINER");

            if (childId != null) {
                // As with petrol, a null id from attachChild leaves the stored id as it was.
                editProfileContainerId = childId;
            }
        }
    }

    public void detachEditUserInformation() {
        if (containsChild(editProfileContainerId)) {
            if (editProfileContainerId != null) {
                detachChild(editProfileContainerId);
            }
        }
        // Cleared even when no child matched, so the next attachEditUserInformation always builds
        // a fresh child.
        editProfileContainerId = null;
    }
}
