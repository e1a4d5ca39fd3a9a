/*
 * Builds a router by creating a new PersonalInfoInteractor and PersonalInfoUiState and wiring them
 * to the parent dependency through the SignupComponent builder.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RideComponentBuilder extends StabilizedBuilder<PersonalInfoDependencies> {
    public static final int $stable = 0;

    public RideComponentBuilder(PersonalInfoDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // build delegates to buildRouter, so each call gives a new component and router.
        return buildRouter();
    }

    public ComposeRouter<?, ?> buildRouter() {
      PersonalInfoInteractor interactor = new PersonalInfoInteractor();
      return SignupComponent.builder().interactor(interactor).uiState(new PersonalInfoUiState()).parentComponent(getParentDependency()).build().router();
    }
}
