/*
 * Declares a Compose router that ties a component, a ShiftMainPresenter interactor and a
 * composable registry together, passing all of them to its superclass.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ComponentInteractorHolder extends ComposeRouter<ComponentInteractorHolder, ShiftMainPresenter> {

    public static final int $stable = 0;

    public ComponentInteractorHolder(ComponentBase<? super ShiftMainPresenter, ?> component, ShiftMainPresenter interactor, ComposableRegistry composableHolders) {
        // No child builders: the router starts with an empty list.
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        // These null checks run only after the superclass constructor has already received the
        // arguments.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }
}
