package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the IBAN unit that the bank-accounts unit attaches in its IBAN container.
 */
public final class IbanBuilder extends StabilizedBuilder<IbanDependencies> {

    public IbanBuilder(IbanDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build makes a new interactor and a default UI state; throws while no app component
        // is registered.
        return IbanComponent.factory()
                .create(new IbanInteractor(), new IbanUiState(), getParentDependency(),
                        AppComponentHolder.INSTANCE.getComponentOrThrow())
                .router();
    }
}
