package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class EditCarSpecsComponent extends BaseComponent<EditCarSpecsComponent, EditVehicleInfoInteractor> {
    public static final int $stable = 8;

    public String editCarSpecsTag;
    public final EditCarSpecsBuilder editCarSpecsBuilder;

    public EditCarSpecsComponent(ComponentBase<? super EditVehicleInfoInteractor, ?> component, EditVehicleInfoInteractor interactor, ComposableRegistry composableHolders, EditCarSpecsBuilder editCarSpecsBuilder) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(editCarSpecsBuilder, "editCarSpecsBuilder");
        // 8 is the default-arguments mask for the omitted fourth argument
        super(component, interactor, composableHolders, null, 8, null);
        this.editCarSpecsBuilder = editCarSpecsBuilder;
    }

    public final void attachEditCarSpecs() {
        // A null or stale tag counts as not attached, so a second call does nothing while the
        // child is still attached.
        if (!isChildAttached(editCarSpecsTag)) {
            BaseComponent build = editCarSpecsBuilder.buildChild();
            // The tag is the only handle used later to detach this child.
            this.editCarSpecsTag = build.getTag();
            attachChild(build, "EDIT_CAR_SPACER_CONTAINER");
        }
    }

    public final void detachEditCarSpecs() {
        // The child is detached only when it is still attached under the stored tag.
        if (isChildAttached(this.editCarSpecsTag)) {
            String str = this.editCarSpecsTag;
            if (str != null) {
                detachChild(str);
            }
        }
        // The tag is cleared even when nothing was detached, so a later attach starts fresh.
        this.editCarSpecsTag = null;
    }
}
