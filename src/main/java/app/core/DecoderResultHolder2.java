/*
 * Lets an object hold a Netty decoding result and replace it.
 */
package app.core;


import io.netty.handler.codec.DecoderResult;
public interface DecoderResultHolder2 {
    DecoderResult decoderResult();

    void setDecoderResult(DecoderResult decoderResult);
}
