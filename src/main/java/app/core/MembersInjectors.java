/*
 * Fills a RouterFragment's dependencies after it is created, pulling each value from its provider
 * at injection time. injectMembers calls the four static inject methods in a fixed order; three
 * assign fields directly and one goes through a setter, and the static methods can also be called
 * one at a time.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersInjectors implements MembersInjector<RouterFragment> {
    public final Provider<ConfigManagerApi> configManagerApiProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<Provider2<RideSupportInfo>> rideSupportInfoProvider;
    public final Provider<TicketRepository> ticketRepositoryProvider;

    /**
     * The parameter order (ticket, config, profile, ride support) differs from the field
     * declaration order, so callers must pass providers positionally in this order; create() keeps
     * the same order.
     */
    public MembersInjectors(Provider<TicketRepository> ticketRepositoryProvider,
                            Provider<ConfigManagerApi> configManagerApiProvider,
                            Provider<ProfileRepository> profileRepositoryProvider,
                            Provider<Provider2<RideSupportInfo>> rideSupportInfoProvider) {
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.configManagerApiProvider = configManagerApiProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.rideSupportInfoProvider = rideSupportInfoProvider;
    }

    public static MembersInjector<RouterFragment> create(Provider<TicketRepository> ticketRepositoryProvider,
                                                         Provider<ConfigManagerApi> configManagerApiProvider,
                                                         Provider<ProfileRepository> profileRepositoryProvider,
                                                         Provider<Provider2<RideSupportInfo>> rideSupportInfoProvider) {
        return new MembersInjectors(ticketRepositoryProvider, configManagerApiProvider, profileRepositoryProvider,
                rideSupportInfoProvider);
    }

    @Override
    public void injectMembers(RouterFragment supportActiveTicketFragment) {
        // Each injection calls get() on its provider anew, so whether the fragment receives a
        // shared or fresh instance depends on how each provider is scoped.
        injectTicketRepository(supportActiveTicketFragment, this.ticketRepositoryProvider.get());
        injectConfigManagerApi(supportActiveTicketFragment, this.configManagerApiProvider.get());
        injectProfileRepository(supportActiveTicketFragment, this.profileRepositoryProvider.get());
        injectSetRideSupportInfo(supportActiveTicketFragment, this.rideSupportInfoProvider.get());
    }

    public static void injectConfigManagerApi(RouterFragment supportActiveTicketFragment,
                                              ConfigManagerApi configManagerApi) {
        supportActiveTicketFragment.configManagerApi = configManagerApi;
    }

    public static void injectProfileRepository(RouterFragment supportActiveTicketFragment,
                                               ProfileRepository profileRepository) {
        supportActiveTicketFragment.profileRepository = profileRepository;
    }

    /**
     * Receives the Provider2 taken from the outer provider rather than a RideSupportInfo itself,
     * and hands it to the fragment's setter instead of assigning a field.
     */
    public static void injectSetRideSupportInfo(RouterFragment supportActiveTicketFragment,
                                                Provider2<RideSupportInfo> provider) {
        supportActiveTicketFragment.setRideSupportInfo(provider);
    }

    public static void injectTicketRepository(RouterFragment supportActiveTicketFragment,
                                              TicketRepository ticketRepository) {
        supportActiveTicketFragment.ticketRepository = ticketRepository;
    }
}
