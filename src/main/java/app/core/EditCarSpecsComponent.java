/*
 * Router for the vehicle-info editing screen that manages one optional car-specs child.
 * attachEditCarSpecs builds the child from editCarSpecsBuilder, records its tag and attaches it in
 * the EDIT_CAR_SPACER_CONTAINER slot. detachEditCarSpecs removes the child by that tag. The stored
 * tag is this router's only record of the child, so attaching and detaching have to go through
 * these methods to keep the tag in step.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EditCarSpecsComponent extends ComposeRouter<EditCarSpecsComponent, EditVehicleInfoInteractor> {
    public static final int $stable = 8;

    /**
     * Holds the tag of the attached car-specs child. Every detach call sets it back to null, even
     * when no child with that tag was found.
     */
    public String editCarSpecsTag;
    public final EditCarSpecsComponentProvider editCarSpecsBuilder;

    /**
     * The four arguments are checked only after super has run; a null argument makes Intrinsics
     * throw, naming the parameter.
     */
    public EditCarSpecsComponent(ComponentBase<? super EditVehicleInfoInteractor, ?> component, EditVehicleInfoInteractor interactor, ComposableRegistry composableHolders, EditCarSpecsComponentProvider editCarSpecsBuilder) {
        // No child builders: the router starts with an empty list.
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(editCarSpecsBuilder, "editCarSpecsBuilder");
        this.editCarSpecsBuilder = editCarSpecsBuilder;
    }

    public final void attachEditCarSpecs() {
        // A child is built and attached only when none with the stored tag is present, so repeated
        // calls leave a single car-specs child.
        if (!containsChild(editCarSpecsTag)) {
            ComposeRouter<?, ?> build = editCarSpecsBuilder.build();
            this.editCarSpecsTag = build.getTag();
            attachChild(build, "EDIT_CAR_SPACER_CONTAINER");
        }
    }

    /**
     * The result of a deep-linked car-specs edit is shown by the car-specs child itself, so this
     * makes sure that child is attached.
     */
    public final void attachDeepLinkResultView() {
        attachEditCarSpecs();
    }

    public final void detachEditCarSpecs() {
        // The child is removed only if the router still holds it under the stored tag.
        if (containsChild(this.editCarSpecsTag)) {
            String str = this.editCarSpecsTag;
            if (str != null) {
                detachChild(str);
            }
        }
        this.editCarSpecsTag = null;
    }
}
