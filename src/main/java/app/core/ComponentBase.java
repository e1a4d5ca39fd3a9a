package app.core;

/**
 * Dagger component of a unit: injects its interactor (I) and the data provider (DP) it supplies.
 */
public interface ComponentBase<I extends BaseInteractor2, DP extends BaseDataProvider> {
    void Inject(I interactor);

    default void Inject(DP dataProvider) {
    }
}
