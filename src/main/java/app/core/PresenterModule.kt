/*
 * Supplies Dagger bindings for the bank-accounts screen: a shared flow for snackbar messages, a
 * router, a state producer, the view and a composable registry. The router and the view both take
 * the registry and the interactor as inputs.
 */
package app.core

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class PresenterModule {

  @Module
  companion object {
    @Provides
    @JvmStatic
    fun provideMessages(): SharedEventFlow<Pair2<SnackbarStyles, String>> = FlowFactory.MutableSharedFlow()

    /**
     * IbanBuilder and SignupRouteBuilder are built here from the same component that is passed to
     * the router.
     */
    @Provides
    @JvmStatic
    fun router(
      component: BankAccountsComponent,
      interactor: BankAccountsInteractor,
      composableHolders: ComposableRegistry,
    ): BankAccountsRouter =
      BankAccountsRouter(
        component,
        interactor,
        IbanBuilder(component),
        SignupRouteBuilder(component),
        composableHolders,
      )

    /**
     * The lambda reads the interactor's presenterScope when invoked, not when this binding is
     * provided.
     */
    @Provides
    @JvmStatic
    fun stateProducer(
      initialState: BankAccountUiState,
      interactor: BankAccountsInteractor,
    ): StateProducer<BankAccountUiState, PaymentMethodState> = StateProducerImpl(initialState) { interactor.presenterScope }

    /**
     * The view wraps the registry in an AnimatedComposableContainer and takes its handler from the
     * interactor's state.
     */
    @Provides
    @JvmStatic
    fun presenterContract(
      composableHolders: ComposableRegistry,
      interactor: BankAccountsInteractor,
    ): BankAccountsInteractor.BankAccountsView =
      BankAccountView(
        AnimatedComposableContainer(composableHolders),
        interactor.state.presenterHandler,
      )

    @Provides
    @JvmStatic
    fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()
  }
}
