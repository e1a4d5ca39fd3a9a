/*
 * Adapts a callback that receives a result and a throwable so it settles a SingleBase future, with
 * kind choosing how the result is converted. In every kind, a non-null throwable fails the future
 * and a null one completes it. Kinds 0 to 4 first pass the throwable through ExceptionMapper.map.
 * Kind 5 and above pass it unchanged, and they also run an ack check whose failure fails the
 * future too.
 */
package app.core;

public final class CompletionCallback implements BiConsumerAction {
    public final int kind;
    public final SingleBase future;

    public CompletionCallback(SingleBase singleBase, int i) {
        this.kind = i;
        this.future = singleBase;
    }

    @Override
    public final BiConsumerAction andThen(BiConsumerAction biConsumerAction) {
        // Every kind reaches the single default branch, which delegates chaining to
        // ObservableOperators.concat.
        switch (this.kind) {
            default:
                return ObservableOperators.concat(this, biConsumerAction);
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        SingleBase singleBase = this.future;
        switch (this.kind) {
            // Kind 0 takes an unsubscribe ack, ignores its content and completes with null.
            case 0:
                UnsubAck unsubAck = (UnsubAck) obj;
                Throwable th = (Throwable) obj2;
                if (th != null) {
                    singleBase.completeExceptionally(ExceptionMapper.map(th));
                    return;
                } else {
                    singleBase.complete(null);
                    return;
                }
            // Kind 1 converts the subscribe-ack properties with SubAckFactory.of before
            // completing.
            case 1:
                SubAckProperties subAckProperties = (SubAckProperties) obj;
                Throwable th2 = (Throwable) obj2;
                if (th2 != null) {
                    singleBase.completeExceptionally(ExceptionMapper.map(th2));
                    return;
                } else {
                    singleBase.complete(SubAckFactory.of(subAckProperties));
                    return;
                }
            // Kind 2 completes with the publish taken from the received message and wrapped by
            // PublishMessageWrapper.of.
            case 2:
                QosMessage qosMessage = (QosMessage) obj;
                Throwable th3 = (Throwable) obj2;
                if (th3 != null) {
                    singleBase.completeExceptionally(ExceptionMapper.map(th3));
                    return;
                } else {
                    singleBase.complete(PublishMessageWrapper.of(qosMessage.getPublish()));
                    return;
                }
            // Kind 3 turns the AuthRejection into the completion value through
            // MqttConnAckPacket.of.
            case 3:
                AuthRejection authRejection = (AuthRejection) obj;
                Throwable th4 = (Throwable) obj2;
                if (th4 != null) {
                    singleBase.completeExceptionally(ExceptionMapper.map(th4));
                    return;
                } else {
                    singleBase.complete(MqttConnAckPacket.of(authRejection));
                    return;
                }
            // Kind 4 has a Void result, so success completes with null.
            case 4:
                Void r3 = (Void) obj;
                Throwable th5 = (Throwable) obj2;
                if (th5 != null) {
                    singleBase.completeExceptionally(ExceptionMapper.map(th5));
                    return;
                } else {
                    singleBase.complete(null);
                    return;
                }
            // Kind 5 completes with the unsubscribe ack exactly as received, but only if
            // AckChecks.checkUnsubAck returns without throwing.
            case 5:
                UnsubAck unsubAck2 = (UnsubAck) obj;
                Throwable th6 = (Throwable) obj2;
                if (th6 != null) {
                    singleBase.completeExceptionally(th6);
                    return;
                }
                try {
                    AckChecks.checkUnsubAck(unsubAck2);
                    singleBase.complete(unsubAck2);
                    return;
                } catch (Throwable th7) {
                    singleBase.completeExceptionally(th7);
                    return;
                }
            // Any other kind, for example 6, handles a subscribe ack the same way as kind 5 but
            // validates it with checkSubAck.
            default:
                SubAckProperties subAckProperties2 = (SubAckProperties) obj;
                Throwable th8 = (Throwable) obj2;
                if (th8 != null) {
                    singleBase.completeExceptionally(th8);
                    return;
                }
                try {
                    AckChecks.checkSubAck(subAckProperties2);
                    singleBase.complete(subAckProperties2);
                    return;
                } catch (Throwable th9) {
                    singleBase.completeExceptionally(th9);
                    return;
                }
        }
    }
}
