/*
 * Authentication channel handler contract with callbacks for being added, being removed, and
 * failing.
 */
package app.core;

/**
 * Channel handler for authentication.
 */
public interface AuthHandler extends ChannelEventHandler {
    
    /**
     * Interface fields are implicitly public static final.
     */
    final String NAME = "auth";
    
    @Override
    void handlerAdded(final ChannelHandle ctx) throws Exception;
    
    @Override
    void handlerRemoved(final ChannelHandle ctx) throws Exception;
    
    @Deprecated
    @Override
    void exceptionCaught(final ChannelHandle ctx, final Throwable cause) throws Exception;
}
