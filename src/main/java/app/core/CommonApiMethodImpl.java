/*
 * Abstract base for calls against the Common API of Google Play services. It fixes the API to
 * Common.API and leaves the result type R and the execution to subclasses.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;
import com.google.android.gms.common.internal.service.zah;

public abstract class CommonApiMethodImpl<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zah> {
    public CommonApiMethodImpl(GoogleApiClient googleApiClient) {
        super(Common.API, googleApiClient);
    }
}
