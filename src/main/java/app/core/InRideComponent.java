package app.core;

import android.content.Context;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.ride.units.chat.di.RideChatActions;
import cab.snapp.eventmanager.Event;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The in-ride unit's component (DaggerRideComponent): built around one InRideInteractor and its
 * initial InRideUiState under the online unit's component (InRideDependencies). It is the parent of
 * the chat, support message and order details units the InRideView router attaches.
 */
public interface InRideComponent extends ComponentBase<InRideInteractor, RideDataProvider>, AppDependencies, OrderDetailsParent {

    InRideView router();

    ChatController cheetah();

    RideRepository rideRepository();

    StateRepository stateRepository();

    SharedEventFlow<MenuUnitsActions> orderDetailsActions();

    SharedFlow<? extends ChatAttachState> provideChatAttachFlow();

    FlowCollector<? super ChatAttachState> provideChatPopupAttachFlow();

    SharedEventFlow<RideChatActions> chatActions();

    Flow<? extends EventManagerAction> eventManagerActions();

    Flow<? extends Event> eventsObservable();

    @Override
    void Inject(InRideInteractor interactor);

    @Override
    void Inject(RideDataProvider dataProvider);

    interface Builder {
        Builder interactor(InRideInteractor interactor);

        Builder initialUiState(InRideUiState initialUiState);

        Builder parentComponent(InRideDependencies parentComponent);

        InRideComponent build();
    }
}
