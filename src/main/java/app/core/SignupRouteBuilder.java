package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SignupRouteBuilder extends StabilizedBuilder<MessagesDependencies> {
    public static final int $stable = 0;

    public SignupRouteBuilder(MessagesDependencies parentDependency) {
        super(parentDependency);
        ParameterChecks.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> buildRouter() {
        // Each call builds a new component with fresh navigation and validation state. It throws
        // when no app component is available.
        return SignupRouteComponents.factory().create(new ActivityNavigationState(), new AccountValidationState(false, null, null, false, false, null, false, false, false, false, false, false, null, 8191, null), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }

    @Override
    public Router2 build() {
        // build always returns the result of buildRouter.
        return buildRouter();
    }
}
