/*
 * Supplies a router through buildComposeRouter(), which passes a new presenter, a new UI state and
 * the parent dependency to the component factory and returns the created component's router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AddressInfoBuilder extends StabilizedBuilder<AddressInfoDependencies> {
    public static final int $stable = 0;

    public AddressInfoBuilder(final AddressInfoDependencies componentDependency5) {
        super(componentDependency5);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return this.buildComposeRouter();
    }

    public ComposeRouter<? extends Object, ? extends Object> buildComposeRouter() {
        return AddressInfoComponent.factory().create(new AddressInfoPresenter(), new AddressInfoUiState(), getParentDependency()).router();
    }
}
