/*
 * Dagger factory that supplies the PublishRelay of web-view actions. It gets the relay from
 * DashboardModule.driversClubActions and does not cache it itself.
 */
package app.core;
import com.jakewharton.rxrelay2.PublishRelay;
import dagger.internal.Factory;

import cab.snapp.driver.webview.publics.InAppWebViewActions;
import dagger.internal.Preconditions;

public final class DriversClubActionsProvider implements Factory<PublishRelay<InAppWebViewActions>> {
  public static DriversClubActionsProvider create() {
    // Every call returns the one shared factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static PublishRelay<InAppWebViewActions> driversClubActions() {
    // checkNotNullFromProvides throws if the module method returns null.
    return
        Preconditions.checkNotNullFromProvides(DashboardModule.driversClubActions());
  }

  @Override
  public PublishRelay<InAppWebViewActions> get() {
    return driversClubActions();
  }

  public static final class InstanceHolder {
    public static final DriversClubActionsProvider INSTANCE = new DriversClubActionsProvider();

    private InstanceHolder() {
    }
  }
}
