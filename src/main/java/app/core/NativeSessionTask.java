/*
 * One class serves two unrelated jobs, and the four Object fields mean different things depending
 * on which constructor ran. The string constructor prepares handle(), which passes the session id,
 * app id, timestamp and data to the native crash sessions. The SessionContext constructor prepares
 * execute(), which records a failure for the keys and sets the task's next call time. Calling the
 * method that does not match the constructor throws ClassCastException at the casts.
 */
package app.core;

public final class NativeSessionTask implements AvailableNotifier.Callback2, TaskQueue.Handler {
    public final Object data;
    public final Object payload;
    public final Object session;
    public final long timeOffset;

    public NativeSessionTask(String sessionId, String appId, long timestamp, SessionData logs) {
        this.session = sessionId;
        this.payload = appId;
        this.timeOffset = timestamp;
        this.data = logs;
    }

    public NativeSessionTask(SessionContext sessionContext, Iterable keysToProcess, ScheduledTask sessionFolder, long keepFor) {
        this.session = sessionContext;
        this.payload = keysToProcess;
        this.data = sessionFolder;
        this.timeOffset = keepFor;
    }

    @Override
    public Object execute() {
        SessionContext sessionContext = (SessionContext) this.session;
        EventStore eventStore = sessionContext.store;
        eventStore.recordFailure((Iterable) this.payload);
        // The next call time is the clock's current time plus the offset: a clock at 1000 and an
        // offset of 500 give 1500.
        eventStore.recordNextCallTime((ScheduledTask) this.data, sessionContext.clock.getTime() + this.timeOffset);
        return null;
    }

    @Override
    public void handle(ProvidedValue2<NativeCrashSessions> nativeCrashSessions) {
        ((NativeCrashSessions) nativeCrashSessions.get()).prepareNativeSession((String) this.session, (String) this.payload, this.timeOffset, (SessionData) this.data);
    }
}
