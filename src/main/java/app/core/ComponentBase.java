package app.core;

/**
 * Dagger component of a unit: injects its interactor (I); DP is the data provider it supplies.
 */
public interface ComponentBase<I, DP> {
    void Inject(I interactor);
}
