/*
 * Supplier whose get() result depends on an integer kind chosen at construction. Kinds 0 to 3 cast
 * first to the same upstream type and combine it with a differently typed second value into a new
 * object on each call. Every other kind, negative ones included, treats first as a ReAuthRequest
 * and reports a successful re-authentication.
 */
package app.core;

import java9.util.function.Supplier;
import java9.util.stream.q$b;
import java9.util.stream.q$c;
import java9.util.stream.q$d;

public final class StreamSupplier2 implements Supplier {

    public final int kind;
    public final Object first;
    public final Object second;

    public StreamSupplier2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // kind selects which supplier body runs
        switch (kind) {
            case 0: {
                // If first or second does not have the type this kind expects, the cast throws
                // ClassCastException at get() time rather than at construction.
                java9.util.stream.q.f upstream = (java9.util.stream.q.f) first;
                StreamMapper mapper = (StreamMapper) second;
                return new q$d(mapper, upstream);
            }
            case 1: {
                java9.util.stream.q.f upstream = (java9.util.stream.q.f) first;
                StreamFilter filter = (StreamFilter) second;
                return new q$b(filter, upstream);
            }
            case 2: {
                java9.util.stream.q.f upstream = (java9.util.stream.q.f) first;
                LongPredicate predicate = (LongPredicate) second;
                return new q$c(predicate, upstream);
            }
            case 3: {
                java9.util.stream.q.f upstream = (java9.util.stream.q.f) first;
                Matcher2 matcher = (Matcher2) second;
                return new java9.util.stream.q$a(matcher, upstream);
            }
            // Invokes the request's callback with the request's own source and second cast to
            // AuthMessage, and returns whatever the callback returns.
            default: {
                ReAuthRequest req = (ReAuthRequest) first;
                Object message = second;
                return req.callback.onReAuthSuccess(req.source, (AuthMessage) message);
            }
        }
    }
}
