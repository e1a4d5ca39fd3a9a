/*
 * Callback that performs an action given a Sentry transaction.
 */
package app.core;

import io.sentry.protocol.SentryTransaction;

public interface Task2 {

	void execute(SentryTransaction t);
}
