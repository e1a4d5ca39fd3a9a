/*
 * Implements Dagger's MembersInjector for DashboardDataProvider. It holds nineteen providers, and
 * when injectMembers runs on an existing object, it resolves each one and writes the result into
 * the matching field through a public static setter. DashboardDataProviderFactory.get() calls the
 * same static setters directly without building this injector. A change to a setter's name or
 * signature therefore affects both paths. The injector's only state is its final provider fields,
 * so one injector can serve many instances, and each call resolves the providers again.
 */
package app.core;

import cab.snapp.driver.units.dashboard.network.BalyNetworkDashboardApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills nineteen fields of DashboardDataProvider, one provider per field. All nineteen provider
 * types differ, so if the constructor, create or injectMembers get out of order, the code fails to
 * compile instead of mixing up fields.
 */
public final class DashboardDataProviderMembersInjector implements MembersInjector<DashboardDataProvider> {
   /**
    * These are public and final: set once in the constructor, then read on every injectMembers
    * call.
    */
   public final Provider<MapRepository> mapRepositoryProvider;

   public final Provider<ProfileRepository> profileRepositoryProvider;

   public final Provider<CreditRepository> creditRepositoryProvider;

   public final Provider<DriverStatusManager> statusRepositoryProvider;

   public final Provider<BanningRepository> banningRepositoryProvider;

   public final Provider<OfferRepository> offerRepositoryProvider;

   public final Provider<RideRepository> rideRepositoryProvider;

   public final Provider<StateRepository> stateRepositoryProvider;

   public final Provider<TicketRepository> ticketRepositoryProvider;

   /**
    * The field is named for locationUtil but provides LocationDataManager, matching the setter's
    * parameter type.
    */
   public final Provider<LocationDataManager> locationUtilProvider;

   public final Provider<UpdateRepository> updateRepositoryProvider;

   public final Provider<NotificationRepository> notificationRepositoryProvider;

   public final Provider<TermsEntity> termsEntityProvider;

   /**
    * This provides the KeyValueStorage interface under the sharedPreferencesManager name.
    */
   public final Provider<KeyValueStorage> sharedPreferencesManagerProvider;

   public final Provider<UidHelper> uidHelperProvider;

   public final Provider<BalyNetworkDashboardApiService> dashboardApiServiceProvider;

   public final Provider<ConfigManagerApi> configManagerApiProvider;

   /**
    * This provides LocationFlags under the featureConfigRepository name.
    */
   public final Provider<LocationFlags> featureConfigRepositoryProvider;

   public final Provider<ShiftRepository> shiftRepositoryProvider;

   /**
    * Only stores the providers; no dependency is resolved until injectMembers runs.
    */
   public DashboardDataProviderMembersInjector(Provider<MapRepository> mapRepositoryProvider,
       Provider<ProfileRepository> profileRepositoryProvider,
       Provider<CreditRepository> creditRepositoryProvider,
       Provider<DriverStatusManager> statusRepositoryProvider,
       Provider<BanningRepository> banningRepositoryProvider,
       Provider<OfferRepository> offerRepositoryProvider,
       Provider<RideRepository> rideRepositoryProvider,
       Provider<StateRepository> stateRepositoryProvider,
       Provider<TicketRepository> ticketRepositoryProvider,
       Provider<LocationDataManager> locationUtilProvider,
       Provider<UpdateRepository> updateRepositoryProvider,
       Provider<NotificationRepository> notificationRepositoryProvider,
       Provider<TermsEntity> termsEntityProvider,
       Provider<KeyValueStorage> sharedPreferencesManagerProvider,
       Provider<UidHelper> uidHelperProvider,
       Provider<BalyNetworkDashboardApiService> dashboardApiServiceProvider,
       Provider<ConfigManagerApi> configManagerApiProvider,
       Provider<LocationFlags> featureConfigRepositoryProvider,
       Provider<ShiftRepository> shiftRepositoryProvider) {
      // These are plain assignments with no null checks. A null provider is accepted here and only
      // fails with a NullPointerException when injectMembers calls get() on it.
      this.mapRepositoryProvider = mapRepositoryProvider;
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.creditRepositoryProvider = creditRepositoryProvider;
      this.statusRepositoryProvider = statusRepositoryProvider;
      this.banningRepositoryProvider = banningRepositoryProvider;
      this.offerRepositoryProvider = offerRepositoryProvider;
      this.rideRepositoryProvider = rideRepositoryProvider;
      this.stateRepositoryProvider = stateRepositoryProvider;
      this.ticketRepositoryProvider = ticketRepositoryProvider;
      this.locationUtilProvider = locationUtilProvider;
      this.updateRepositoryProvider = updateRepositoryProvider;
      this.notificationRepositoryProvider = notificationRepositoryProvider;
      this.termsEntityProvider = termsEntityProvider;
      this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
      this.uidHelperProvider = uidHelperProvider;
      this.dashboardApiServiceProvider = dashboardApiServiceProvider;
      this.configManagerApiProvider = configManagerApiProvider;
      this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
      this.shiftRepositoryProvider = shiftRepositoryProvider;
   }

