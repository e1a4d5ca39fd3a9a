/*
 * Gives screens passenger data, the missed-call flag and the current ride state. Each call goes to
 * the injected call repository or ride state provider, and the view model itself caches nothing.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CallViewModel extends BaseDataProvider {
    public static final int $stable = 8;
    public final CallRepository callRepository;
    public final Provider2<RideStateEntity> rideStateProvider;

    @Inject
    public CallViewModel(CallRepository callRepository, Provider2<RideStateEntity> rideStateProvider) {
        Intrinsics.checkNotNullParameter(callRepository, "callRepository");
        Intrinsics.checkNotNullParameter(rideStateProvider, "rideStateProvider");
        this.callRepository = callRepository;
        this.rideStateProvider = rideStateProvider;
    }

    /**
     * Passes straight through to the repository on every call, so the result is whatever the
     * repository holds at that moment.
     */
    public final PassengerDataEntity getPassenger() {
        return this.callRepository.getPassenger();
    }

    public final boolean hadMissedCall() {
        return this.callRepository.hadMissedCall();
    }

    /**
     * Calls provide() on each call rather than keeping a value, so two calls can return different
     * ride states.
     */
    public final RideStateEntity rideState() {
        return this.rideStateProvider.provide();
    }

    /**
     * Writes the flag through the repository, so a following hadMissedCall() reads it back from
     * there.
     */
    public final void setMissedCall(boolean missedCall) {
        this.callRepository.setMissedCall(missedCall);
    }
}
