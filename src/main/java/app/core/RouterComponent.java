/*
 * Dagger component built on two dependency components and ComposableHoldersModule; its factory
 * binds the rating report interactor and UI state as instances, and it exposes the router plus two
 * injection methods.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {RatingReportParentComponent.class, AppNetworkComponent.class}, modules = {ComposableHoldersModule.class})
public interface RouterComponent extends ComponentBase {

    @Component.Factory
    interface Factory {
        RouterComponent create(@BindsInstance RatingReportInteractor ratingReportInteractor, @BindsInstance RatingReportUIState ratingReportUIState, RatingReportParentComponent parentComponent, AppNetworkComponent appComponent11);
    }

    @Override
    void Inject(ComposeStabilityMarker composeStabilityMarker);

    @Override
    void Inject(BaseInteractor4 baseInteractor4);

    RatingReportRouter router();
}
