/*
 * Builds the Compose router for the edit-phone-number screen. Each build call creates a fresh
 * interactor and UI state, then combines them with the parent dependencies and the application
 * component into a component from ProfileComponents.factory. It returns that component's router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RouterDependency extends StabilizedBuilder<EditPhoneNumberDependencies> {

    public static final int $stable = 0;

    public RouterDependency(EditPhoneNumberDependencies parentDependency) {
        super(parentDependency);
        // Rejects a null parent dependency, but only after the superclass constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return buildComposeRouter();
    }

    public ComposeRouter<?, ?> buildComposeRouter() {
        EditPhoneNumberUnitComponent.SupportComponentFactory componentFactory = ProfileComponents.factory();
        EditPhoneNumberInteractor interactor = new EditPhoneNumberInteractor();
        EditPhoneNumberUiState uiState = new EditPhoneNumberUiState();
        EditPhoneNumberDependencies parentDependency = getParentDependency();
        // The application component is fetched when build is called, not when this builder is
        // constructed.
        EditPhoneNumberUnitComponent routerComponent = componentFactory.create(interactor, uiState, parentDependency, AppComponentHolder.INSTANCE.getComponentOrThrow());
        return routerComponent.router();
    }
}
