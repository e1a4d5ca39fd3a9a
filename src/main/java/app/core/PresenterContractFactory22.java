package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks both providers again and passes the results to
 * CallTypePickerModule.presenterContract. Nothing is kept between calls.
 */
public final class PresenterContractFactory22 implements Factory<CallTypePickerInteractor.CallTypePickerView> {
  public final Provider<ComposableRegistry> presenterProvider;

  public final Provider<CallTypePickerInteractor> contractProvider;

  public PresenterContractFactory22(Provider<ComposableRegistry> presenterProvider,
      Provider<CallTypePickerInteractor> contractProvider) {
    this.presenterProvider = presenterProvider;
    this.contractProvider = contractProvider;
  }

  public static PresenterContractFactory22 create(
      Provider<ComposableRegistry> presenterProvider,
      Provider<CallTypePickerInteractor> contractProvider) {
    return new PresenterContractFactory22(presenterProvider, contractProvider);
  }

  /**
   * Static entry for callers that already hold the registry and interactor, with no providers
   * involved.
   */
  public static CallTypePickerInteractor.CallTypePickerView presenterContract(
      ComposableRegistry presenter, CallTypePickerInteractor contract) {
    return Preconditions.checkNotNullFromProvides(CallTypePickerModule.presenterContract(presenter, contract));
  }

  @Override
  public CallTypePickerInteractor.CallTypePickerView get() {
    return presenterContract(presenterProvider.get(), contractProvider.get());
  }
}
