package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Router of the signup personal info step. It has no children or logic of its own; everything
 * comes from ComposeRouter.
 */
@StabilityInferred(parameters = 1)
public final class SignupPersonalInfoRouter extends ComposeRouter<SignupPersonalInfoRouter, PersonalInfoInteractor> {

    public SignupPersonalInfoRouter(
            final ComponentBase<? super PersonalInfoInteractor, ?> component,
            final PersonalInfoInteractor interactor,
            final ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    }
}
