/*
 * ComposeRouter bound to a SignupConfirmPresenter. It hands its component, presenter and
 * composable registry to the base class along with an empty list.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class BankAccountScope extends ComposeRouter<BankAccountScope, SignupConfirmPresenter> {
    public static final int $stable = 0;

    public BankAccountScope(ComponentBase<? super SignupConfirmPresenter, ?> component, SignupConfirmPresenter interactor, ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        // These null checks run only after super has already received the arguments.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }
}
