package app.core

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class PresenterModule {

  @Module
  companion object {
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until every
     * collector takes the message. Messages sent with no collector are dropped.
     */
    @Provides
    @JvmStatic
    fun provideMessages(): MutableSharedFlow<Pair<SnackbarStyle, String>> = MutableSharedFlow()

    @Provides
    @JvmStatic
    fun router(
      component: FinancialComponent2,
      interactor: BankAccountsPresenter,
      composableHolders: ComposableRegistry,
    ): BankAccountsRouter =
      BankAccountsRouter(
        component = component,
        presenter = interactor,
        routeListener = RouterListenerFactory(component),
        signupRouteBuilder = SignupRouteBuilder(component),
        composableRegistry = composableHolders,
      )

    @Provides
    @JvmStatic
    fun stateProducer(
      initialState: BankAccountUiState,
      interactor: BankAccountsPresenter,
    ): StateProducer<BankAccountUiState, PaymentMethodState> = MoleculeStateProducer(
      initialState = initialState,
      stateBinder = interactor::calculateState,
    )

    /**
     * presenterHandler is read from the presenter's state once, when this view is built.
     */
    @Provides
    @JvmStatic
    fun presenterContract(
      composableHolders: ComposableRegistry,
      interactor: BankAccountsPresenter,
    ): BankAccountsPresenter.BankAccountsView =
      BankAccountView(
        composableHolderAdapter = ComposableHolderAdapter(composableHolders),
        presenterHandler = interactor.state.presenterHandler,
      )

    @Provides
    @JvmStatic
    fun composableHolders(): ComposableRegistry = DefaultComposableRegistry()
  }
}
