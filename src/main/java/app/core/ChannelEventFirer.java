/*
 * Declares fire methods for channel registration, activity, reads, writability, user events and
 * exceptions, each returning a ChannelEventFirer so calls can be chained.
 */
package app.core;

public interface ChannelEventFirer {
    ChannelEventFirer fireChannelRegistered();

    ChannelEventFirer fireChannelUnregistered();

    ChannelEventFirer fireChannelActive();

    ChannelEventFirer fireChannelInactive();

    ChannelEventFirer fireExceptionCaught(Throwable cause);

    ChannelEventFirer fireUserEventTriggered(Object event);

    ChannelEventFirer fireChannelRead(Object msg);

    ChannelEventFirer fireChannelReadComplete();

    ChannelEventFirer fireChannelWritabilityChanged();
}
