/*
 * Pass-through inbound handler: each callback hands the event unchanged to the matching fire*_2
 * method on the ChannelHandle, so a subclass overrides only the events it wants and the rest keep
 * flowing onward. Every method is annotated HandlerMask.Skip.
 */
package app.core;

public class ChannelInboundHandlerAdapter extends ChannelHandlerAdapter implements ChannelInboundListener {
    @Override
    @HandlerMask.Skip
    public void channelActive(ChannelHandle channelHandle) throws Exception {
        channelHandle.fireChannelActive_2();
    }

    @Override
    @HandlerMask.Skip
    public void channelInactive(ChannelHandle channelHandle) throws Exception {
        channelHandle.fireChannelInactive_2();
    }

    @Override
    @HandlerMask.Skip
    public void channelRead(ChannelHandle channelHandle, Object obj) throws Exception {
        // The message object is passed on as-is; this handler neither reads nor replaces it.
        channelHandle.fireChannelRead_2(obj);
    }

    @Override
    @HandlerMask.Skip
    public void channelReadComplete(ChannelHandle channelHandle) throws Exception {
        channelHandle.fireChannelReadComplete_2();
    }

    @Override
    @HandlerMask.Skip
    public void channelRegistered(ChannelHandle channelHandle) throws Exception {
        channelHandle.fireChannelRegistered_2();
    }

    @Override
    @HandlerMask.Skip
    public void channelUnregistered(ChannelHandle channelHandle) throws Exception {
        channelHandle.fireChannelUnregistered_2();
    }

    @Override
    @HandlerMask.Skip
    public void channelWritabilityChanged(ChannelHandle channelHandle) throws Exception {
        channelHandle.fireChannelWritabilityChanged_2();
    }

    @Override
    @HandlerMask.Skip
    public void exceptionCaught(ChannelHandle channelHandle, Throwable th) throws Exception {
        // The throwable is forwarded rather than handled, so an error nobody overrides keeps
        // propagating to the next handler.
        channelHandle.fireExceptionCaught_2(th);
    }

    @Override
    @HandlerMask.Skip
    public void userEventTriggered(ChannelHandle channelHandle, Object obj) throws Exception {
        // User events are forwarded unchanged, like the other callbacks.
        channelHandle.fireUserEventTriggered_2(obj);
    }
}
