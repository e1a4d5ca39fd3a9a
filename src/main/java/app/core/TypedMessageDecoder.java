package app.core;

import io.netty.handler.codec.DecoderException;

import java.util.List;

public abstract class TypedMessageDecoder<I> extends ChannelInboundHandlerAdapter {
    private final TypeParameterMatcher matcher;

    public TypedMessageDecoder() {
        matcher = TypeParameterMatcher.find(this, TypedMessageDecoder.class, "I");
    }

    /**
     * Returns {@code true} if the given message should be handled. If {@code false} it will be passed to the next
     * {@link ChannelHandler} in the {@link ChannelPipeline}.
     */
    public boolean acceptInboundMessage(Object msg) throws Exception {
        return matcher.match(msg);
    }

    @Override
    public void channelRead(ChannelHandle ctx, Object msg) throws Exception {
        // A pooled list that is always returned to the pool in the innermost finally.
        RecyclableList out = RecyclableList.newInstance();
        try {
            if (acceptInboundMessage(msg)) {
                @SuppressWarnings("unchecked")
                I cast = (I) msg;
                try {
                    decode(ctx, cast, out);
                } finally {
                    // An accepted message is released after decode, even if decode throws. decode
                    // must retain anything it passes on unchanged.
                    ReferenceReleaser.release(msg);
                }
            } else {
                // Messages that do not match are forwarded as they are, without being released.
                out.add(msg);
            }
        } catch (DecoderException e) {
            // A DecoderException is rethrown unchanged; any other exception is wrapped once.
            throw e;
        } catch (Exception e) {
            throw new DecoderException(e);
        } finally {
            // Output is forwarded even when decode threw, so partial results still reach the next
            // handler, in order.
            try {
                final int size = out.size();
                for (int i = 0; i < size; i++) {
                    ctx.fireChannelRead_2(out.getUnsafe(i));
                }
            } finally {
                out.recycle();
            }
        }
    }

    /**
     * Decodes one message into others. Called for each inbound message accepted by
     * {@link #acceptInboundMessage(Object)}.
     *
     * @param ctx the handler context this {@link TypedMessageDecoder} belongs to
     * @param msg the message to decode
     * @param out the {@link List} to which decoded messages are added
     * @throws Exception if decoding fails
     */
    public abstract void decode(ChannelHandle ctx, I msg, List<Object> out) throws Exception;

}
