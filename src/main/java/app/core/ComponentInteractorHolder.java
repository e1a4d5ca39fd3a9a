package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ComponentInteractorHolder extends ComposeRouter<ComponentInteractorHolder, ShiftMainPresenter> {

    public static final int $stable = 0;

    public ComponentInteractorHolder(ComponentBase<? super ShiftMainPresenter, ?> component, ShiftMainPresenter interactor, ComposableRegistry composableHolders) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        // By the Kotlin default-argument convention, mask 8 sets bit 3. That marks the fourth
        // argument as defaulted, so the null passed in its place is ignored.
        super(component, interactor, composableHolders, null, 8, null);
    }
}
