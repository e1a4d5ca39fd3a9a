/*
 * Supplies the CertificateInfoUnit.CertificateInfoView binding. It takes a ComposableRegistry and
 * a CertificateInfoUnit from their providers and passes both to
 * CertificateInfoModule.presenterContract, while create and the constructor only store the
 * providers.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateInfoPresenterContractFactory implements Factory<CertificateInfoUnit.CertificateInfoView> {
  public final Provider<ComposableRegistry> registryProvider;

  public final Provider<CertificateInfoUnit> presenterProvider;

  public CertificateInfoPresenterContractFactory(Provider<ComposableRegistry> registryProvider,
      Provider<CertificateInfoUnit> presenterProvider) {
    this.registryProvider = registryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CertificateInfoUnit.CertificateInfoView get() {
    // Both providers are asked on every get, registry first; whether the values are fresh
    // instances depends on the providers bound.
    return presenterContract(registryProvider.get(), presenterProvider.get());
  }

  public static CertificateInfoPresenterContractFactory create(
      Provider<ComposableRegistry> registryProvider, Provider<CertificateInfoUnit> presenterProvider) {
    return new CertificateInfoPresenterContractFactory(registryProvider, presenterProvider);
  }

  public static CertificateInfoUnit.CertificateInfoView presenterContract(
      ComposableRegistry registry, CertificateInfoUnit presenter) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CertificateInfoModule.presenterContract(registry, presenter));
  }
}