   /**
    * Static entry point with the same argument order as the constructor.
    */
   public static MembersInjector<DashboardDataProvider> create(
       Provider<MapRepository> mapRepositoryProvider,
       Provider<ProfileRepository> profileRepositoryProvider,
       Provider<CreditRepository> creditRepositoryProvider,
       Provider<DriverStatusManager> statusRepositoryProvider,
       Provider<BanningRepository> banningRepositoryProvider,
       Provider<OfferRepository> offerRepositoryProvider,
       Provider<RideRepository> rideRepositoryProvider,
       Provider<StateRepository> stateRepositoryProvider,
       Provider<TicketRepository> ticketRepositoryProvider,
       Provider<LocationDataManager> locationUtilProvider,
       Provider<UpdateRepository> updateRepositoryProvider,
       Provider<NotificationRepository> notificationRepositoryProvider,
       Provider<TermsEntity> termsEntityProvider,
       Provider<KeyValueStorage> sharedPreferencesManagerProvider,
       Provider<UidHelper> uidHelperProvider,
       Provider<BalyNetworkDashboardApiService> dashboardApiServiceProvider,
       Provider<ConfigManagerApi> configManagerApiProvider,
       Provider<LocationFlags> featureConfigRepositoryProvider,
       Provider<ShiftRepository> shiftRepositoryProvider) {
      // The declared return type is the MembersInjector interface, so callers of create see only
      // injectMembers and not the public provider fields.
      return new DashboardDataProviderMembersInjector(mapRepositoryProvider,
          profileRepositoryProvider,
          creditRepositoryProvider,
          statusRepositoryProvider,
          banningRepositoryProvider,
          offerRepositoryProvider,
          rideRepositoryProvider,
          stateRepositoryProvider,
          ticketRepositoryProvider,
          locationUtilProvider,
          updateRepositoryProvider,
          notificationRepositoryProvider,
          termsEntityProvider,
          sharedPreferencesManagerProvider,
          uidHelperProvider,
          dashboardApiServiceProvider,
          configManagerApiProvider,
          featureConfigRepositoryProvider,
          shiftRepositoryProvider);
   }

   /**
    * Calls get() on every provider on each injection, in field order. If one provider throws, the
    * fields before it stay set and the ones after it keep their old values.
    */
   @Override
   public void injectMembers(DashboardDataProvider instance) {
      // Order decides what a failure leaves behind. For example, if ticketRepositoryProvider
      // throws at the ninth call, the first eight fields already hold new values, while the ticket
      // field and the ten after it keep their old ones.
      injectMapRepository(instance, mapRepositoryProvider.get());
      injectProfileRepository(instance, profileRepositoryProvider.get());
      injectCreditRepository(instance, creditRepositoryProvider.get());
      injectStatusRepository(instance, statusRepositoryProvider.get());
      injectBanningRepository(instance, banningRepositoryProvider.get());
      injectOfferRepository(instance, offerRepositoryProvider.get());
      injectRideRepository(instance, rideRepositoryProvider.get());
      injectStateRepository(instance, stateRepositoryProvider.get());
      injectTicketRepository(instance, ticketRepositoryProvider.get());
      // The field named locationUtil receives a LocationDataManager.
      injectLocationUtil(instance, locationUtilProvider.get());
      // UpdateRepository and TermsEntity come next. Both also appear in DashboardDependencies, so
      // they can be supplied from that component.
      injectUpdateRepository(instance, updateRepositoryProvider.get());
      injectNotificationRepository(instance, notificationRepositoryProvider.get());
      injectTermsEntity(instance, termsEntityProvider.get());
      // The field named sharedPreferencesManager receives a KeyValueStorage.
      injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
      injectUidHelper(instance, uidHelperProvider.get());
      // BalyNetworkDashboardApiService is not among the DashboardDependencies methods, so its
      // provider is wired from another part of the graph.
      injectDashboardApiService(instance, dashboardApiServiceProvider.get());
      injectConfigManagerApi(instance, configManagerApiProvider.get());
      // The field named featureConfigRepository receives a LocationFlags.
      injectFeatureConfigRepository(instance, featureConfigRepositoryProvider.get());
      // After this last write every field has been replaced, set to null if a provider returned
      // null.
      injectShiftRepository(instance, shiftRepositoryProvider.get());
   }

