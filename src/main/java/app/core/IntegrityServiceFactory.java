/*
 * A Supplier that makes a new LocationSettings named "IntegrityService" on every get.
 */
package app.core;

public final class IntegrityServiceFactory implements Supplier {
    @Override 
    public final Object get() {
        return new LocationSettings("IntegrityService");
    }
}
