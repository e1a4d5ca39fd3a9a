package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RouterDependency extends StabilizedBuilder<EditPhoneNumberDependencies> {

    public static final int $stable = 0;

    public RouterDependency(EditPhoneNumberDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public Router build() {
        return buildComposeRouter();
    }

    @Override
    public ComposeRouter<?, ?> buildComposeRouter() {
        EditPhoneNumberComponent.SupportComponentFactory componentFactory = ProfileComponents.factory();
        EditPhoneNumberInteractor interactor = new EditPhoneNumberInteractor();
        EditPhoneNumberUiState uiState = new EditPhoneNumberUiState(null, false, false, null, false, false, false, false, null, false, false, false, false, null, false, 32767, null);
        EditPhoneNumberDependencies parentDependency = getParentDependency();
        RouterComponent routerComponent = componentFactory.create(interactor, uiState, parentDependency, AppComponentHolder.INSTANCE.getComponentOrThrow());
        return routerComponent.router();
    }
}
