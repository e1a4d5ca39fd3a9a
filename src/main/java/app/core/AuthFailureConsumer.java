/*
 * Two-argument callback that ends an MQTT 5 connection when the server's authentication is
 * rejected. accept casts the first argument to ChannelHandle and disconnects that channel with
 * reason NOT_AUTHORIZED and an Mqtt5AuthException tied to the stored authenticator. variant picks
 * only the exception message.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5AuthException;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

public final class AuthFailureConsumer implements BiConsumerAction {
	/**
	 * 0, 1 or any other value; it changes only the message text, never the reason code or how the
	 * channel is handled.
	 */
	public final int variant;

	public final AuthMessage authenticator;

	public AuthFailureConsumer(AuthMessage authenticator, int variant) {
		this.variant = variant;
		this.authenticator = authenticator;
	}

	@Override
	public BiConsumerAction andThen(BiConsumerAction that) {
		// Every variant composes the same way, passing this first and that second.
		switch (variant) {
			case 0: {
				return ObservableOperators.concat(this, that);
			}
			case 1: {
				return ObservableOperators.concat(this, that);
			}
			default: {
				return ObservableOperators.concat(this, that);
			}
		}
	}

	@Override
	public final void accept(Object handle, Object throwable) {
		switch (variant) {
			case 0: {
				ChannelHandle h = (ChannelHandle) handle;
				DisconnectHelper.disconnect(h.channel(),
						Mqtt5DisconnectReasonCode.NOT_AUTHORIZED,
						new Mqtt5AuthException(
								authenticator, "Server auth not accepted."));
				break;
			}

			case 1: {
				ChannelHandle h = (ChannelHandle) handle;
				DisconnectHelper.disconnect(h.channel(),
						Mqtt5DisconnectReasonCode.NOT_AUTHORIZED,
						new Mqtt5AuthException(authenticator, "Server AUTH "
								+ "with reason code SUCCESS not accepted."));
				break;
			}

			default: {
				ChannelHandle h = (ChannelHandle) handle;
				DisconnectHelper.disconnect(h.channel(),
						Mqtt5DisconnectReasonCode.NOT_AUTHORIZED,
						new Mqtt5AuthException(authenticator, "Server AUTH "
								+ "with reason code REAUTHENTICATE not accepted."));
				break;
			}
		}
	}
}
