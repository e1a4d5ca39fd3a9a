/*
 * Logging contract with message-only debug and information, Throwable-only error, and
 * message-plus-Throwable write and wtf.
 */
package app.core;

public interface EventManagerLogger
{
    void debug(final String p0);
    
    void error(final Throwable p0);
    
    void information(final String p0);
    
    void write(final String p0, final Throwable p1);
    
    void wtf(final String p0, final Throwable p1);
}
