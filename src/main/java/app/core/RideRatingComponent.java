package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of the ride-rating unit (built by RideRatingComponents): injects the rating
 * interactor and its data provider and exposes the router.
 */
@Component(dependencies = {RideRatingDependencies.class, AppNetworkComponent.class})
public interface RideRatingComponent extends ComponentBase<RatingInteractor, RatingDataProvider> {
    @Override
    void Inject(RatingInteractor interactor);

    @Override
    void Inject(RatingDataProvider dataProvider);

    RouterApi router();

    @Component.Factory
    interface RouterComponentFactory {
        /**
         * Interactor and initial state are bound as instances; all four arguments are required
         * to build the component.
         */
        RideRatingComponent create(@BindsInstance RatingInteractor interactor,
                                @BindsInstance RatingUiState initialState,
                                RideRatingDependencies dependencies,
                                AppNetworkComponent appComponent);
    }
}
