/*
 * Pairs a Gson connection with one of its subscription topics and is handled as an
 * EventManagerAction. Both parts are null-checked on construction, held in final fields and
 * exposed through getters.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSubscription implements EventManagerAction {
    
    public final GsonConnectionBase connection;
    
    public final GsonConnectionBase.SubscriptionTopic topic;
    
    public TopicSubscription(GsonConnectionBase gsonConnectionBase, GsonConnectionBase.SubscriptionTopic subscriptionTopic) {
        Intrinsics.checkNotNullParameter(gsonConnectionBase, "connection");
        Intrinsics.checkNotNullParameter(subscriptionTopic, "topic");
        this.connection = gsonConnectionBase;
        this.topic = subscriptionTopic;
    }
    
    public final GsonConnectionBase getConnection() {
        return this.connection;
    }
    
    public final GsonConnectionBase.SubscriptionTopic getTopic() {
        return this.topic;
    }
}
