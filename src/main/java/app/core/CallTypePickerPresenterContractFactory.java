/*
 * Dagger factory that supplies the CallTypePickerView by handing a ComposableRegistry and a
 * CallTypePickerInteractor to CallTypePickerModule.presenterContract.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks both providers again and passes the results to
 * CallTypePickerModule.presenterContract. Nothing is kept between calls.
 */
public final class CallTypePickerPresenterContractFactory implements Factory<CallTypePickerInteractor.CallTypePickerView> {
  /**
   * Both providers are read only inside get, so each call sees whatever they supply at that
   * moment.
   */
  public final Provider<ComposableRegistry> presenterProvider;

  public final Provider<CallTypePickerInteractor> contractProvider;

  public CallTypePickerPresenterContractFactory(Provider<ComposableRegistry> presenterProvider,
      Provider<CallTypePickerInteractor> contractProvider) {
    this.presenterProvider = presenterProvider;
    this.contractProvider = contractProvider;
  }

  /**
   * Static entry point that builds the same factory the constructor does.
   */
  public static CallTypePickerPresenterContractFactory create(
      Provider<ComposableRegistry> presenterProvider,
      Provider<CallTypePickerInteractor> contractProvider) {
    return new CallTypePickerPresenterContractFactory(presenterProvider, contractProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so get never hands out
   * null.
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
