/*
 * Result of a proxy API call. The response constructor always sets status to RESULT_SUCCESS, while
 * the status constructor stores the given status and leaves the response null.
 */
package app.core;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

public final class ProxyResultImpl implements ProxyApi.ProxyResult {
    public ProxyResponse response;
    public final Status status;

    public ProxyResultImpl(ProxyResponse proxyResponse) {
        this.response = proxyResponse;
        this.status = Status.RESULT_SUCCESS;
    }

    @Override
    public final ProxyResponse getResponse() {
        return this.response;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    /**
     * The status is stored exactly as given; it is not checked against success.
     */
    public ProxyResultImpl(Status status) {
        this.status = status;
    }
}
