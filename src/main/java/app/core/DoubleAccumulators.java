/*
 * Feeds double values into accumulators and links sinks through DoubleConsumerChains.
 */
package app.core;

/**
 * Static helpers for double accumulators.
 */
public final class DoubleAccumulators
{
	/**
	 * Returns the same accumulator it was given, so calls can be chained.
	 */
	public static java9.util.stream.g.a accumulateDouble(java9.util.stream.g.a accumulator, double t)
	{
		accumulator.accept(t);
		return accumulator;
	}

	public static DoubleSink accumulateWith(java9.util.stream.g.a sink, DoubleSink downstream)
	{
		return DoubleConsumerChains.chain(sink, downstream);
	}
}
