/*
 * Single Consumer class whose kind, fixed at construction, selects what accept does with the input
 * and how the untyped target is used. The branches update a location manager's satellite count,
 * forward to another consumer or sink, add to a builder or list, disconnect, or finish a pending
 * re-authentication. Each kind needs a target and an input of the matching types, or the casts in
 * accept throw ClassCastException.
 */
package app.core;

import android.location.Location;
import android.os.BaseBundle;

import java.util.List;

import java9.util.function.Consumer;

public final class DispatchingConsumer implements Consumer
{
    /**
     * Chooses the accept branch; any value other than 0 to 10 falls to the list branch.
     */
    public final int kind;
    /**
     * Receiver whose type depends on kind; every branch casts it.
     */
    public final Object target;

    public DispatchingConsumer(Object input, int i)
    {
        this.kind = i;
        this.target = input;
    }

    @Override // java9.util.function.Consumer
    public final Consumer andThen(Consumer after)
    {
        // Every branch delegates to ConsumerChain.andThen with this instance, so chaining does not
        // depend on kind.
        int i = this.kind;
        switch (i)
        {
            case 0:
                return ConsumerChain.andThen(this, after);
            case 1:
                return ConsumerChain.andThen(this, after);
            case 2:
                return ConsumerChain.andThen(this, after);
            case 3:
                return ConsumerChain.andThen(this, after);
            case 4:
                return ConsumerChain.andThen(this, after);
            case 5:
                return ConsumerChain.andThen(this, after);
            case 6:
                return ConsumerChain.andThen(this, after);
            case 7:
                return ConsumerChain.andThen(this, after);
            case 8:
                return ConsumerChain.andThen(this, after);
            case 9:
                return ConsumerChain.andThen(this, after);
            case 10:
                return ConsumerChain.andThen(this, after);
            default:
                return ConsumerChain.andThen(this, after);
        }
    }

    @Override // java9.util.function.Consumer
    public final void accept(Object input)
    {
        switch (this.kind)
        {
            case 0:
            {
                Location location = (Location) input;
                LocationManager2 locationManager = (LocationManager2) this.target;
                Intrinsics.checkNotNullParameter(locationManager, "this$0");
                Intrinsics.checkNotNullExpressionValue(location, "it");
                // Satellites are read only for the gps provider. Any other provider, or a gps fix
                // without extras, stores 0 and so clears the previous count. A missing satellites
                // key also yields 0 from getInt.
                boolean isGps = Intrinsics.areEqual(location.getProvider(), "gps");
                int satellites = 0;
                if (isGps)
                {
                    BaseBundle extras = location.getExtras();
                    if (extras != null)
                    {
                        satellites = extras.getInt("satellites");
                    }
                }
                locationManager.satelliteCount = satellites;
                return;
            }
            case 1:
                ((androidx.core.util.Consumer) this.target).accept((Location) input);
                return;
            case 2:
                IncomingPublish packet = (IncomingPublish) input;
                // The packet is wrapped with PublishMessageWrapper.of before the target consumer
                // sees it.
                PublishMessageWrapper wrapper = PublishMessageWrapper.of(packet);
                ((Consumer) this.target).accept(wrapper);
                return;
            case 3:
                SubscriptionTemplate subscription = (SubscriptionTemplate) input;
                ((SubscriptionListBuilder) this.target).addSubscription(subscription);
                return;
            case 4:
                Topic3 topicFilter = (Topic3) input;
                ((TopicFilterManager) this.target).addTopicFilter(topicFilter);
                return;
            case 5:
                DisconnectPacket disconnect = (DisconnectPacket) input;
                ((DisconnectHandler) this.target).disconnect(disconnect);
                return;
            case 6:
                // The channel input is not read; receiving it sets the request's authState to
                // NONE.
                ChannelHandle channelState = (ChannelHandle) input;
                ReAuthAction.AuthState state = ReAuthAction.AuthState.NONE;
                ReAuthRequest reAuthRequest = (ReAuthRequest) this.target;
                reAuthRequest.authState = state;
                CompletionFlow completable = reAuthRequest.completion;
                // A pending completion is completed unless it was cancelled, in which case only a
                // warning is logged. Either way it is then cleared, so a repeat call finds null
                // and does nothing more.
                if (completable != null)
                {
                    if (!completable.isCancelled())
                    {
                        reAuthRequest.completion.onComplete();
                    }
                    else
                    {
                        ReAuthAction.LOGGER.warn("Reauth was successful but the Completable has been cancelled.");
                    }
                    reAuthRequest.completion = null;
                    return;
                }
                return;
            case 7:
                SubscriptionEntry subscription2 = (SubscriptionEntry) input;
                ((NestedSubscribeBuilder) this.target).addSubscription(subscription2);
                return;
            case 8:
                Topic3 topicFilter2 = (Topic3) input;
                ((MqttBuilder) this.target).addTopicFilter(topicFilter2);
                return;
            case 9:
                TopicUnsubscription unsubscription = (TopicUnsubscription) input;
                ((UnsubscribeListBuilder) this.target).add(unsubscription);
                return;
            case 10:
                ((app.core.Sink) this.target).accept(input);
                return;
            default:
                ((List) this.target).add(input);
                return;
        }
    }
}
