/*
 * Builds the signup flow's router. Each build call creates a new interactor and UI state, passes
 * them with the parent dependencies to a new component from DaggerSignupFlowComponent.factory, and
 * returns that component's router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SignupBuilder extends StabilizedBuilder<SignupDependencies> {
    public static final int $stable = 0;

    public SignupBuilder(SignupDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        ComposeRouter<?, ?> composeRouter = DaggerSignupFlowComponent.factory()
                .create(new SignupInteractor(),
                        new SignupUiState(),
                        getParentDependency())
                .router();
        return composeRouter;
    }
}
