package app.core;

/**
 * Interface to compose {@link PC0}s.
 *
 * @param <Upstream>
 *            the upstream value type
 * @param <Downstream>
 *            the downstream value type
 */
public interface MaybeTransformer<Upstream, Downstream> {

	/**
	 * Applies a function to the upstream {@link PC0} and returns a {@link ValueSource3}.
	 *
	 * @param upstream
	 *            the upstream {@code PC0} instance
	 * @return the transformed {@code ValueSource3} instance
	 */
	ValueSource3<Downstream> apply(PC0<Upstream> upstream);
}
