package app.core;

public interface SettingsBuilder extends SendLimitBuilder {

    /**
     * Builder whose settings are applied by {@link #applyRestrictions()}.
     *
     * @param <P> the type returned by applyRestrictions.
     */
    public interface RestrictedBuilder<P> extends SendLimitBuilder {
        /**
         * Ends the restricted section and returns the owner type P.
         */
        P applyRestrictions();

        @Override
        SendLimitBuilder sendMaximum(int maximum);

        @Override
        SendLimitBuilder sendMaximumPacketSize(int maximumPacketSize);
    }

    @Override
    SendLimitBuilder sendMaximumPacketSize(int maximumPacketSize);

    @Override
    SendLimitBuilder sendMaximum(int maximum);

    /**
     * Creates a new {@link ConnectionOptions} instance with the configured settings.
     *
     * @return a new {@link ConnectionOptions} instance.
     */
    ConnectionOptions build();
}
