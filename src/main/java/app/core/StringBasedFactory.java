/*
 * Static shortcuts that build a literal topic filter builder from one string, or a shared topic
 * filter from two strings.
 */
package app.core;

public final class StringBasedFactory {
	public static TopicFilterBuilder createFromString(String content) {
		return new MqttStringTypes.Literal(content);
	}

	public static SharedTopicFilter createPair(String firstTopic, String secondTopic) {
		return SharedTopicFilterImpl.of(firstTopic, secondTopic);
	}
}
