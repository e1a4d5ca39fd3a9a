package app.core;

/**
 * The petrol unit's component (BankAccountComponent builds it): injects the petrol interactor and its
 * ProfileInteractor data provider, and hands out the unit's router.
 */
public interface BankAccountComponentApi extends ComponentBase<PetrolUserInfoInteractor, ProfileInteractor> {
    BankAccountRouter router();

    @Override
    void Inject(ProfileInteractor dataProvider);

    interface BuilderApi {
        BuilderApi interactor(PetrolUserInfoInteractor interactor);

        BuilderApi uiState(PetrolUiState uiState);

        BuilderApi parentComponent(PetrolParentComponent parentComponent);

        BankAccountComponentApi build();
    }
}
