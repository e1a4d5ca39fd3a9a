/*
 * Concurrent map of context values that keeps a SpanContext under the "trace" key and writes
 * itself as a JSON object.
 */
package app.core;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.ObjectWriter;
import io.sentry.SpanContext;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TraceContextMap extends ConcurrentHashMap<String, Object> implements JsonSerializable {
    public TraceContextMap() {
    }

    /**
     * Copy constructor. The "trace" entry gets a new SpanContext built from the original; all
     * other values are shared by reference.
     */
    public TraceContextMap(TraceContextMap original) {
        for (Map.Entry<String, Object> entry : original.entrySet()) {
            if (entry != null) {
                Object value = entry.getValue();
                if ("trace".equals(entry.getKey()) && (value instanceof SpanContext)) {
                    setTrace(new SpanContext((SpanContext) value));
                } else {
                    put(entry.getKey(), value);
                }
            }
        }
    }

    public SpanContext getTrace() {
        Object val = get("trace");
        // Returns null both when no trace is stored and when the entry holds something other than
        // a SpanContext.
        if (SpanContext.class.isInstance(val)) {
            return SpanContext.class.cast(val);
        }
        return null;
    }

    public void setTrace(SpanContext traceContext) {
        // A null context is rejected here, before put would fail on it.
        io.sentry.util.Objects.requireNonNull(traceContext, "traceContext is required");
        put("trace", traceContext);
    }

    @Override
    public void serialize(ObjectWriter writer, ILogger logger) throws IOException {
        writer.beginObject();
        List<String> keys = Collections.list(keys());
        // Keys are sorted so the JSON field order stays the same across calls.
        Collections.sort(keys);
        for (String key : keys) {
            Object val = get(key);
            // Another thread may remove a listed key before get runs, which then yields null; such
            // keys are skipped.
            if (val != null) {
                writer.name(key).value(logger, val);
            }
        }
        writer.endObject();
    }
}
