package app.core;

import cab.snapp.driver.webview.publics.InAppWebViewActions;

/**
 * Singleton provider. Every get() asks the module again, and nothing is cached here.
 */
public final class DriversClubActionsProvider implements ProviderFactory<LocationConnectivitySource<InAppWebViewActions>> {
  public static DriversClubActionsProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationConnectivitySource<InAppWebViewActions> driversClubActions() {
    return
        Preconditions.checkNotNullFromProvides(DashboardModule.driversClubActions());
  }

  @Override
  public LocationConnectivitySource<InAppWebViewActions> get() {
    return driversClubActions();
  }

  /**
   * The holder class is loaded on first use, which creates the single instance lazily.
   */
  public static final class InstanceHolder {
    public static final DriversClubActionsProvider INSTANCE = new DriversClubActionsProvider();

    private InstanceHolder() {
    }
  }
}
