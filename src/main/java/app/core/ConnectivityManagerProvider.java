/*
 * Supplies the system ConnectivityManager. Each get call does a fresh getSystemService lookup on
 * the stored Context, and nothing is cached here.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import app.core.Suppliers.Supplier2;

public final class ConnectivityManagerProvider implements Supplier2<ConnectivityManager> {
    public final Context context;

    public ConnectivityManagerProvider(Context context) {
        this.context = context;
    }

    @Override
    public ConnectivityManager get() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
