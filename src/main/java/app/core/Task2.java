package app.core;

public interface Task2 {

	/**
	 * Called with the transaction to act on; nothing is returned.
	 */
	void execute(SentryTransaction t);
}
