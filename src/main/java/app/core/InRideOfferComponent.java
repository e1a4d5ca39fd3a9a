package app.core;

/**
 * The in-ride offer unit's component (built by RouterComponentProvider.factory()): injects the
 * presenter and its data provider and hands out the unit's router.
 */
public interface InRideOfferComponent extends ComponentBase<InRideOfferPresenter, InRideOfferDataProvider> {
    InRideOfferRouter router();

    @Override
    void Inject(InRideOfferPresenter presenter);

    @Override
    void Inject(InRideOfferDataProvider dataProvider);

    interface Factory {
        InRideOfferComponent create(InRideOfferPresenter presenter, InRideOfferUiState initialUiState,
                InRideOfferParentDependency parentDependency, ReportDependencies networkDependencies);
    }
}
