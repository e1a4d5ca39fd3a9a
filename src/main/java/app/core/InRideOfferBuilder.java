/*
 * Creates the in-ride offer unit: RouterComponentProvider's factory gets a new presenter, a
 * default UI state, the parent dependency kept by StabilizedBuilder and the app component, and the
 * resulting component supplies the router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class InRideOfferBuilder extends StabilizedBuilder<InRideOfferParentDependency> {
    public static final int $stable = 0;

    public InRideOfferBuilder(InRideOfferParentDependency parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // build() only delegates, so both entry points produce the same kind of router.
        return buildComposeRouter();
    }

    public ComposeRouter<?, ?> buildComposeRouter() {
        // Each build creates a new presenter and a default UI state (all seven fields at their
        // defaults).
        return RouterComponentProvider.factory().create(new InRideOfferPresenter(), new InRideOfferUiState(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }
}
