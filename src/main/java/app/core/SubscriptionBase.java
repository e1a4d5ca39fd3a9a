/*
 * Abstract linked-list node that ties a subscription to the session handler owning it and carries
 * a mutable attempts counter.
 */
package app.core;

public abstract class SubscriptionBase extends LinkedNodeList.Node<SubscriptionBase> {
    public final BaseSessionHandler owner;
    public int attempts;

    public SubscriptionBase(BaseSessionHandler server) {
        this.owner = server;
    }
}
