/*
 * injectMembers resolves each of the three providers once per call and writes the values in a
 * fixed order: ride repository, state repository, then the chat controller. The constructor and
 * create only store the providers, so none is touched before injection. The three static inject
 * methods each set one field and work on their own when a value is already at hand.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ChatScreenViewModel. It sets the ride repository, the state repository, and
 * the ChatController stored in the field named cheetah.
 */
public final class RideMembersInjector implements MembersInjector<ChatScreenViewModel> {
    public final Provider<RideRepository> rideRepositoryProvider;

    public final Provider<StateRepository> stateRepositoryProvider;

    public final Provider<ChatController> cheetahProvider;

    public RideMembersInjector(Provider<RideRepository> rideRepositoryProvider,
            Provider<StateRepository> stateRepositoryProvider,
            Provider<ChatController> cheetahProvider) {
        this.rideRepositoryProvider = rideRepositoryProvider;
        this.stateRepositoryProvider = stateRepositoryProvider;
        this.cheetahProvider = cheetahProvider;
    }

    public static MembersInjector<ChatScreenViewModel> create(Provider<RideRepository> rideRepositoryProvider,
            Provider<StateRepository> stateRepositoryProvider,
            Provider<ChatController> cheetahProvider) {
        return new RideMembersInjector(rideRepositoryProvider, stateRepositoryProvider, cheetahProvider);
    }

    @Override
    public void injectMembers(ChatScreenViewModel instance) {
        injectRideRepository(instance, rideRepositoryProvider.get());
        injectStateRepository(instance, stateRepositoryProvider.get());
        injectCheetah(instance, cheetahProvider.get());
    }

    public static void injectRideRepository(ChatScreenViewModel instance, RideRepository rideRepository) {
        instance.rideRepository = rideRepository;
    }

    public static void injectStateRepository(ChatScreenViewModel instance,
            StateRepository stateRepository) {
        instance.stateRepository = stateRepository;
    }

    /**
     * Writes the field directly, so the target fields must be visible from this package.
     */
    public static void injectCheetah(ChatScreenViewModel instance, ChatController cheetah) {
        instance.cheetah = cheetah;
    }
}
