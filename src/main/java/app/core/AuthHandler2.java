/*
 * Declares the callbacks an MQTT authentication exchange drives. Implementations supply a method
 * name and timeout, then handle the initial auth, server challenges and re-authentication, each
 * with its own success, rejection and error hooks.
 */
package app.core;

public interface AuthHandler2
{
	int getTimeout();

	MqttBinaryData getMethod();

	SingleBase<Void> onAuth(AuthContext context, AuthRequest authRequest, AuthResult2 authResult);

	void onAuthRejected(AuthContext context, AuthRejection rejection);

	void onAuthError(AuthContext context, Throwable throwable);

	SingleBase<Boolean> onAuthSuccess(AuthContext context, AuthRejection authRejection);

	SingleBase<Boolean> onContinue(AuthContext context, AuthSuccess success, AuthChallenge authChallenge);

	SingleBase<Void> onReAuth(AuthContext context, AuthChallenge authChallenge);

	void onReAuthError(AuthContext context, Throwable throwable);

	/**
	 * Re-auth rejection receives a disconnect, where initial rejection receives an AuthRejection.
	 */
	void onReAuthRejected(AuthContext context, Mqtt5DisconnectHolder disconnect);

	SingleBase<Boolean> onReAuthSuccess(AuthContext context, AuthSuccess success);

	SingleBase<Boolean> onServerReAuth(AuthContext context, AuthSuccess success, AuthChallenge authChallenge);
}
