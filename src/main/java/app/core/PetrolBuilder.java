package app.core;

/** Builds the petrol child of the profile unit; each build is a fresh graph. */
public final class PetrolBuilder extends StabilizedBuilder<PetrolParentComponent> {
    public PetrolBuilder(PetrolParentComponent parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return BankAccountComponent.builder().interactor(new PetrolUserInfoInteractor()).uiState(new PetrolUiState()).parentComponent(getParentDependency()).build().router();
    }
}
