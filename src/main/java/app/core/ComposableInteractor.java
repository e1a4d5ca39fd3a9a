package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ComposableInteractor extends ComposeRouter<ComposableInteractor, CarInfoInteractor> {
    public static final int $stable = 0;

    public ComposableInteractor(ComponentBase<? super CarInfoInteractor, ?> component, CarInfoInteractor interactor, ComposableRegistry composableHolders) {
        // No child builders: the router starts with an empty list.
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        // Null checks follow super(), which Java requires first.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }
}
