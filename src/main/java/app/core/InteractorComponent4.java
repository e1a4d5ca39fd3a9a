package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class InteractorComponent4 extends ComposeRouter<InteractorComponent4, EditCarSpecsInteractor> {
    public static final int $stable = 0;

    public InteractorComponent4(ComponentBase<? super EditCarSpecsInteractor, ?> componentBase, EditCarSpecsInteractor interactor, ComposableRegistry composableRegistry) {
        // The mask 8 marks the fourth argument as omitted, so the base class fills in its own
        // default for it.
        super(componentBase, interactor, composableRegistry, null, 8, null);
        // These checks run only after super has received the arguments.
        Intrinsics.checkNotNullParameter(componentBase, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
    }
}
