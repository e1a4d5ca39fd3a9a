/*
 * Dagger component for the post-ride flow, built from RideDependencies and PostRideModule. It
 * injects the interactor and the data provider and exposes the router. It also re-exports shared
 * event flows, config and data objects, so child units that declare these dependency interfaces
 * can draw from it. Instances come from the nested factory, which binds the interactor and the UI
 * state directly.
 */
package app.core;

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions;
import dagger.BindsInstance;
import dagger.Component;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

@Component(
        dependencies = RideDependencies.class,
        modules = PostRideModule.class
)
public interface PostRideFlowComponent extends ComponentBase<PostRideInteractor, PostRideDataProvider>, CashAdjustmentRouterBuilder.ParentComponent, PostRideDependencies, RideRatingDependencies {

    /**
     * Both Inject overloads fill the members of an object that already exists, so they are called
     * on a component obtained from create.
     */
    @Override
    void Inject(PostRideDataProvider p0);

    @Override
    void Inject(PostRideInteractor p0);

    @Override
    SharedEventFlow<CashState> cashAdjustmentActions();

    @Override
    SharedEventFlow<CashAdjustmentData> cashAdjustmentData();

    @Override
    ConfigManagerApi configManagerApi();

    @Override
    PostRideData data();

    @Override
    AppStartHandler feature();

    @Override
    SharedEventFlow<PostRideActions> postRideActions();

    @Override
    SharedEventFlow<PostRideBottomSheetActions> postRideBottomSheetActions();

    @Override
    RideRatingData postRideData();

    /**
     * A raw stream of name and value pairs, unlike the typed SharedEventFlow members.
     */
    @Override
    Flow<Pair<String, Object>> postRideEvents();

    @Override
    SharedEventFlow<PostRideToRatingAction> postRideToRatingAction();

    @Override
    SharedEventFlow<PostRideFeedbackActions> rideFeedbackActions();

    @Override
    SharedEventFlow<RideRatingActions> rideRatingActions();

    PostRideRouter router();

    @Component.Factory
    interface AppComponentFactory {

        /**
         * interactor and uiState are bound directly as instances. rideDependencies supplies the
         * component dependency.
         */
        PostRideFlowComponent create(@BindsInstance PostRideInteractor interactor, @BindsInstance PostRideUiState uiState, RideDependencies rideDependencies);
    }
}
