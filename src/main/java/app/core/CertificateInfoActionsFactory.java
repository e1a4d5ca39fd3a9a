/*
 * Stateless Dagger factory whose get() forwards to SignupModule.certificateInfoActions and rejects
 * a null result.
 */
package app.core;

import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateInfoActionsFactory implements Factory<SharedEventFlow<CertificateInfoActions>> {
  @Override
  public SharedEventFlow<CertificateInfoActions> get() {
    return certificateInfoActions();
  }

  public static CertificateInfoActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<CertificateInfoActions> certificateInfoActions() {
    return Preconditions.checkNotNullFromProvides(SignupModule.certificateInfoActions());
  }

  /**
   * Holder idiom: the single factory instance is created when create() first touches this class,
   * and every create() call returns that same instance.
   */
  public static final class InstanceHolder {
    public static final CertificateInfoActionsFactory INSTANCE = new CertificateInfoActionsFactory();

    private InstanceHolder() {}
  }
}
