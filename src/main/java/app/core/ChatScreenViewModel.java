/*
 * Ties a ride chat screen to the chat controller. It binds a chat view to the current ride's id,
 * forwards screen active and inactive changes, and exposes the current state with a default. Its
 * three injected dependencies are read through getters that throw while the field is still unset,
 * so every method here must run only after injection or the setters have filled them.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.models.entities.ride.BaseRide;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ChatScreenViewModel extends BaseDataProvider {

    public static final int $stable = 8;

    @Inject
    public RideRepository rideRepository;

    @Inject
    public StateRepository stateRepository;

    @Inject
    public ChatController cheetah;

    @Inject
    public ChatScreenViewModel() {
        super();
    }

    public final void initIChatView(RideChatView3 iChatView) {
        Intrinsics.checkNotNullParameter(iChatView, "iChatView");
        // Binding is skipped when there is no ride or the ride has no id. The view then stays
        // unattached and no error is raised.
        BaseRide ride = this.getRideRepository().getRide();
        String rideId = null;

        if (ride != null) {
            rideId = ride.getRideId();
        }

        if (rideId != null) {
            this.getCheetah().withView(rideId, iChatView);
        }

    }

    public final StateEntity getCurrentState() {
        StateEntity value = this.getStateRepository().getStateEntity().getValue();
        // When the repository holds no value yet, a fresh StateEntity built with 0 is returned
        // instead of null. It is not stored back into the repository.
        return value != null ? value : new StateEntity(0);
    }

    public final void activeChatScreen() {
        this.getCheetah().onActive();
    }

    public final void deActiveChatScreen() {
        this.getCheetah().onInactive();
    }

    public final RideRepository getRideRepository() {
        RideRepository rideRepository = this.rideRepository;
        // A null field means injection has not run and the setter was never called. The Kotlin
        // helper then throws, so callers never receive null from this getter.
        if (rideRepository != null) {
            return rideRepository ;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rideRepository");
            return null;
        }
    }

    public final void setRideRepository(RideRepository rideRepository) {
        Intrinsics.checkNotNullParameter(rideRepository, "<set-?>");
        this.rideRepository = rideRepository;
    }

    public final StateRepository getStateRepository() {
        StateRepository stateRepository = this.stateRepository;
        if (stateRepository != null) {
            return stateRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stateRepository");
            return null;
        }
    }

    public final void setStateRepository(StateRepository stateRepository){
        Intrinsics.checkNotNullParameter(stateRepository, "<set-?>");
        this.stateRepository = stateRepository;
    }

    public final ChatController getCheetah() {
        ChatController cheetah = this.cheetah;
        if (cheetah != null) {
            return cheetah;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cheetah");
            return null;
        }
    }

    public final void setCheetah(ChatController cheetah) {
        Intrinsics.checkNotNullParameter(cheetah, "<set-?>");
        this.cheetah = cheetah;
    }
}
