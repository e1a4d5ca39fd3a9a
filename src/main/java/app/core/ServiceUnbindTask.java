/*
 * Task that tears down the service binding held by a ServiceConnectionManager and then calls
 * finishUnbind, whether or not a service was bound.
 */
package app.core;

import android.content.Context;

public final class ServiceUnbindTask extends ApiTask {

    public final ServiceConnectionManager connectionManager;

    public ServiceUnbindTask(final ServiceConnectionManager connectionManager) {
        super();
        this.connectionManager = connectionManager;
    }

    @Override
    public final void execute() {
        final ServiceConnectionManager serviceConnectionManager = connectionManager;
        if (serviceConnectionManager.service != null) {
            serviceConnectionManager.logger.log("Unbind from service.", new Object[0]);
            final Context context = serviceConnectionManager.context;
            final ManagedServiceConnection connection = serviceConnectionManager.connection;
            // Unbinding needs the stored connection, so it runs before that field is cleared;
            // clearing service makes a repeated execute skip straight to finishUnbind.
            context.unbindService(connection);
            serviceConnectionManager.bound = false;
            serviceConnectionManager.service = null;
            serviceConnectionManager.connection = null;
        }
        serviceConnectionManager.finishUnbind();
    }
}