   /**
    * Each static setter below writes one field directly, with no null check. Because they are
    * public and static, a component can inject single fields without building this injector.
    */
   public static void injectMapRepository(DashboardDataProvider instance,
       MapRepository mapRepository) {
      // This writes the field directly, so the field must be visible from app.core. Making it
      // private would stop this class and the factory from compiling.
      instance.mapRepository = mapRepository;
   }

   public static void injectProfileRepository(DashboardDataProvider instance,
       ProfileRepository profileRepository) {
      instance.profileRepository = profileRepository;
   }

   public static void injectCreditRepository(DashboardDataProvider instance,
       CreditRepository creditRepository) {
      instance.creditRepository = creditRepository;
   }

   public static void injectStatusRepository(DashboardDataProvider instance,
       DriverStatusManager statusRepository) {
      instance.statusRepository = statusRepository;
   }

   public static void injectBanningRepository(DashboardDataProvider instance,
       BanningRepository banningRepository) {
      instance.banningRepository = banningRepository;
   }

   public static void injectOfferRepository(DashboardDataProvider instance,
       OfferRepository offerRepository) {
      instance.offerRepository = offerRepository;
   }

   public static void injectRideRepository(DashboardDataProvider instance,
       RideRepository rideRepository) {
      // The value is overwritten with no check, so running injectMembers twice replaces the
      // repositories an instance was already using.
      instance.rideRepository = rideRepository;
   }

   public static void injectStateRepository(DashboardDataProvider instance,
       StateRepository stateRepository) {
      instance.stateRepository = stateRepository;
   }

   public static void injectTicketRepository(DashboardDataProvider instance,
       TicketRepository ticketRepository) {
      instance.ticketRepository = ticketRepository;
   }

   /**
    * Takes a LocationDataManager even though the method and field say locationUtil.
    */
   public static void injectLocationUtil(DashboardDataProvider instance,
       LocationDataManager locationUtil) {
      instance.locationUtil = locationUtil;
   }

   public static void injectUpdateRepository(DashboardDataProvider instance,
       UpdateRepository updateRepository) {
      instance.updateRepository = updateRepository;
   }

   public static void injectNotificationRepository(DashboardDataProvider instance,
       NotificationRepository notificationRepository) {
      instance.notificationRepository = notificationRepository;
   }

   public static void injectTermsEntity(DashboardDataProvider instance, TermsEntity termsEntity) {
      // This stores the reference the provider returned, and TermsEntity is treated like any other
      // member.
      instance.termsEntity = termsEntity;
   }

   /**
    * Takes a KeyValueStorage, whatever the storage behind it is.
    */
   public static void injectSharedPreferencesManager(DashboardDataProvider instance,
       KeyValueStorage sharedPreferencesManager) {
      instance.sharedPreferencesManager = sharedPreferencesManager;
   }

   public static void injectUidHelper(DashboardDataProvider instance, UidHelper uidHelper) {
      // The setter for UidHelper is shown in full; like the rest, it accepts null.
      instance.uidHelper = uidHelper;
   }

   public static void injectDashboardApiService(DashboardDataProvider instance,
       BalyNetworkDashboardApiService dashboardApiService) {
      instance.dashboardApiService = dashboardApiService;
   }

   public static void injectConfigManagerApi(DashboardDataProvider instance,
       ConfigManagerApi configManagerApi) {
      // This is the same ConfigManagerApi type that CallConfigProviderImpl reads the heliograph
      // entity from; here it is only stored.
      instance.configManagerApi = configManagerApi;
   }

   /**
    * Takes a LocationFlags even though the names say feature config repository.
    */
   public static void injectFeatureConfigRepository(DashboardDataProvider instance,
       LocationFlags featureConfigRepository) {
      instance.featureConfigRepository = featureConfigRepository;
   }

   public static void injectShiftRepository(DashboardDataProvider instance,
       ShiftRepository shiftRepository) {
      // This is the last setter, and both injectMembers and DashboardDataProviderFactory.get() end
      // with it.
      instance.shiftRepository = shiftRepository;
   }
}
