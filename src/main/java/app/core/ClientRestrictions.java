/*
 * Immutable holder for the limits and flags a client applies when handling MQTT 5 packets, filled
 * once by the constructor and read through public fields or plain getters. Only the slots of the
 * topic alias array stay writable after construction.
 */
package app.core;

/**
 * The restrictions a MQTT 5 client has to take into account.
 */
public final class ClientRestrictions {
    public final boolean payloadFormatValidation;
	public final boolean directBufferAuth;
	public final boolean directBufferCorrelationData;
	public final boolean directBufferPayload;
	public final boolean problemInformationRequested;
	public final boolean responseInformationRequested;
	public final int maximumPacketSize;

	/**
	 * Topic alias mapping, null when the topic alias maximum is 0.
	 */
	public final Topic[] topicAliasMapping;

	/**
	 * The three direct-buffer flags take no argument and are set to false here, so every instance
	 * reports false for them. A negative topicAliasMaximum makes the array allocation throw
	 * NegativeArraySizeException.
	 */
	public ClientRestrictions(final int maximumPacketSize, final int topicAliasMaximum,
									final boolean problemInformationRequested,
									final boolean responseInformationRequested,
									final boolean payloadFormatValidation) {

		this.maximumPacketSize = maximumPacketSize;
		topicAliasMapping = topicAliasMaximum == 0 ? null : new Topic[topicAliasMaximum];
		this.problemInformationRequested = problemInformationRequested;
		this.responseInformationRequested = responseInformationRequested;
		this.payloadFormatValidation = payloadFormatValidation;
		this.directBufferPayload = false;
		this.directBufferAuth = false;
		this.directBufferCorrelationData = false;

	}

	public int getMaximumPacketSize() {
		return maximumPacketSize;
	}

	/**
	 * Returns the array itself, not a copy, so slot writes by any caller are seen by every holder
	 * of this instance.
	 */
	public Topic[] getTopicAliasMapping() {
		return topicAliasMapping;
	}

	public boolean isProblemInformationRequested() {
		return problemInformationRequested;
	}

	public boolean isResponseInformationRequested() {
		return responseInformationRequested;
	}

	public boolean useDirectBufferAuth() {
		return directBufferAuth;
	}

	public boolean useDirectBufferCorrelationData() {
		return directBufferCorrelationData;
	}

	public boolean useDirectBufferPayload() {
		return directBufferPayload;
	}

	public boolean validatePayloadFormat() {
		return payloadFormatValidation;
	}
}
