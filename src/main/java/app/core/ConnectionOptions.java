/*
 * Read-only view of send limits, with extend() returning a SettingsBuilder.
 */
package app.core;

public interface ConnectionOptions {
    int getSendMaximum();

    int getSendMaximumPacketSize();

    SettingsBuilder extend();
}
