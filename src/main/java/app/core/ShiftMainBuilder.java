/*
 * Creates a compose router from a new ShiftMainPresenter, a new ShiftMainUiState and the
 * ShiftDependencies given to the constructor. build() just delegates to buildComposeRouter, so
 * each call creates a fresh presenter, UI state and router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the compose router with a default UI state.
 */

@StabilityInferred(parameters = 1)
public final class ShiftMainBuilder  extends StabilizedBuilder<ShiftDependencies> {
	
	public static final int $stable = 0;

    public ShiftMainBuilder(ShiftDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return buildComposeRouter();
    }

    public ComposeRouter<?, ?> buildComposeRouter() {
        return ComposeRouterFactory.factory().create(
                new ShiftMainPresenter(),
                new ShiftMainUiState(),
                getParentDependency()
        ).router();
    }
}
