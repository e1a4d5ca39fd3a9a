/*
 * Declares what the full-screen image component gives: its router and injection into the
 * interactor and data provider.
 */
package app.core;

/**
 * Component of the full-screen image unit (RouterComponents builds it).
 */
public interface RouterComponentContract extends ComponentBase<FullScreenImageInteractor, DefaultSupportHelper> {

    FullScreenImageRouter router();

    @Override
    void Inject(FullScreenImageInteractor interactor);

    @Override
    void Inject(DefaultSupportHelper dataProvider);

    /**
     * The factory takes the interactor, its initial UI state and the parent dependencies.
     */
    interface RouterComponentFactoryContract {
        RouterComponentContract create(FullScreenImageInteractor interactor, FullScreenImageUiState uiState, FullScreenImageDependencies dependencies);
    }
}
