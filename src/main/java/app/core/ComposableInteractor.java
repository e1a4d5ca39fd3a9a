package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposableInteractor extends ComposeRouter<ComposableInteractor, CarInfoInteractor> {
    public static final int $stable = 0;

    public ComposableInteractor(ComponentBase<? super CarInfoInteractor, ?> component, CarInfoInteractor interactor, ComposableRegistry composableHolders) {
        // The checks run before super, so a null argument fails naming its parameter.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        // Kotlin default-argument call: mask 8 makes the fourth parameter, passed as null, take
        // its default.
        super(component, interactor, composableHolders, null, 8, null);
    }
}
