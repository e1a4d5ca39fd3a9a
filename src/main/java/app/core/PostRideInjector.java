/*
 * Injects a PostRideInteractor's dependencies by resolving providers in a fixed order and writing
 * each value into the instance. injectMembers calls get on six of the seven providers. It hands
 * presenterProvider to the interactor unresolved, so that one is resolved only if the interactor's
 * own code asks for it. The data provider and presenter provider are set through
 * DataProviderMembersInjector, and the other five through this class's static setters, which
 * assign the interactor's fields directly. Those setters can also be called alone to set one field
 * without a provider.
 */
package app.core;

import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions;

import dagger.MembersInjector;

import javax.inject.Provider;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

/**
 * Fills the fields of a PostRideInteractor instance from seven providers. The providers are stored as
 * given and are only resolved when injectMembers runs.
 */
public final class PostRideInjector implements MembersInjector<PostRideInteractor> {
    public final Provider<PostRideDataProvider> dataProvider;
    /**
     * Kept as a Provider all the way into the interactor; it is the only one injectMembers never
     * calls get on.
     */
    public final Provider<PostRideInteractor.PostRideUnitBuilder> presenterProvider;
    public final Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider;
    public final Provider<SharedEventFlow<PostRideBottomSheetActions>> postRideBottomSheetActionsProvider;
    /**
     * In-ride events come as a SharedEventFlow, while post-ride events below are a plain Flow of
     * the same String and Object pairs.
     */
    public final Provider<SharedEventFlow<Pair<String,Object>>> inRideEventsProvider;
    public final Provider<Flow<Pair<String,Object>>> postRideEventsProvider;
    public final Provider<StateStore<PostRideUiState, PostRideUiEvent>> stateProvider;

    public PostRideInjector(Provider<PostRideDataProvider> dataProvider, Provider<PostRideInteractor.PostRideUnitBuilder> presenterProvider, Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider, Provider<SharedEventFlow<PostRideBottomSheetActions>> postRideBottomSheetActionsProvider, Provider<SharedEventFlow<Pair<String,Object>>> inRideEventsProvider, Provider<Flow<Pair<String,Object>>> postRideEventsProvider, Provider<StateStore<PostRideUiState, PostRideUiEvent>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.postRideActionsProvider = postRideActionsProvider;
        this.postRideBottomSheetActionsProvider = postRideBottomSheetActionsProvider;
        this.inRideEventsProvider = inRideEventsProvider;
        this.postRideEventsProvider = postRideEventsProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Returns the same object the constructor would, typed as MembersInjector so callers see only
     * injectMembers.
     */
    public static MembersInjector<PostRideInteractor> create(Provider<PostRideDataProvider> dataProvider, Provider<PostRideInteractor.PostRideUnitBuilder> presenterProvider, Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider, Provider<SharedEventFlow<PostRideBottomSheetActions>> postRideBottomSheetActionsProvider, Provider<SharedEventFlow<Pair<String,Object>>> inRideEventsProvider, Provider<Flow<Pair<String,Object>>> postRideEventsProvider, Provider<StateStore<PostRideUiState, PostRideUiEvent>> stateProvider) {
        return new PostRideInjector(dataProvider, presenterProvider, postRideActionsProvider, postRideBottomSheetActionsProvider, inRideEventsProvider, postRideEventsProvider, stateProvider);
    }

    @Override
    public void injectMembers(PostRideInteractor instance) {
        // This order fixes the order in which providers are resolved, from the data provider first
        // to state last. A provider that throws stops injection and leaves every later field
        // unset.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        injectPostRideActions(instance, postRideActionsProvider.get());
        injectPostRideBottomSheetActions(instance, postRideBottomSheetActionsProvider.get());
        injectInRideEvents(instance, inRideEventsProvider.get());
        injectPostRideEvents(instance, postRideEventsProvider.get());
        injectState(instance, stateProvider.get());
    }

    /**
     * Each static setter stores its argument as is, null included, and overwrites any earlier
     * value in that field.
     */
    public static void injectInRideEvents(PostRideInteractor instance, SharedEventFlow<Pair<String,Object>> inRideEvents) {
        instance.inRideEvents = inRideEvents;
    }

    public static void injectPostRideActions(PostRideInteractor instance, SharedEventFlow<PostRideActions> postRideActions) {
        instance.postRideActions = postRideActions;
    }

    public static void injectPostRideBottomSheetActions(PostRideInteractor instance, SharedEventFlow<PostRideBottomSheetActions> postRideBottomSheetActions) {
        instance.postRideBottomSheetActions = postRideBottomSheetActions;
    }

    public static void injectPostRideEvents(PostRideInteractor instance, Flow<Pair<String,Object>> postRideEvents) {
        instance.postRideEvents = postRideEvents;
    }

    /**
     * Set last by injectMembers, after all event streams are in place.
     */
    public static void injectState(PostRideInteractor instance, StateStore<PostRideUiState, PostRideUiEvent> state) {
        instance.state = state;
    }
}
