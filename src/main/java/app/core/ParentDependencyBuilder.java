/*
 * Builds the signup-confirm screen: build creates a Dagger SignupConfirmComponent from a new
 * presenter, a new UI state and the parent dependencies held by the base builder, and returns its
 * router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ParentDependencyBuilder extends StabilizedBuilder<SignupConfirmDependencies> {
    public static final int $stable = 0;

    public ParentDependencyBuilder(SignupConfirmDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Every build call makes a new component, presenter and state; nothing is reused between
        // calls.
        return DaggerSignupConfirmComponent.factory().create(new SignupConfirmPresenter(), new SignupConfirmUiState(), getParentDependency()).router();
    }
}
