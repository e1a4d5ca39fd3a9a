package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a ChatScreenViewModel by plain construction, then member injection. Each get() makes a new screen
 * and asks every provider again, so no instance is shared between calls.
 */
public final class RideViewModelFactory implements Factory<ChatScreenViewModel> {
    public final Provider<ChatController> cheetahProvider;
    public final Provider<RideRepository> rideRepositoryProvider;
    public final Provider<StateRepository> stateRepositoryProvider;

    public RideViewModelFactory(Provider<RideRepository> provider, Provider<StateRepository> provider2, Provider<ChatController> provider3) {
        this.rideRepositoryProvider = provider;
        this.stateRepositoryProvider = provider2;
        this.cheetahProvider = provider3;
    }

    public static RideViewModelFactory create(Provider<RideRepository> provider, Provider<StateRepository> provider2, Provider<ChatController> provider3) {
        return new RideViewModelFactory(provider, provider2, provider3);
    }

    /**
     * Returns a screen with no members injected; only get() fills them in.
     */
    public static ChatScreenViewModel newInstance() {
        return new ChatScreenViewModel();
    }

    @Override
    public ChatScreenViewModel get() {
        ChatScreenViewModel rideScreenNewInstance = newInstance();
        // Injection runs after construction, so ChatScreenViewModel's constructor cannot see these values.
        RideMembersInjector.injectRideRepository(rideScreenNewInstance, this.rideRepositoryProvider.get());
        RideMembersInjector.injectStateRepository(rideScreenNewInstance, this.stateRepositoryProvider.get());
        RideMembersInjector.injectCheetah(rideScreenNewInstance, this.cheetahProvider.get());
        return rideScreenNewInstance;
    }
}
