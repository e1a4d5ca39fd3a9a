/*
 * WebSocket frame decoder whose constructors turn individual options into a WebSocketDecoderConfig
 * before passing it to the standard version-08 frame decoder.
 */
package app.core;

import io.netty.handler.codec.http.websocketx.WebSocketDecoderConfig;

import io.netty.handler.codec.http.websocketx.WebSocket08FrameDecoder;

/**
 * WebSocket frame decoder built from individual decoder options.
 */
public final class WebSocketClientCodec extends WebSocket08FrameDecoder {
    public WebSocketClientCodec(boolean expectMaskedFrames, boolean allowExtensions, int maxFramePayloadLength) {
        // The three-argument form leaves allowMaskMismatch false, so a frame whose masking differs
        // from expectMaskedFrames is not accepted.
        this(expectMaskedFrames, allowExtensions, maxFramePayloadLength, false);
    }

    public WebSocketClientCodec(boolean expectMaskedFrames, boolean allowExtensions, int maxFramePayloadLength,
                                boolean allowMaskMismatch) {
        // Each option is copied into the builder; any setting not listed keeps the builder's
        // default.
        this(WebSocketDecoderConfig.newBuilder()
                .expectMaskedFrames(expectMaskedFrames)
                .allowExtensions(allowExtensions)
                .maxFramePayloadLength(maxFramePayloadLength)
                .allowMaskMismatch(allowMaskMismatch)
                .build());
    }

    public WebSocketClientCodec(WebSocketDecoderConfig config) {
        super(config);
    }
}
