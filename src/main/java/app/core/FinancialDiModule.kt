/*
 * Wires the financial feature for Dagger. The companion's provider methods build network service
 * interfaces from the shared ServiceBuilder and wrap them in repositories. They also create the
 * event flows, relay, presenter, router and state store that the feature's interactor consumes.
 * The presenter and router each receive a ComposableRegistry. The window preferences applier comes
 * from the router and reaches the presenter through a Provider.
 */
package app.core

import core.WindowPreferencesApplier
import com.jakewharton.rxrelay2.PublishRelay
import cab.snapp.driver.financial.repositories.network.BalyNetworkBikerWalletService
import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions
import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService
import cab.snapp.driver.financial.units.financial.contract.FinancialContractEvent
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.financial.units.financial.network.BalyNetworkFinancialApiService
import cab.snapp.driver.financial.units.iban.api.IbanActions
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService
import cab.snapp.driver.financial.units.topup.api.TopUpActions
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Module
abstract class FinancialDiModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun bankAccountsInteractions(): MutableStateFlow<BankAccountInteractions> {
            // A StateFlow always holds a value, so collectors see INTERACTION_DEEPLINK_IBAN until
            // a different interaction is assigned.
            return MutableStateFlow<BankAccountInteractions>(BankAccountInteractions.INTERACTION_DEEPLINK_IBAN)
        }

        @Provides
        @JvmStatic
        fun bikerWalletService(networkServiceBuilder: ServiceBuilder): BalyNetworkBikerWalletService {
            // Each network service is an interface instantiated by ServiceBuilder.build from its
            // class; the debit card, financial and IBAN APIs below follow the same pattern.
            return networkServiceBuilder.build(BalyNetworkBikerWalletService::class.java)
        }

        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry {
            return ComposableRegistryImpl()
        }

        @Provides
        @JvmStatic
        fun debitCardApi(networkServiceBuilder: ServiceBuilder): BalyNetworkDebitCardApiService {
            return networkServiceBuilder.build(BalyNetworkDebitCardApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun debitCardRepository(debitCardApiService: BalyNetworkDebitCardApiService): DebitCardRepository {
            // Repositories take the API service built by the matching provider in this module, so
            // changing a service binding also changes what the repository calls.
            return DebitCardRepository(debitCardApiService)
        }

        @Provides
        @JvmStatic
        fun financialApi(networkServiceBuilder: ServiceBuilder): BalyNetworkFinancialApiService {
            return networkServiceBuilder.build(BalyNetworkFinancialApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun getPaymentRepository(configManagerApi: ConfigManagerApi): PaymentEntityHolder {
            return PaymentEntityHolder(configManagerApi)
        }

        @Provides
        @JvmStatic
        fun ibanApi(networkServiceBuilder: ServiceBuilder): BalyNetworkIbanApiService {
            return networkServiceBuilder.build(BalyNetworkIbanApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun ibanInteractions(): SharedEventFlow<IbanActions> {
            return FlowFactory.MutableSharedFlow<IbanActions>()
        }

        @Provides
        @JvmStatic
        fun ibanRepository(ibanApiService: BalyNetworkIbanApiService): IbanRepository {
            return IbanRepository(ibanApiService)
        }

        @Provides
        @JvmStatic
        fun navigator(): AnimatedViewContainer {
            return AnimatedViewContainer()
        }

        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: FinancialInteractor,
            windowPreferencesApplier: javax.inject.Provider<WindowPreferencesApplier>
        ): FinancialInteractor.FinancialView {
            // The registry is wrapped in an AnimatedComposableContainer before it reaches the
            // presenter, and the presenter handler is read from the interactor's state, so the
            // interactor must be built first. The applier arrives as a Provider, which defers
            // resolving it through the router until the presenter calls get().
            return FinancialPresenter(
                AnimatedComposableContainer(composableHolders),
                interactor.state.presenterHandler,
                windowPreferencesApplier
            )
        }

        @Provides
        @JvmStatic
        fun providePagingErrorRelay(): PublishRelay<Pair2<Throwable, Boolean>> {
            // A PublishRelay keeps no value, so a paging error pair emitted before anyone
            // subscribes is dropped.
            return PublishRelay.create()
        }

        @Provides
        @JvmStatic
        fun router(
            component: FinancialComponent,
            interactor: FinancialInteractor,
            composableHolder: ComposableRegistry
        ): FinancialRouter {
            // Both child builders are created from the same component, so the top-up and
            // bank-account children share its bindings.
            return FinancialRouter(
                component,
                interactor,
                TopUpBuilder(component),
                BankAccountsBuilder(component),
                composableHolder
            )
        }

        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: FinancialUiState,
            interactor: FinancialInteractor
        ): StateStore<FinancialUiState, FinancialContractEvent> {
            // The lambda reads interactor.presenterScope only when StateProducerImpl invokes it,
            // not when this provider runs.
            return StateProducerImpl(initialState) { interactor.presenterScope }
        }

        @Provides
        @JvmStatic
        fun topUpActions(): SharedEventFlow<TopUpActions> {
            return FlowFactory.MutableSharedFlow<TopUpActions>()
        }

        @Provides
        fun windowPreferencesApplier(financialRouter: FinancialRouter): WindowPreferencesApplier? {
            // Returns whatever applier the router holds at the moment of the request, which may be
            // null.
            return financialRouter.windowPreferencesApplier
        }
    }

}
