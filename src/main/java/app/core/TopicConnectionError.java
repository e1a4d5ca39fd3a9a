/*
 * Event value reporting a failure on a topic, carrying the connection, the topic name and the
 * cause.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TopicConnectionError implements EventManagerAction {
    public final GsonConnectionBase connection;
    public final String topicName;
    public final Throwable throwable;

    public TopicConnectionError(GsonConnectionBase connection, String topicName, Throwable throwable) {
        // Only the connection is null-checked; topicName and throwable may be null, so readers of
        // this event must handle a missing topic or cause.
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.connection = connection;
        this.topicName = topicName;
        this.throwable = throwable;
    }

    public final GsonConnectionBase getConnection() {
        return connection;
    }

    public final Throwable getThrowable() {
        return throwable;
    }

    public final String getTopicName() {
        return topicName;
    }
}
