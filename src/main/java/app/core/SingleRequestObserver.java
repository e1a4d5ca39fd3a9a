/*
 * Draining subscriber for subscribe requests that passes the subscribe acknowledgement on to its
 * downstream, when that downstream can accept it.
 */
package app.core;

public final class SingleRequestObserver extends DrainingSubscriber implements SuccessObserver<MqttSubAckImpl> {

    public final NodeList<TopicFilterInput> pendingRequests = new NodeList<>();

    public SingleRequestObserver(final StreamObserver<? super IncomingPublish> downstream, final ClientConfig2 clientConfig, final RequestWorker worker, boolean delayError) {
        super(downstream, clientConfig, worker, delayError);
    }

    @Override
    public final void drainIfPending() {
        this.worker.owner.requests.cancel(this);
        super.drainIfPending();
    }

    @Override
    public void onSuccess(MqttSubAckImpl subAck) {
        if (downstream instanceof SingleResultObserver) {
            ((SingleResultObserver) downstream).onSingle(subAck);
        }
    }
}
