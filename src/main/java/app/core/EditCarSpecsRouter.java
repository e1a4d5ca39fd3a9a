/*
 * Router that passes its component, interactor and composable registry to the ComposeRouter base
 * with an empty child list and adds no behaviour of its own.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class EditCarSpecsRouter extends ComposeRouter<EditCarSpecsRouter, EditCarSpecsInteractor> {
    public static final int $stable = 0;

    public EditCarSpecsRouter(ComponentBase<? super EditCarSpecsInteractor, ?> componentBase, EditCarSpecsInteractor interactor, ComposableRegistry composableRegistry) {
        // No child builders: the router starts with an empty list.
        super(componentBase, interactor, composableRegistry, kotlin.collections.CollectionsKt.emptyList());
        // These checks can only follow super(), so a null argument reaches the base constructor
        // before it is rejected here.
        Intrinsics.checkNotNullParameter(componentBase, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
    }
}
