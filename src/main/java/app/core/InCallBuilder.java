/*
 * Builds the in-call screen's router from a fresh presenter and UI state, the parent CallComponent
 * and the application-wide component.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class InCallBuilder
    extends StabilizedBuilder<CallComponent> {

    public InCallBuilder(CallComponent callComponent) {
        super(callComponent);
        // The null check runs only after the superclass constructor has already received the
        // argument.
        Intrinsics.checkNotNullParameter(callComponent, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return build_2();
    }

    public ComposeRouter<?, ?> build_2() {
        // getComponentOrThrow makes the build fail when no application component has been set up
        // yet.
        return InCallComponents.factory().create(new InCallPresenter(), new InCallUiState(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }

    public static final int $stable = 0;
}
