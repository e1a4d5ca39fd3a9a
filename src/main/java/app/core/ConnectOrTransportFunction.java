/*
 * Routes a single apply() call to one of two service methods chosen by kind, so one class serves
 * as either the connect function or the transport-config function.
 */
package app.core;

public final class ConnectOrTransportFunction implements Function2 {
    // Selects which service call apply() forwards to
    public final int kind;
    public final ConnectionRequest service;

    public ConnectOrTransportFunction(ConnectionRequest service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Function2 andThen(Function2 after) {
        switch (this.kind) {
            default:
                return FunctionCombinators.andThen(this, after);
        }
    }

    @Override
    public Object apply(Object params) {
        switch (this.kind) {
            case 0:
                return this.service.connect((ConnectRequest) params);
            // Any kind other than 0 lands here; the cast throws ClassCastException if params is
            // not a TransportConfigRequest.
            default:
                return this.service.applyTransportConfig((TransportConfigRequest) params);
        }
    }

    @Override
    public Function2 compose(Function2 before) {
        switch (this.kind) {
            default:
                return FunctionCombinators.compose(this, before);
        }
    }
}
