/*
 * Compose router typed to itself and EditPhoneNumberInteractor; its constructor forwards the
 * component, interactor and registry to ComposeRouter and passes an empty list as the final
 * argument.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposableRouter extends ComposeRouter<ComposableRouter, EditPhoneNumberInteractor> {
    public static final int $stable = 0;

    public ComposableRouter(ComponentBase<? super EditPhoneNumberInteractor, ?> component, EditPhoneNumberInteractor interactor, ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    }
}
