/*
 * Dagger factory that builds an InRideOfferDataProvider with the no-argument constructor and then
 * fills in five dependencies by field injection through InRideOfferInjector. Each get call makes a
 * new instance and reads every provider again, so the scoping of the supplied providers decides
 * whether dependencies are shared between instances.
 */
package app.core;

import cab.snapp.driver.ride.units.inrideoffer.network.BalyNetworkInRideOfferApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InRideOfferFactory implements Factory<InRideOfferDataProvider> {
   /**
    * Each provider field is read only inside get, never in the constructor, so no dependency is
    * resolved until an instance is requested.
    */
   public final Provider<OfferRepository> offerRepositoryProvider;
   public final Provider<BalyNetworkInRideOfferApiService> apiServiceProvider;
   public final Provider<UidHelper> uidHelperProvider;
   public final Provider<RideRepository> rideRepositoryProvider;
   public final Provider<KeyValueStorage> sharedPreferencesProvider;

   public InRideOfferFactory(Provider<OfferRepository> offerRepositoryProvider, Provider<BalyNetworkInRideOfferApiService> apiServiceProvider, Provider<UidHelper> uidHelperProvider, Provider<RideRepository> rideRepositoryProvider, Provider<KeyValueStorage> sharedPreferencesProvider) {
      this.offerRepositoryProvider = offerRepositoryProvider;
      this.apiServiceProvider = apiServiceProvider;
      this.uidHelperProvider = uidHelperProvider;
      this.rideRepositoryProvider = rideRepositoryProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   /**
    * Static creation entry point that does the same as the constructor.
    */
   public static InRideOfferFactory create(Provider<OfferRepository> offerRepositoryProvider, Provider<BalyNetworkInRideOfferApiService> apiServiceProvider, Provider<UidHelper> uidHelperProvider, Provider<RideRepository> rideRepositoryProvider, Provider<KeyValueStorage> sharedPreferencesProvider) {
      return new InRideOfferFactory(offerRepositoryProvider, apiServiceProvider, uidHelperProvider, rideRepositoryProvider, sharedPreferencesProvider);
   }

   /**
    * Returns a bare instance with none of its dependencies set. Only get fills them in.
    */
   public static InRideOfferDataProvider newInstance() {
      return new InRideOfferDataProvider();
   }

   @Override
   public InRideOfferDataProvider get() {
      InRideOfferDataProvider instance = newInstance();
      InRideOfferInjector.injectOfferRepository(instance, this.offerRepositoryProvider.get());
      InRideOfferInjector.injectInRideOfferApiService(instance, this.apiServiceProvider.get());
      InRideOfferInjector.injectUidHelper(instance, this.uidHelperProvider.get());
      InRideOfferInjector.injectRideRepository(instance, this.rideRepositoryProvider.get());
      InRideOfferInjector.injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
      return instance;
   }
}
