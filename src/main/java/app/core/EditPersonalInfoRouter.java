/*
 * Tracks one edit-phone-number child by its tag. Attach builds a new child only when no child with
 * the stored tag is attached. Detach removes that child and clears the tag. Both depend on
 * containsChild, attachChild and detachChild from ComposeRouter.
 */
package app.core;

/**
 * Router of the edit-personal-info unit: attaches at most one edit-phone-number child into
 * EditPhoneNumberScreen's container. The tag stays null while the child is detached.
 */
public final class EditPersonalInfoRouter extends ComposeRouter<EditPersonalInfoRouter, EditPersonalInfoUnit> {
    public final RouterDependency editPhoneNumberBuilder;
    public String editPhoneNumberTag;

    public EditPersonalInfoRouter(ComponentBase<? super EditPersonalInfoUnit, ?> component, EditPersonalInfoUnit interactor,
            RouterDependency editPhoneNumberBuilder, ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        this.editPhoneNumberBuilder = editPhoneNumberBuilder;
    }

    public void attachEditPhoneNumber() {
        if (!containsChild(editPhoneNumberTag)) {
            String childTag = attachChild(editPhoneNumberBuilder.build(), EditPhoneNumberScreen.EDIT_PHONE_NUMBER_CONTAINER);
            // If attachChild returns null, the previous tag stays in place, so the next attach
            // call checks that old tag again.
            if (childTag != null) {
                editPhoneNumberTag = childTag;
            }
        }
    }

    public void detachEditPhoneNumber() {
        if (editPhoneNumberTag != null && containsChild(editPhoneNumberTag)) {
            detachChild(editPhoneNumberTag);
        }
        // The tag is cleared even when no child was found, so the next attach call builds a fresh
        // child.
        editPhoneNumberTag = null;
    }
}
