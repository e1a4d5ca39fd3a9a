/*
 * Immutable event that pairs a connection with a message string and its subscription topic, for
 * handing to an event manager; the getters only read the fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTopicMessage implements EventManagerAction {
    public final GsonConnectionBase connection;
    public final String message;
    public final GsonConnectionBase.SubscriptionTopic topic;

    /**
     * A null argument for any of the three parameters throws at once, with the parameter's name,
     * so the final fields and their getters never hold null.
     */
    public ConnectionTopicMessage(GsonConnectionBase connection, String message, GsonConnectionBase.SubscriptionTopic topic) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.connection = connection;
        this.message = message;
        this.topic = topic;
    }

    public final GsonConnectionBase getConnection() {
        return this.connection;
    }

    public final String getMessage() {
        return this.message;
    }

    public final GsonConnectionBase.SubscriptionTopic getTopic() {
        return this.topic;
    }
}
