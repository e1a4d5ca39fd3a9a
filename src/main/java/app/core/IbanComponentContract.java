package app.core;

/**
 * The IBAN unit's component (implemented by IbanComponent.IbanComponentImpl): injects the IBAN
 * interactor and data provider and hands out the unit's router.
 */
public interface IbanComponentContract extends ComponentBase<IbanInteractor, IbanDataProvider> {
    IbanRouter router();

    interface Factory {
        IbanComponentContract create(IbanInteractor interactor, IbanUiState initialState,
                IbanDependencies dependencies, ReportDependencies networkDependencies);
    }
}
