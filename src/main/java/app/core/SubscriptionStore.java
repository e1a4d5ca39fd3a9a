/*
 * Contract for a store of subscription requests held as lists under integer keys, with operations
 * to subscribe with a callback, record acknowledgements, cancel, match incoming packets,
 * unsubscribe and clear everything with an error.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface SubscriptionStore {

    Map<Integer, List<SubscriptionRequest>> getSubscriptions();

    void subscribe(SubscriptionRequest subRequest, int msgId, SingleRequestObserver cb);

    void suback(TopicFilterInput topicFilter, int statusCode, boolean synchronous);

    void cancel(SingleRequestObserver cb);

    void findMatching(IncomingPacket packet);

    void unsubscribe(TopicFilterInput allTopics);

    void clear(Throwable error);

}
