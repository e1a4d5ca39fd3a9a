package app.core;

/**
 * The next-ride unit's component (built by NextRideComponent.factory()): injects the presenter and
 * its data provider and hands out the unit's router.
 */
public interface NextRideUnitComponent extends ComponentBase<NextRidePresenter, NextRideDataProvider> {
    DialPresenter router();

    @Override
    void Inject(NextRidePresenter presenter);

    @Override
    void Inject(NextRideDataProvider dataProvider);

    interface Creator {
        NextRideUnitComponent create(NextRidePresenter presenter, NextRideUiState initialUiState,
                NextRideParentComponent nextRideParentComponent);
    }
}
