/*
 * Resolves a host name to one address or to all of its addresses, and completes the given promise
 * with the result. Only UnknownHostException becomes a promise failure; any other exception
 * propagates out of the method.
 */
package app.core;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class DnsResolver extends AddressResolverBase {

    public DnsResolver(TaskExecutorGroup generators) {
        super(generators);
    }

    @Override
    public void doResolve(String inetHost, WritableFuture<InetAddress> promise) throws Exception {
        try {
            promise.setSuccess(AddressLookup.addressByName(inetHost));
        } catch (UnknownHostException e) {
            promise.setFailure(e);
        }
    }

    @Override
    public void doResolveAll(String inetHost, WritableFuture<List<InetAddress>> promise) throws Exception {
        try {
            // Arrays.asList wraps the returned array as a fixed-size list.
            promise.setSuccess(Arrays.asList(AddressLookup.allAddressesByName(inetHost)));
        } catch (UnknownHostException e) {
            promise.setFailure(e);
        }
    }
}
