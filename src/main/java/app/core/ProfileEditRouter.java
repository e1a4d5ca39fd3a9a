/*
 * Each attach/detach pair works on one tag field. attach builds a fresh child only when the stored
 * tag no longer names a live child. detach removes the child and clears the tag. All three pairs
 * share the private attach and detach helpers, so they differ only in builder, tag field and
 * container.
 */
package app.core;

/**
 * Router of the profile-edit unit: attaches at most one personal-info, vehicle-info and document-info
 * child, each into its container of EditInfoScreen. A tag stays null while its child is detached.
 */
public final class ProfileEditRouter extends ComposeRouter<ProfileEditRouter, EditUserInformationInteractor> {
    public final ProfileEditDialogBuilder editPersonalInfoBuilder;
    public final ProfileEditNavigationBuilder editVehicleInfoBuilder;
    public final SupportRouterBuilder editDocumentInfoBuilder;
    public String editPersonalInfoTag;
    public String editVehicleInfoTag;
    public String editDocumentInfoTag;

    public ProfileEditRouter(
            ComponentBase<? super EditUserInformationInteractor, ?> component,
            EditUserInformationInteractor interactor,
            ProfileEditDialogBuilder editPersonalInfoBuilder,
            ProfileEditNavigationBuilder editVehicleInfoBuilder,
            SupportRouterBuilder editDocumentInfoBuilder,
            ComposableRegistry composableHolders
    ) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        this.editPersonalInfoBuilder = editPersonalInfoBuilder;
        this.editVehicleInfoBuilder = editVehicleInfoBuilder;
        this.editDocumentInfoBuilder = editDocumentInfoBuilder;
    }

    /** Attaches the child unless the tag names one still attached; returns the tag to keep. */
    private String attach(String tag, StabilizedBuilder<?> builder, String container) {
        // Guards against duplicates: calling attachEditPersonalInfo twice keeps the first child
        // and its tag instead of building a second graph.
        if (containsChild(tag)) {
            return tag;
        }
        // If attachChild returns null, the previous tag is kept. On a first attach that previous
        // tag is null, so the field stays null and the next call tries again.
        String childTag = attachChild(builder.build(), container);
        return childTag != null ? childTag : tag;
    }

    private void detach(String tag) {
        // The null check skips the containsChild lookup when nothing was ever attached. A tag
        // whose child is already gone is left alone here and cleared by the caller.
        if (tag != null && containsChild(tag)) {
            detachChild(tag);
        }
    }

    public void attachEditPersonalInfo() {
        editPersonalInfoTag = attach(editPersonalInfoTag, editPersonalInfoBuilder, EditInfoScreen.Edit_PERSONAL_INFO_CONTAINER);
    }

    public void detachEditPersonalInfo() {
        detach(editPersonalInfoTag);
        // The tag is cleared even when no child was found, so the field always ends null after any
        // detach call.
        editPersonalInfoTag = null;
    }

    public void attachEditVehicleInfo() {
        editVehicleInfoTag = attach(editVehicleInfoTag, editVehicleInfoBuilder, EditInfoScreen.Edit_VEHICLE_INFO_CONTAINER);
    }

    public void detachEditVehicleInfo() {
        detach(editVehicleInfoTag);
        editVehicleInfoTag = null;
    }

    public void attachEditDocumentInfo() {
        editDocumentInfoTag = attach(editDocumentInfoTag, editDocumentInfoBuilder, EditInfoScreen.Edit_DOCUMENT_Info_CONTAINER);
    }

    public void detachEditDocumentInfo() {
        detach(editDocumentInfoTag);
        editDocumentInfoTag = null;
    }
}
