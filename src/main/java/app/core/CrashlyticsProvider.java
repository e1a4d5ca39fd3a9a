/*
 * Dagger factory for CrashlyticsManager. get() delegates to the static provider, which asks
 * AnalyticsModule.INSTANCE and wraps the result in checkNotNullFromProvides, so a null result
 * fails at once. create() returns one shared instance.
 */
package app.core;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsProvider implements Factory<CrashlyticsManager> {
  @Override
  public CrashlyticsManager get() {
    return provideCrashlyticsImp();
  }

  public static CrashlyticsProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsManager provideCrashlyticsImp() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideCrashlyticsImp());
  }

  public static final class InstanceHolder {
    public static final CrashlyticsProvider INSTANCE = new CrashlyticsProvider();

    private InstanceHolder() {}
  }
}
