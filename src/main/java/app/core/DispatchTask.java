/*
 * Packs a task code, a target and one argument into a Runnable so that one class can carry many
 * different small callbacks. run() switches on the code and casts target and argument to the types
 * that branch expects. It then either forwards both to a static helper or does the work inline.
 * The inline work includes reporting MQTT authentication and re-authentication outcomes to a
 * listener, starting a re-authentication, checking a WebSocket handshake timeout, flushing with a
 * configured timeout, and posting a Sentry envelope to Spotlight. All three fields are final and
 * set only in the constructor.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthReasonCode;

import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

/**
 * Runnable that performs one of several small tasks, selected by {@link #kind},
 * on a target object with a single argument.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 20 each have their own case, and every other value,
     * negatives included, falls to the default ViewTransition branch.
     */
    public final int kind;
    /**
     * Target and argument are cast in run() to the types the chosen kind expects. A mismatch
     * throws ClassCastException when the task runs, not when it is constructed.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final Object argument = this.argument;
        final Object target = this.target;
        switch (this.kind) {
            // Cases 0, 9 to 11, 15 and 17 to 19 do no work of their own; they only cast target and
            // argument and pass both to a static helper of the named class.
            case 0: {
                LocationManagerCompat.a((Consumer)target, (Location)argument);
                return;
            }
            // Cases 1 and 5 take the error from the context's getCause(), while case 4 receives
            // the Throwable directly. Cases 1 and 2 go to the auth callbacks, and cases 3 to 5 go
            // to the re-auth callbacks.
            case 1: {
                final AuthAction cast = (AuthAction)target;
                final ClientConfig2 config = cast.config;
                final Throwable cause = ((ConnectionContext)argument).getCause();
                cast.listener.onAuthError(config, cause);
                return;
            }
            case 2: {
                final AuthAction cast2 = (AuthAction)target;
                cast2.listener.onAuthRejected(cast2.config, (MqttConnAckMessage)argument);
                return;
            }
            case 5: {
                final ReAuthAction reAuthAction = (ReAuthAction)target;
                final ClientConfig2 config2 = reAuthAction.config;
                final Throwable cause2 = ((ConnectionContext)argument).getCause();
                reAuthAction.listener.onReAuthError(config2, cause2);
                return;
            }
            case 3: {
                final ReAuthAction reAuthAction2 = (ReAuthAction)target;
                reAuthAction2.listener.onReAuthRejected(reAuthAction2.config, (DisconnectPacket)argument);
                return;
            }
            case 4: {
                final ReAuthAction reAuthAction3 = (ReAuthAction)target;
                reAuthAction3.listener.onReAuthError(reAuthAction3.config, (Throwable)argument);
                return;
            }
            // Starts a re-authentication. Refusals are reported through the transformer's onError
            // rather than thrown out of run().
            case 6: {
                final ReAuthAction reAuthRequest = (ReAuthAction)target;
                final ChannelHandle channel = reAuthRequest.channel;
                final ResultTransformer resultTransformer = (ResultTransformer)argument;
                // A null channel means the client is not connected. This is checked first, so a
                // disconnected client gets that error even while a re-auth is pending.
                if (channel == null) {
                    resultTransformer.onError(ConnectionErrors.notConnected());
                }
                else if (reAuthRequest.state != ReAuthAction.State.NONE) {
                    resultTransformer.onError(new UnsupportedOperationException("Reauth is still pending."));
                }
                else {
                    // The transformer is stored and the state is moved to IN_PROGRESS_INIT before
                    // the listener is called, so a new request made while the mechanism is still
                    // working is refused as pending.
                    reAuthRequest.resultTransformer = resultTransformer;
                    final AuthPacket authPacket = new AuthPacket(Mqtt5AuthReasonCode.REAUTHENTICATE, reAuthRequest.buildAuthData());
                    reAuthRequest.state = ReAuthAction.State.IN_PROGRESS_INIT;
                    final AuthCallback authCallback = new AuthCallback(reAuthRequest, authPacket, 1);
                    final ReAuthFailureHandler reAuthFailureHandler = new ReAuthFailureHandler(reAuthRequest, 3);
                    if (reAuthRequest.channel != null) {
                        try {
                            // onReAuth returns a stage. When that stage completes, its outcome
                            // goes to BiConsumerForwarder, which holds both the failure handler
                            // and the auth callback.
                            reAuthRequest.listener.onReAuth(reAuthRequest.config, authPacket).whenComplete(new BiConsumerForwarder(reAuthRequest, reAuthFailureHandler, authCallback, 0));
                        }
                        catch (Throwable t) {
                            // A synchronous throw from the auth mechanism is logged and handed to
                            // the failure handler with the current channel, instead of escaping
                            // run().
                            ReAuthAction.logger.error("Auth cancelled. Unexpected exception thrown by auth mechanism.", t);
                            reAuthFailureHandler.accept(reAuthRequest.channel, t);
                        }
                    }
                }
                return;
            }
            // Unpacks the holder so the handler receives key and value as separate arguments.
            case 16: {
                final KeyValueHandler keyValueHandler = (KeyValueHandler)target;
                final KeyValueHolder keyValueHolder = (KeyValueHolder)argument;
                keyValueHandler.handle(keyValueHolder.key, keyValueHolder.value);
                return;
            }
            case 7: {
                final GlobalSubscriptionHandler globalSubscriptionHandler = (GlobalSubscriptionHandler)target;
                final GlobalSubscriber globalSubscriber = (GlobalSubscriber)argument;
                // Subscribes globally only when init() returns true; otherwise the subscriber is
                // dropped with no error.
                if (globalSubscriber.init()) {
                    globalSubscriptionHandler.subscriber.subscribeGlobal(globalSubscriber);
                }
                return;
            }
            case 8: {
                final HandshakeTimeoutTask handshakeTimeoutTask = (HandshakeTimeoutTask)target;
                final ChannelHandle channelHandle = (ChannelHandle)argument;
                // Acts only when the timeout check holds for this channel; otherwise the task has
                // no effect.
                if (handshakeTimeoutTask.isTimedOut(channelHandle)) {
                    final Channel2 channel2 = channelHandle.channel();
                    // The message is built from the prefix, timeoutMillis and the "ms" suffix. The
                    // exception is passed to onTimeout together with the underlying channel.
                    final WebSocketHandshakeException ex = new WebSocketHandshakeException(TextBuilders.appendWithSuffix(new StringBuilder("handshake timed out after "), "ms", handshakeTimeoutTask.timeoutMillis));
                    handshakeTimeoutTask.onTimeout.accept(channel2, ex);
                }
                return;
            }
            case 9: {
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient)target, (String[])argument);
                return;
            }
            case 10: {
                ProfileInstallerInitializer.a((ProfileInstallerInitializer)target, (Context)argument);
                return;
            }
            case 11: {
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)target, (Typeface)argument);
                return;
            }
            // Resumes the continuation undispatched, passing the result together with
            // Unit.INSTANCE.
            case 12: {
                final ResumedResult result = (ResumedResult)argument;
                ((CancellableContinuation)target).resumeUndispatched(result, Unit.INSTANCE);
                return;
            }
            // Passes the flush timeout in milliseconds, as read from the SentryOptions argument,
            // to flush.
            case 13: {
                final LifecycleEvent cacheUtil = (LifecycleEvent)target;
                cacheUtil.flush(((SentryOptions)argument).getFlushTimeoutMillis());
                return;
            }
            // Posts one envelope to Spotlight. Failures are logged through the integration's
            // logger rather than propagated.
            case 14: {
                final SpotlightIntegration spotlightIntegration = (SpotlightIntegration)target;
                final SentryEnvelope sentryEnvelope = (SentryEnvelope)argument;
                try {
                    // When the field checked here is null, the IllegalArgumentException is caught
                    // by the outer catch and logged under the connection-creation message.
                    if (spotlightIntegration.a == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // The envelope is serialized through gzip. try-with-resources closes the gzip
                    // stream first, which writes its trailer, and then closes the connection's
                    // output stream.
                    final HttpURLConnection connection = SpotlightIntegration.b(spotlightIntegration.getSpotlightConnectionUrl());
                    try (OutputStream outputStream = connection.getOutputStream();
                         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.a.getSerializer().serialize(sentryEnvelope, gzipOutputStream);
                    }
                    catch (Throwable t) {
                        spotlightIntegration.b.log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", t);
                    }
                    finally {
                        // The response code is read even after a failed write. If reading it
                        // throws, the outer catch logs the exception and the
                        // SpotlightIntegration.a(connection) call below is skipped.
                        final int responseCode = connection.getResponseCode();
                        spotlightIntegration.b.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", new Object[] { responseCode });
                        SpotlightIntegration.a(connection);
                    }
                }
                catch (Exception ex4) {
                    spotlightIntegration.b.log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", ex4);
                }
                return;
            }
            case 15: {
                TransactionExecutor.a((Runnable)target, (TransactionExecutor)argument);
                return;
            }
            case 17: {
                VideoFileRenderer.b((VideoFileRenderer)target, (VideoFrame)argument);
                return;
            }
            case 18: {
                VideoFileRenderer.d((VideoFileRenderer)target, (CountDownLatch)argument);
                return;
            }
            case 19: {
                VideoSource.b((VideoSource)target, (VideoFrame)argument);
                return;
            }
            case 20: {
                ((ViewGroup)target).removeView((View)argument);
                return;
            }
            // Catches every code not matched above. The target must be a ViewTransition and the
            // argument a View array, and both are forwarded to ViewTransition's static helper.
            default: {
                final ViewTransition viewTransition = (ViewTransition)target;
                final View[] array = (View[])argument;
                ViewTransition.a(viewTransition, array);
            }
        }
    }
}
