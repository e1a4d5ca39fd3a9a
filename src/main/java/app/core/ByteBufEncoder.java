package app.core;

import io.netty.channel.ChannelOutboundHandlerAdapter;

import io.netty.channel.ChannelPromise;

import io.netty.buffer.ByteBuf;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.EncoderException;
import io.netty.util.ReferenceCountUtil;
import io.netty.util.internal.TypeParameterMatcher;

/**
 * {@link io.netty.channel.ChannelOutboundHandler} which encodes message in a stream-like fashion from one message to an
 * {@link ByteBuf}.
 *
 * <p>Example implementation which encodes {@link Integer}s to a {@link ByteBuf}.
 *
 * <pre>
 *     public class IntegerEncoder extends {@link ByteBufEncoder}&lt;{@link Integer}&gt; {
 *         {@code @Override}
 *         public void encode({@link ChannelHandlerContext} ctx, {@link Integer} msg, {@link ByteBuf} out) throws {@link Exception} {
 *             out.writeInt(msg);
 *         }
 *     }
 * </pre>
 */
public abstract class ByteBufEncoder<I> extends ChannelOutboundHandlerAdapter {
    private final boolean preferDirect;
    private final TypeParameterMatcher matcher;

    public ByteBufEncoder() {
        this(true);
    }

    /**
     * @param preferDirect {@code true} if a direct {@link ByteBuf} should be tried to be used as target for
     *                     the encoded messages. If {@code false} is used it will allocate a heap {@link ByteBuf}, which
     *                     is backed by an byte array.
     */
    public ByteBufEncoder(boolean preferDirect) {
        matcher = TypeParameterMatcher.find(this, ByteBufEncoder.class, "I");
        this.preferDirect = preferDirect;
    }

    /**
     * Returns {@code true} if the given message should be handled. If {@code false} it will be passed to the next
     * {@link io.netty.channel.ChannelOutboundHandler} in the {@link io.netty.channel.ChannelPipeline}.
     */
    public boolean acceptOutboundMessage(Object msg) throws Exception {
        return matcher.match(msg);
    }

    /**
     * Allocate a {@link ByteBuf} which will be used as argument of {@link #encode(ChannelHandlerContext, I, ByteBuf)}.
     * Sub-classes may override this.
     *
     * @param ctx The {@link ChannelHandlerContext} which this {@link ByteBufEncoder} belongs to
     * @param msg The message to encode
     * @param preferDirect {@code true} if a direct {@link ByteBuf} should be tried to be used as target for
     *                     the encoded messages. If {@code false} is used it will allocate a heap {@link ByteBuf}, which
     *                     is backed by an byte array.
     * @return The {@link ByteBuf} used to encode {@code msg} into.
     * @throws Exception is thrown if an error occurs
     */
    public ByteBuf allocateBuffer(ChannelHandlerContext ctx, I msg,
                                  boolean preferDirect) throws Exception {
        if (preferDirect) {
            // ioBuffer gives a direct buffer where the allocator supports it, and a heap buffer
            // otherwise.
            return ctx.alloc().ioBuffer();
        } else {
            return ctx.alloc().heapBuffer();
        }
    }

    /**
     * Encode from one message to an {@link ByteBuf}. This method will be called for each written message that can be handled
     * by this encoder.
     *
     * @param ctx           the {@link ChannelHandlerContext} which this {@link ByteBufEncoder} belongs to
     * @param msg           the message to encode
     * @param out           the {@link ByteBuf} into which the encoded message will be written
     * @throws Exception    is thrown if an error occurs
     */
    public abstract void encode(ChannelHandlerContext ctx, I msg, ByteBuf out) throws Exception;

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        ByteBuf buf = null;
        try {
            if (acceptOutboundMessage(msg)) {
                @SuppressWarnings("unchecked")
                I cast = (I) msg;
                buf = allocateBuffer(ctx, cast, preferDirect);
                try {
                    encode(ctx, cast, buf);
                } finally {
                    // The input message is released even if encode throws, so this handler owns
                    // msg once it is accepted.
                    ReferenceCountUtil.release(msg);
                }

                // An empty result still results in a write, so the promise completes; the unused
                // buffer is released first.
                if (buf.isReadable()) {
                    ctx.write(buf, promise);
                } else {
                    buf.release();
                    ctx.write(Unpooled.EMPTY_BUFFER, promise);
                }
                // Ownership has moved to ctx.write. Clearing buf stops the finally block from
                // releasing it a second time.
                buf = null;
            } else {
                // Messages that do not match are passed on untouched and are not released here.
                ctx.write(msg, promise);
            }
        } catch (EncoderException e) {
            // Rethrown as is so it is not wrapped twice.
            throw e;
        } catch (Throwable e) {
            throw new EncoderException(e);
        } finally {
            // Non-null only if allocation succeeded but the buffer was never handed on.
            if (buf != null) {
                buf.release();
            }
        }
    }
}
