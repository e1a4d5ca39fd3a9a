package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for the post-ride flow. It takes RideDependencies as a component dependency and
 * PostRideModule for bindings.
 */
@Component(
        dependencies = RideDependencies.class,
        modules = PostRideModule.class
)
public interface AppComponent4 extends ComponentBase, CashAdjustmentRouterBuilder.ParentComponent, PostRideDependencies, ParentDependency2 {

    @Override
    void Inject(SupportTicketFragment p0);

    @Override
    void Inject(SupportTicketView p0);

    @Override
    Flow2 cashAdjustmentActions();

    @Override
    Flow2 cashAdjustmentData();

    @Override
    ConfigManagerApi configManagerApi();

    @Override
    PostRideData data();

    @Override
    AppStartHandler feature();

    @Override
    Flow2 postRideActions();

    @Override
    Flow2 postRideBottomSheetActions();

    @Override
    RideRatingData postRideData();

    @Override
    EventFlow postRideEvents();

    @Override
    Flow2 postRideToRatingAction();

    @Override
    Flow2 rideFeedbackActions();

    @Override
    Flow2 rideRatingActions();

    /**
     * Entry point for obtaining the post-ride router from the built graph.
     */
    PostRideChild router();

    @Component.Factory
    interface AppComponentFactory {

        /**
         * args and uiState are bound directly as instances. rideDependencies supplies the
         * component dependency.
         */
        AppComponent4 create(@BindsInstance PostRideArgs args, @BindsInstance PostRideUiState uiState, RideDependencies rideDependencies);
    }
}
