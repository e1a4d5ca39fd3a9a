/*
 * Event processor for Sentry that fills in the runtime context with a name and version, taken by
 * default from the java.vendor and java.version system properties. Both process overloads pass
 * their argument through applyRuntime and return that same object.
 */
package app.core;

public final class RuntimeContextProcessor implements EventProcessor {

    public final String version;

    public final String name;

    public RuntimeContextProcessor() {
        this(System.getProperty("java.version"), System.getProperty("java.vendor"));
    }

    public RuntimeContextProcessor(String version, String name) {
        this.version = version;
        this.name = name;
    }

    public final void applyRuntime(io.sentry.q event) {
        if (event.getContexts().getRuntime() == null) {
            event.getContexts().setRuntime(new io.sentry.protocol.s());
        }
        final io.sentry.protocol.s runtime = event.getContexts().getRuntime();
        // Existing runtime data is kept: the name and version are written only when both are still
        // null, so a partly filled runtime is left as it is.
        if (runtime != null && runtime.getName() == null && runtime.getVersion() == null) {
            runtime.setName(name);
            runtime.setVersion(version);
        }
    }

    @Override
    public io.sentry.u process(io.sentry.u event, Hint hint) {
        applyRuntime(event);
        return event;
    }

    @Override
    public io.sentry.protocol.x process(io.sentry.protocol.x event, Hint hint) {
        applyRuntime(event);
        return event;
    }
}
