package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Router of the signup personal info step. It has no children or logic of its own; everything
 * comes from ComposeRouter.
 */
@StabilityInferred(parameters = 1)
public final class SignupRouter2 extends ComposeRouter<SignupRouter2, PersonalInfoInteractor> {

    public SignupRouter2(
            final ComponentBase<? super PersonalInfoInteractor, ?> component,
            final PersonalInfoInteractor interactor,
            final ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    }
}
