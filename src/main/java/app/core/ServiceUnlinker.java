/*
 * Detaches the manager's death recipient from the service binder, then clears the service
 * reference and marks it unbound. Unlinking must come first, since it reads the service that the
 * next steps set to null.
 */
package app.core;

public final class ServiceUnlinker extends ApiTask {
    public final ServiceHolder serviceHolder;

    public ServiceUnlinker(ServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void execute() {
        ServiceHolder holder = this.serviceHolder;
        BoundServiceManager manager = holder.serviceManager;
        manager.logger.log("unlinkToDeath");
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        BoundServiceManager sameManager = holder.serviceManager;
        sameManager.service = null;
        sameManager.bound = false;
    }
}
