/*
 * Adapts one of three MqttBuilder calls into a UnaryFunction. The operation code fixed at
 * construction selects the call.
 */
package app.core;

/**
 * Function wrapper that forwards its argument to one of the MqttBuilder operations.
 */
public final class MqttBuilderFunction implements UnaryFunction {
	public final int operation;

	public final MqttBuilder builder;

	public MqttBuilderFunction(MqttBuilder builder, int operation) {
		this.operation = operation;
		this.builder = builder;
	}

	@Override
	public final UnaryFunction andThen(UnaryFunction after) {
		return FunctionCombinators.andThen(this, after);
	}

	@Override
	public final Object apply(Object obj) {
		// 0 maps to topicFilter and 1 to addTopicFilter. Any other code maps to userProperties.
		// The argument is cast to the matching type, so a mismatched object throws
		// ClassCastException.
		return switch (operation) {
			case 0 -> builder.topicFilter((TopicFilterInput) obj);
			case 1 -> builder.addTopicFilter((TopicFilterInput) obj);
			default -> builder.userProperties((Mqtt5Restrictions) obj);
		};
	}

	@Override
	public final UnaryFunction compose(UnaryFunction before) {
		return FunctionCombinators.compose(this, before);
	}
}
