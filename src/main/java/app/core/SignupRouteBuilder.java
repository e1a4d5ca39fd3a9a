/*
 * Given parent dependencies, builds a component through DebitCardComponent.factory() with a new
 * controller, a new UI state and the app component, and returns that component's router; build()
 * delegates to buildRouter.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class SignupRouteBuilder extends StabilizedBuilder<MessagesDependencies> {
    public static final int $stable = 0;

    public SignupRouteBuilder(MessagesDependencies parentDependency) {
        super(parentDependency);
        // The null check runs only after super has already received the value.
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    public ComposeRouter<?, ?> buildRouter() {
        // Each call builds a new component, controller and state object, so routers are never
        // shared between calls.
        return DebitCardComponent.factory().create(new DriverCardController(), new DebitCardUiState(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return buildRouter();
    }
}
