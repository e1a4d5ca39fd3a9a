package app.core;

public final class WillConverter {

    /**
     * Converts a publish builder to its will publish builder.
     *
     * @param completeBuilderBase the builder to convert.
     * @return converted builder.
     */
    public static WillPublishBuilder getWill(final PublishBuilder2.PublishBuilderBase completeBuilderBase) {
        // The builder performs the conversion itself; this method only delegates.
        return completeBuilderBase.asWillBuilder();
    }
}
