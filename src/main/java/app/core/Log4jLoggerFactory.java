/*
 * Creates loggers that adapt Log4j Logger instances, one per requested tag.
 */
package app.core;

import org.apache.log4j.Logger;

public final class Log4jLoggerFactory extends LoggerFactory {

    public static final LoggerFactory INSTANCE = new Log4jLoggerFactory();

    @Deprecated
    public Log4jLoggerFactory() {
    }

    @Override
    public AppLogger newInstance(String tag) {
        // Each call wraps the Log4j logger that Log4j returns for this tag name.
        return new Log4jLogger(Logger.getLogger(tag));
    }
}
