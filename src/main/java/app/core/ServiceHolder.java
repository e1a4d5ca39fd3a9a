/*
 * Immutable holder that keeps one zzo service reference set at construction.
 */
package app.core;

import com.google.android.gms.internal.common.zzo;

public final class ServiceHolder {
    public final zzo service;

    public ServiceHolder(zzo service) {
        this.service = service;
    }
}
