/*
 * Tracks MQTT subscriptions in two places: topic subscriptions in a SubscriptionTable, and global
 * subscribers in per-filter linked lists indexed by MqttGlobalPublishFilter ordinal. subscribe
 * records every filter of a SUBSCRIBE under one identifier. subAck then settles each filter as
 * succeeded or failed from the reason codes, and unsubscribe drops only the filters that came back
 * without an error. clear tears both stores down, passing the throwable to the table and to every
 * global subscriber.
 */
package app.core;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAckReasonCode;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class SubscriptionRegistry {
    public final SubscriptionTable subscriptionTable = new SubscriptionTable();
    /**
     * One slot per filter enum constant; a slot stays null until its first subscriber arrives and
     * goes back to null on clear.
     */
    public final NodeList<GlobalSubscriber>[] globalSubscribersByFilter = new NodeList[MqttGlobalPublishFilter.values().length];

    @Inject
    public SubscriptionRegistry() {
    }

    /**
     * Appends each global subscriber to subscribers in list order; a null list, as left by an
     * unused slot, adds nothing.
     */
    public static void copyGlobalSubscribers(SubscriberCollection subscribers, NodeList<GlobalSubscriber> globalSubscribers) {
        if (globalSubscribers != null) {
            ElementList.Entry entry = globalSubscribers.getFirst();
            while (entry != null) {
                NodeList.Node node = (NodeList.Node) entry;
                subscribers.add((PublishSubscriber) node.getElement());
                entry = node.getNext();
            }
        }
    }

    public final Map<Integer, List<TopicSubscription>> getSubscriptions() {
        return this.subscriptionTable.getSubscriptions();
    }

    public final void subAck(SubscribeMessage message, int subscriptionIdentifier, ListCompat<Mqtt5SubAckReasonCode> reasonCodes) {
        ListCompat<TopicSubscription> subscriptions = message.getSubscriptions();
        // fewer reason codes than subscriptions marks every subscription as failed
        boolean countMismatch = subscriptions.size() > reasonCodes.size();
        int n = subscriptions.size();
        for (int i = 0; i < n; i++) {
            TopicFilterInput topicFilterInput = subscriptions.get(i).getTopicFilter();
            // With equal counts, code i judges subscription i: codes [ok, error] on two
            // subscriptions fail only the second, and codes beyond the subscription count are
            // ignored.
            boolean subscribeFailed = countMismatch || (reasonCodes.get(i).isError());
            this.subscriptionTable.suback(topicFilterInput, subscriptionIdentifier, subscribeFailed);
        }
    }

    public final void subscribe(SubscribeMessage message, int subscriptionIdentifier, SingleRequestObserver subscriptionObserver) {
        ListCompat<TopicSubscription> subscriptions = message.getSubscriptions();
        int n = subscriptions.size();
        for (int i = 0; i < n; i++) {
            TopicSubscription topicSubscription = subscriptions.get(i);
            this.subscriptionTable.subscribe(topicSubscription, subscriptionIdentifier, subscriptionObserver);
        }
    }

    public final void unsubscribe(UnsubscribeMessage message, ListCompat<Mqtt5UnsubAckReasonCode> reasonCodes) {
        ListCompat<TopicFilterInput> topicFilters = message.getTopicFilters();
        // This is a reference check against the shared constant; a separately built list of
        // success codes takes the per-index path and gives the same result.
        boolean reasonCodesAllSuccess = reasonCodes == ReasonCodeConstants.REASON_CODES_ALL_SUCCESS;
        int n = topicFilters.size();
        for (int i = 0; i < n; i++) {
            // Outside that constant, reasonCodes is read at index i for each filter, so it needs
            // an entry for every filter; filters with an error code stay subscribed.
            if (reasonCodesAllSuccess || (!reasonCodes.get(i).isError())) {
                TopicFilterInput topicFilter = topicFilters.get(i);
                this.subscriptionTable.unsubscribe(topicFilter);
            }
        }
    }

    public final void subscribeGlobal(GlobalSubscriber globalSubscriber) {
        int ordinal = globalSubscriber.filter.ordinal();
        NodeList<GlobalSubscriber>[] globalSubscribersByFilter = this.globalSubscribersByFilter;
        NodeList<GlobalSubscriber> nodes = globalSubscribersByFilter[ordinal];
        if (nodes == null) {
            nodes = new NodeList<>();
            globalSubscribersByFilter[ordinal] = nodes;
        }
        // The subscriber keeps the node handle returned by add, tying it to this slot's list.
        globalSubscriber.node = nodes.add(globalSubscriber);
    }

    public final void clear(Throwable throwable) {
        this.subscriptionTable.clear(throwable);
        int i = 0;
        int n = globalSubscribersByFilter.length;
        while (i < n) {
            NodeList<GlobalSubscriber> nodeList = this.globalSubscribersByFilter[i];
            if (nodeList != null) {
                ElementList.Entry entry = nodeList.getFirst();
                while (entry != null) {
                    NodeList.Node node = (NodeList.Node) entry;
                    ((GlobalSubscriber) node.getElement()).onError(throwable);
                    entry = node.getNext();
                }
            }
            // Each slot is nulled after its subscribers are notified, so a later subscribeGlobal
            // starts a fresh list.
            globalSubscribersByFilter[i] = null;
            i++;
        }
    }
}
