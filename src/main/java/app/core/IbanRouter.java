/*
 * Router for the Iban screen with no child routers; it passes its component, interactor and
 * composable registry to ComposeRouter under the name IbanRouter, with an empty list.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class IbanRouter extends ComposeRouter<IbanRouter, IbanInteractor> {
    public static final int $stable = 0;

    public IbanRouter(ComponentBase<? super IbanInteractor, ?> componentBase, IbanInteractor ibanInteractor, ComposableRegistry composableRegistry) {
        super(componentBase, ibanInteractor, "IbanRouter", composableRegistry, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(componentBase, "component");
        Intrinsics.checkNotNullParameter(ibanInteractor, "interactor");
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
    }
}
