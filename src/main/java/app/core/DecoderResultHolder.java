/*
 * Netty decoder-result accessors: a setter, decoderResult(), and a deprecated getDecoderResult()
 * declared alongside them.
 */
package app.core;


import io.netty.handler.codec.DecoderResult;
import io.netty.handler.codec.DecoderResultProvider;
public interface DecoderResultHolder extends DecoderResultProvider {
    @Deprecated
    DecoderResult getDecoderResult();

    @Override
    void setDecoderResult(DecoderResult result);

    @Override
    DecoderResult decoderResult();
}
