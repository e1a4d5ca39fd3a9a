package app.core;

/**
 * Component of the desired-destination button unit (built by DesiredDestinationButtonComponent):
 * injects the interactor and hands out its router.
 */
public interface DesiredDestinationComponent extends ComponentBase<DesiredDestinationButtonInteractor, DesiredDestinationButtonDataProvider> {

    @Override
    void Inject(DesiredDestinationButtonInteractor interactor);

    void Inject(DesiredDestinationButtonDataProvider dataProvider);

    DesiredDestinationButtonRouter router();

    interface Factory {
        DesiredDestinationComponent create(DesiredDestinationButtonInteractor interactor, DesiredDestinationButtonUiState uiState,
                DesiredDestinationButtonDependencies dependencies, ReportDependencies networkDependencies, AppNetworkComponent appComponent);
    }
}
