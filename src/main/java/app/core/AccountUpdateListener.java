/*
 * Responds to account changes by tearing down the signed-in UI once the account manager reports
 * the user is no longer authorized; authorized updates are ignored. It first sets the app's
 * rootDetachPending flag. It then detaches and clears the root router in each of three cases. An
 * active main activity is recreated after the router is cleared. An inactive one is finished
 * before the router is detached, and with no main activity only the router is torn down.
 */
package app.core;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

import cab.snapp.arch2.android.ActivityRouter;
import cab.snapp.driver.App;
import kotlin.jvm.internal.Intrinsics;

public final class AccountUpdateListener implements OnAccountsUpdateListener {
    
    public final cab.snapp.driver.App app;

    public AccountUpdateListener(App app) {
        this.app = app;
    }

    @Override
    public final void onAccountsUpdated(Account[] accounts) {
        App app = this.app;
        // Throws if the app reference is null, before any state is touched.
        Intrinsics.checkNotNullParameter(app, "this$0");
        if (!app.accountManager().isUserAuthorized()) {
            app.rootDetachPending = true;
            ActivityHolder mainActivityDelegate = app.getMainActivityDelegate();
            if (mainActivityDelegate != null) {
                if (mainActivityDelegate.isActive()) {
                    ActivityRouter root = app.getRootRouter();
                    if (root != null) {
                        root.onDetach();
                    }

                    // The router is cleared before recreate(), so the recreated activity does not
                    // find the detached one still set.
                    app.setRootRouter((ActivityRouter) null);
                    mainActivityDelegate.recreate();
                } else {
                    mainActivityDelegate.finish();
                    ActivityRouter root = app.getRootRouter();
                    if (root != null) {
                        root.onDetach();
                    }

                    app.setRootRouter((ActivityRouter) null);
                }
            } else {
                ActivityRouter root = app.getRootRouter();
                
                if (root != null) {
                    root.onDetach();
                }

                app.setRootRouter((ActivityRouter) null);
            }
        }
    }
}
