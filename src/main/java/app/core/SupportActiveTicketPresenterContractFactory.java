/*
 * Dagger factory for the SupportActiveTicketView contract, built by
 * SupportTicketChatModule.Companion.presenterContract from a ComposableRegistry, the interactor
 * and the window-preferences provider. get resolves the registry and interactor at once but passes
 * the WindowPreferencesApplier provider itself, leaving it to the module when, or whether, that
 * value is obtained. A null result from the module raises an exception instead of being injected.
 */
package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportActiveTicketPresenterContractFactory implements Factory<SupportActiveTicketInteractor.SupportActiveTicketView> {
  public final Provider<ComposableRegistry> holdersProvider;

  public final Provider<SupportActiveTicketInteractor> presenterProvider;

  public final Provider<WindowPreferencesApplier> configProvider;

  public SupportActiveTicketPresenterContractFactory(Provider<ComposableRegistry> holdersProvider,
      Provider<SupportActiveTicketInteractor> presenterProvider,
      Provider<WindowPreferencesApplier> configProvider) {
    this.holdersProvider = holdersProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SupportActiveTicketInteractor.SupportActiveTicketView get() {
    // configProvider is passed without get, unlike the other two, and each get call fetches
    // registry and interactor values from their providers again.
    return presenterContract(holdersProvider.get(), presenterProvider.get(), configProvider);
  }

  public static SupportActiveTicketPresenterContractFactory create(Provider<ComposableRegistry> holdersProvider,
      Provider<SupportActiveTicketInteractor> presenterProvider,
      Provider<WindowPreferencesApplier> configProvider) {
    return new SupportActiveTicketPresenterContractFactory(holdersProvider, presenterProvider, configProvider);
  }

  public static SupportActiveTicketInteractor.SupportActiveTicketView presenterContract(
      ComposableRegistry holders, SupportActiveTicketInteractor presenter,
      Provider<WindowPreferencesApplier> config) {
    return Preconditions.checkNotNullFromProvides(SupportTicketChatModule.Companion.presenterContract(holders, presenter, config));
  }
}
