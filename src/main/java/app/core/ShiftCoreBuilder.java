package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the shift core unit (shift alerts, start/finish) that the dashboard keeps in its shift
 * container.
 */
@StabilityInferred(parameters = 1)
public final class ShiftCoreBuilder extends StabilizedBuilder<ShiftCoreDependencies> {
    public static final int $stable = 0;

    public ShiftCoreBuilder(ShiftCoreDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and initial state. It throws if the activity
        // component holder is empty.
        return ShiftUnitComponent.factory().create(new ShiftCoreInteractor(), new ShiftCoreUiState(), this.getParentDependency(), ActivityComponentRegistry.INSTANCE.getComponentOrThrow()).router();
    }
}
