/*
 * Callback interface with one method that receives DakalLog entries.
 */
package app.core;

import cab.snapp.dakal.logger.DakalLog;

public interface DakalLogSink {
    void log(DakalLog dakalLog);
}
